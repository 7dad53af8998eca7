package app.model

/** Singleton key labelled "state_of_charge". Every instance is equal, with a fixed hash. */
data object StateOfChargeKey : Labeled {
    override fun getLabel(): String = "state_of_charge"

    override fun toString(): String = "StateOfCharge"
}
