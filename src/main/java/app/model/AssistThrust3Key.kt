/*
 * Singleton key labelled "assist_thrustfactor_3"; it prints as "AssistThrust3", not its label.
 */
package app.model

data object AssistThrust3Key : Labeled {
    override fun getLabel(): String = "assist_thrustfactor_3"

    override fun toString(): String = "AssistThrust3"
}
