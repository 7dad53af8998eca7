/*
 * Custom key-value under the fixed key "nrf_version". Equality and hash depend only on the value.
 */
package unnamed

class NrfVersionValue(
    override val value: String?
) : CustomKeyValue {
    override val key: String
        get() = "nrf_version"

    /**
     * A null value hashes to 0, which matches equals, where two null values are equal.
     */
    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NrfVersionValue) return false

        if (value != other.value) return false

        return true
    }

    override fun toString(): String {
        return "NrfVersion(value=$value)"
    }
}
