/*
 * Serves random values by handing each call to the calling thread's ThreadLocalRandom, so one
 * instance can be shared across threads.
 */
package util.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * 随机数
 *
 */
class ThreadLocalRandomSource: bb.a_2() {

    /**
     * The returned Random is the current thread's generator and should only be used on that
     * thread.
     */
    override fun a(): Random = ThreadLocalRandom.current()

    /**
     * from is inclusive and until exclusive; if from is not less than until, it throws
     * IllegalArgumentException.
     */
    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)

    override fun nextDouble(until: Double): Double = ThreadLocalRandom.current().nextDouble(until)

    override fun nextLong(until: Long): Long = ThreadLocalRandom.current().nextLong(until)

    override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)

}
