package com.ixrotix.panda.android.lib.tec.log

/**
 * 日志提交对象
 */
interface LogCommitter {
    /**
     * 提交一条日志，key 为 pd_ 开头的字段名
     */
    fun commit(logs: Map<String, String?>)
}
