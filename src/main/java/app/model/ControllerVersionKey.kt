/*
 * Singleton key labelled "text_mcu_version"; it prints as "ControllerVersion" instead of its
 * label.
 */
package app.model

data object ControllerVersionKey : Labeled {
    override fun getLabel(): String = "text_mcu_version"

    override fun toString(): String = "ControllerVersion"
}
