/*
 * Singleton key labelled "bms_1_soc"; it prints as "Battery1StateOfCharge" instead of its label.
 */
package app.model

data object Battery1StateOfChargeKey : Labeled {
    override fun getLabel(): String = "bms_1_soc"

    override fun toString(): String = "Battery1StateOfCharge"
}
