/*
 * Singleton key labelled "health"; as a data object, every instance compares equal.
 */
package app.model

data object HealthKey : Labeled {
    override fun getLabel(): String = "health"

    override fun toString(): String = "Health"
}
