package app.style2

import com.mapbox.bindgen.Value

/**
 * Wraps the style [Value] of a line translate anchor.
 */
class LineTranslateAnchor(val value: Value) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is LineTranslateAnchor) {
      return false
    }
    // Only the wrapped Value decides equality, matching hashCode, so equal wrappers work as one
    // map key.
    if (value != other.value) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    return value.hashCode()
  }

  override fun toString(): String {
    return com.mapbox.common.f_2.j(StringBuilder("LineTranslateAnchorValue(value="), value, ')')
  }

  /**
   * Companion object supplying the pre-allocated initial value
   */
  companion object {
    @JvmField
    val INITIAL: LineTranslateAnchor = LineTranslateAnchor(
      Value.valueOf("LineTranslateAnchorValue.INITIAL")
    )

    // These values are built when the class loads but are not kept.
    init {
      Value.nullValue()
      Value("map")
      Value("viewport")
    }
  }
}
