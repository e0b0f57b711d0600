package net.lorralin

class Settings {
  /** Bitfield of which flags that values contains. */
  private var presentFlags = 0
  private val values = IntArray(10)

  /** Returns -1 if unset. */
  val headerTableSize: Int
    get() = if (presentFlags and 2 != 0) values[1] else -1

  /** Returns 65535 if unset. */
  val initialWindowSize: Int
    get() = if (presentFlags and 0x80 != 0) values[7] else 65535

  /** Returns Int.MAX_VALUE if unset. */
  val maxConcurrentStreams: Int
    get() = if (presentFlags and 0x10 != 0) values[4] else Int.MAX_VALUE

  /** Returns [defaultValue] if unset. */
  fun getMaxFrameSize(defaultValue: Int): Int {
    return if (presentFlags and 0x20 != 0) values[5] else defaultValue
  }

  operator fun get(id: Int) = values[id]

  /**
   * Valid only for ids 0 until 31; larger shifts wrap.
   */
  fun isSet(id: Int) = (presentFlags and (1 shl id)) != 0

  /**
   * Writes [other] into this.
   */
  fun merge(other: Settings) {
    // Only ids that are set in other overwrite this; unset ids keep their current values.
    for (i in 0 until COUNT) {
      if (!other.isSet(i)) continue
      set(i, other[i])
    }
  }

  operator fun set(id: Int, value: Int): Settings {
    // Out-of-range ids are ignored without error and still return this for chaining.
    return if (id >= 0 && id < values.size) {
      presentFlags = presentFlags or (1 shl id)
      values[id] = value
      this
    } else {
      this
    }
  }

  /**
   * Counts set ids, not the array length.
   */
  fun size(): Int = Integer.bitCount(presentFlags)

  companion object {
    private const val COUNT = 10
  }
}
