/*
 * Singleton key labelled "assist_thrustfactor_1"; it prints as "AssistThrust1", not its label.
 */
package app.model

data object AssistThrust1Key : Labeled {
    override fun getLabel(): String = "assist_thrustfactor_1"

    override fun toString(): String = "AssistThrust1"
}
