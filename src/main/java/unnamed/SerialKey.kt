/*
 * Key-value entry whose key is always "serial" and whose value may be null.
 */
package unnamed

data class SerialKey(
    override val value: String?
): CustomKeyValue {
    override val key: String
        get() = "serial"

    override fun toString(): String = "Serial(value=$value)"
}
