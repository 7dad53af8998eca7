/*
 * Immutable BikeValue wrapping one double. It equals another StateOfCharge only when
 * Double.compare finds the two values identical, so NaN equals NaN and 0.0 differs from -0.0.
 */
package app.model;

public final class StateOfCharge implements BikeValue {
  public final double value;

  public StateOfCharge(double value) {
    this.value = value;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof StateOfCharge)) return false;
    StateOfCharge that = (StateOfCharge) o;
    return Double.compare(value, that.value) == 0;
  }

  @Override
  public final int hashCode() {
    return Double.hashCode(value);
  }

  @Override
  public final String toString() {
    return "StateOfCharge(value=" + value + ")";
  }
}
