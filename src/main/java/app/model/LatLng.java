/*
 * Immutable coordinate pair with value equality on both doubles.
 */
package app.model;

public final class LatLng {
  public final double latitude, longitude;

  public LatLng(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LatLng)) return false;
    LatLng latLng = (LatLng) o;
    // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
    // Double.hashCode, so equal points always hash alike.
    if (Double.compare(latitude, latLng.latitude) != 0) return false;
    return Double.compare(longitude, latLng.longitude) == 0;
  }

  @Override
  public final int hashCode() {
    int result = Double.hashCode(latitude);
    result = 31 * result + Double.hashCode(longitude);
    return result;
  }

  @Override
  public final String toString() {
    return "LatLng(latitude=" + latitude + ", longitude=" + longitude + ")";
  }
}
