/*
 * Singleton key labelled "assist_thrustfactor_2"; it prints as "AssistThrust2", not its label.
 */
package app.model

data object AssistThrust2Key : Labeled {
    override fun getLabel(): String = "assist_thrustfactor_2"

    override fun toString(): String = "AssistThrust2"
}
