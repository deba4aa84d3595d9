package app.util2

object ListContains {

    /**
     * 判断 List 中是否存在指定元素，list 为 null 或空时返回 false
     */
    @JvmStatic
    fun containsItem(list: List<Int>?, target: Int): Boolean {
        // Null is treated as an empty list, so it yields false.
        return list.orEmpty().contains(target)
    }
}
