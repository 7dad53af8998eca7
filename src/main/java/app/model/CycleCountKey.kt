/*
 * Singleton key labelled "cycle_count"; it prints as "CycleCount" instead of its label.
 */
package app.model

data object CycleCountKey : Labeled {
    override fun getLabel(): String = "cycle_count"

    override fun toString(): String = "CycleCount"
}
