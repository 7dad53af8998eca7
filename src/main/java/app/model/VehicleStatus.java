/*
 * BikeValue wrapping a TelemetrySource. It equals another VehicleStatus only when both hold the
 * very same instance. hashCode calls value.hashCode, so value must be non-null there.
 */
package app.model;

public final class VehicleStatus implements BikeValue {
  public final TelemetrySource value;

  public VehicleStatus(TelemetrySource value) {
    this.value = value;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof VehicleStatus)) return false;
    VehicleStatus that = (VehicleStatus) o;
    return value == that.value;
  }

  @Override
  public final int hashCode() {
    return value.hashCode();
  }

  @Override
  public final String toString() {
    return "VehicleStatus(value=" + value + ")";
  }
}
