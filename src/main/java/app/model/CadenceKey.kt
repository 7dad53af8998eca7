/*
 * Singleton key labelled "cadence"; as a data object, every instance compares equal.
 */
package app.model

data object CadenceKey : Labeled {
    override fun getLabel(): String = "cadence"

    override fun toString(): String = "Cadence"
}
