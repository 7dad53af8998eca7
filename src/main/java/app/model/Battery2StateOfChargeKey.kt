/*
 * Singleton key labelled "bms_2_soc"; it prints as "Battery2StateOfCharge" instead of its label.
 */
package app.model

data object Battery2StateOfChargeKey : Labeled {
    override fun getLabel(): String = "bms_2_soc"

    override fun toString(): String = "Battery2StateOfCharge"
}
