/*
 * Custom key-value entry with the fixed key "private_key" and a nullable value.
 */
package unnamed

data class PrivateKeyEntry(
    override val value: String?
) : CustomKeyValue {

    override val key: String
        get() = "private_key"

    override fun toString(): String {
        return "PrivateKey(value=$value)"
    }

}
