/*
 * A stateless TooLong value with a fixed limit of 50 shown by toString; every instance is equal to
 * every other and hashes to 50.
 */
package app.validation;

public final class TooLongValidationError implements GenderSelection {
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TooLongValidationError)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        return Integer.hashCode(50);
    }
    
    @Override
    public final String toString() {
        return "TooLong(maxLength=50)";
    }
}
