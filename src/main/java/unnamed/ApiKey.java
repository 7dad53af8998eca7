/*
 * Supplies the fixed pair "api_key" and "YOUR_API_KEY" through CustomKeyValue, and every ApiKey
 * equals every other.
 */
package unnamed;

public final class ApiKey implements CustomKeyValue {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiKey)) {
            return false;
        }
        // There are no fields to compare, so any two ApiKeys are equal, and hashCode returns one
        // constant to match.
        return true;
    }

    @Override
    public final String getKey() {
        return "api_key";
    }

    @Override
    public final Object getValue() {
        return "YOUR_API_KEY";
    }

    @Override
    public final int hashCode() {
        return 1779288170;
    }

    @Override
    public final String toString() {
        return "ApiKey(value=YOUR_API_KEY)";
    }
}
