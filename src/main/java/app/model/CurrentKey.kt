/*
 * Singleton key labelled "current"; as a data object, every instance compares equal.
 */
package app.model

data object CurrentKey : Labeled {
    override fun getLabel(): String = "current"

    override fun toString(): String = "Current"
}
