/*
 * Singleton key labelled "assist_thrustfactor_4"; it prints as "AssistThrust4", not its label.
 */
package app.model

data object AssistThrust4Key : Labeled {
    override fun getLabel(): String = "assist_thrustfactor_4"

    override fun toString(): String = "AssistThrust4"
}
