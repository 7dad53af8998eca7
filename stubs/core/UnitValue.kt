// Stands in for kotlin.Unit under the shrunk name core.UnitValue: INSTANCE is the real Unit object.
package core

object UnitValue {
    @JvmField
    val INSTANCE: kotlin.Unit = kotlin.Unit
}
