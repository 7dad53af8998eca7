/*
 * Immutable BikeValue of one double. Its equals uses Double.compare, which keeps it consistent
 * with Double.hashCode for NaN and signed zero.
 */
package app.model;

public final class Torque implements BikeValue {
  public final double value;

  public Torque(double value) {
    this.value = value;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Torque)) return false;
    Torque torque = (Torque) o;
    return Double.compare(value, torque.value) == 0;
  }

  @Override
  public final int hashCode() {
    return Double.hashCode(value);
  }

  @Override
  public final String toString() {
    return "Torque(value=" + value + ")";
  }
}
