/*
 * Range checks and bit helpers for the random package, marked @PublishedApi so public inline
 * functions may call them.
 */
package random

@PublishedApi
internal fun emptyRangeMessage(from: Any, until: Any): String = "Random range is empty: [$from, $until)."

@PublishedApi
internal fun checkIntRange(from: Int, until: Int): Unit {
  require(until > from) { emptyRangeMessage(from, until) }
}

@PublishedApi
internal fun checkLongRange(from: Long, until: Long): Unit {
  require(until > from) { emptyRangeMessage(from, until) }
}

@PublishedApi
internal fun checkDoubleRange(from: Double, until: Double): Unit {
  require(until > from) { emptyRangeMessage(from, until) }
}


// -------------------------- Int Utilities ------------------------------

@PublishedApi
internal fun floorLog2(value: Int): Int = 31 - Integer.numberOfLeadingZeros(value)

/**
 * Keeps the top bitCount bits of value. For bitCount 4 and value 0xF0000000, ushr 28 gives 15 and
 * (-4 shr 31) is all ones, so the result is 15. For bitCount 0 the mask is 0, so the result is 0.
 */
@PublishedApi
internal fun maskBits(value: Int, bitCount: Int) =
  (value ushr (32 - bitCount)) and (-bitCount shr 31)
