/*
 * Immutable BikeValue holding one double. Equality and hashing both go through Double semantics,
 * so NaN readings compare equal and 0.0 differs from -0.0.
 */
package app.model;

public final class Temperature implements BikeValue {
  public final double value;

  public Temperature(double value) {
    this.value = value;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Temperature)) return false;
    Temperature that = (Temperature) o;
    return Double.compare(value, that.value) == 0;
  }

  @Override
  public final int hashCode() {
    return Double.hashCode(value);
  }

  @Override
  public final String toString() {
    return "Temperature(value=" + value + ")";
  }
}
