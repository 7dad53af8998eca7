package app.style2

import com.mapbox.bindgen.Value

/**
 * Wraps the style [Value] of a visibility setting.
 */
class Visibility(val value: Value) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is Visibility) {
      return false
    }
    // Equality and hashCode both rest only on the wrapped Value, keeping them consistent for
    // hashed use.
    if (value != other.value) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    return value.hashCode()
  }

  override fun toString(): String {
    return com.mapbox.common.f_2.j(StringBuilder("VisibilityValue(value="), value, ')')
  }

  /**
   * Companion object supplying the pre-allocated initial value
   */
  companion object {
    @JvmField
    val INITIAL: Visibility = Visibility(
      Value.valueOf("VisibilityValue.INITIAL")
    )

    // These values are built when the class loads but are not kept.
    init {
      Value.nullValue()
      Value("visible")
      Value("none")
    }
  }
}
