/*
 * Random source that delegates every call to the Random returned by its RandomHolder.
 */
package random

import java.util.Random

internal class DefaultRandom : AbstractRandom() {

    private val randomHolder = RandomHolder()

    override fun getImpl(): Random = randomHolder.get()
}
