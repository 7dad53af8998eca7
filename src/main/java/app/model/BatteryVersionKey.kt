/*
 * Singleton key labelled "text_bms_version"; it prints as "BatteryVersion" instead of its label.
 */
package app.model

data object BatteryVersionKey : Labeled {
    override fun getLabel(): String = "text_bms_version"

    override fun toString(): String = "BatteryVersion"
}
