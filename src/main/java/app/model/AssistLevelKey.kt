/*
 * Singleton key labelled "assist_level"; it prints as "AssistLevel", not its label.
 */
package app.model

data object AssistLevelKey : Labeled {
    override fun getLabel(): String = "assist_level"

    override fun toString(): String = "AssistLevel"
}
