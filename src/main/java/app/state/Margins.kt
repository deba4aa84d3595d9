/*
 * Holds four read-only integer margins, each defaulting to zero and fixed at construction.
 */
package app.state

class Margins {
    val left: Int
    val top: Int
    val right: Int
    val bottom: Int

    constructor(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
        this.left = left
        this.top = top
        this.right = right
        this.bottom = bottom
    }
}
