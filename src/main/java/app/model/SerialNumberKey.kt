package app.model

/** Singleton key labelled "serial_number". Every instance is equal, with a fixed hash. */
data object SerialNumberKey : Labeled {
    override fun getLabel(): String = "serial_number"

    override fun toString(): String = "SerialNumber"
}
