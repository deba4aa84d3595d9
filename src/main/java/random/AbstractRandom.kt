package random

import java.util.Random

/**
 * A base for [RandomBase] implementations that delegate to a [java.util.Random] instance.
 */
abstract class AbstractRandom: RandomBase() {

    /** Returns the [java.util.Random] instance to delegate to. */
    abstract fun getImpl(): java.util.Random

    /**
     * Keeps the top bitCount bits of one 32-bit draw. For example, bitCount 4 gives 0..15, and
     * bitCount 0 gives 0.
     */
    override fun nextBits(bitCount: Int) = maskBits(getImpl().nextInt(), bitCount)

    override fun nextBoolean(): Boolean = getImpl().nextBoolean()

    /**
     * Fills the caller's array in place and returns that same array.
     */
    override fun nextBytes(array: ByteArray): ByteArray {
        getImpl().nextBytes(array)
        return array
    }

    override fun nextDouble(): Double = getImpl().nextDouble()

    override fun nextFloat(): Float = getImpl().nextFloat()

    override fun nextInt(): Int = getImpl().nextInt()

    override fun nextInt(until: Int): Int = getImpl().nextInt(until)

    override fun nextLong(): Long = getImpl().nextLong()
}
