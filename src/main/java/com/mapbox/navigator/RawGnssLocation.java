/*
 * Immutable value holding one raw GNSS reading: latitude, longitude, altitude, speed and bearing
 * as floats, plus four accuracy figures. The constructor fixes all nine fields and the getters
 * read them back. equals, hashCode and toString each walk the same nine fields. Loading the class
 * runs the static initializer first, so the Mapbox native initializer call happens before any
 * instance exists.
 */
package com.mapbox.navigator;

import dispatch.TrackerFormatter;

import com.mapbox.bindgen.PartialEq;
import com.mapbox.bindgen.RecordUtils;
import com.mapbox.common.BaseMapboxInitializer;

import java.io.Serializable;
import java.util.Objects;

public class RawGnssLocation implements Serializable {
  private final float altitude;
  private final float bearing;
  private final float speed;
  private final float latitude;
  private final float longitude;
  private final float bearingAccuracy;
  private final float speedAccuracy;
  private final float horizontalAccuracy;
  private final float verticalAccuracy;

  /**
   * Arguments are stored exactly as given, with no range or NaN checks, so out-of-range latitude
   * or longitude values are kept as they are.
   */
  public RawGnssLocation(float altitude, float bearing, float speed,
      float latitude, float longitude, float bearingAccuracy,
      float speedAccuracy, float horizontalAccuracy,
      float verticalAccuracy) {
    this.altitude = altitude;
    this.bearing = bearing;
    this.speed = speed;
    this.latitude = latitude;
    this.longitude = longitude;
    this.bearingAccuracy = bearingAccuracy;
    this.speedAccuracy = speedAccuracy;
    this.horizontalAccuracy = horizontalAccuracy;
    this.verticalAccuracy = verticalAccuracy;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Using getClass rather than instanceof means a subclass instance never equals a plain
    // RawGnssLocation in either direction, and a null argument yields false.
    if (o == null || getClass() != o.getClass()) return false;
    RawGnssLocation other = (RawGnssLocation) o;
    // Each float goes through PartialEq.compare instead of ==, one field at a time in declaration
    // order, and the method returns false at the first field that differs.
    if (!PartialEq.compare(this.altitude, other.altitude)) {
      return false;
    }
    if (!PartialEq.compare(this.bearing, other.bearing)) {
      return false;
    }
    if (!PartialEq.compare(this.speed, other.speed)) {
      return false;
    }
    if (!PartialEq.compare(this.latitude, other.latitude)) {
      return false;
    }
    if (!PartialEq.compare(this.longitude, other.longitude)) {
      return false;
    }
    if (!PartialEq.compare(this.bearingAccuracy, other.bearingAccuracy)) {
      return false;
    }
    if (!PartialEq.compare(this.speedAccuracy, other.speedAccuracy)) {
      return false;
    }
    if (!PartialEq.compare(this.horizontalAccuracy, other.horizontalAccuracy)) {
      return false;
    }
    if (!PartialEq.compare(this.verticalAccuracy, other.verticalAccuracy)) {
      return false;
    }
    return true;
  }

  public float getAltitude() {
    return altitude;
  }

  public float getBearing() {
    return bearing;
  }

  public float getBearingAccuracy() {
    return bearingAccuracy;
  }

  public float getHorizontalAccuracy() {
    return horizontalAccuracy;
  }

  public float getLatitude() {
    return latitude;
  }

  public float getLongitude() {
    return longitude;
  }

  public float getSpeed() {
    return speed;
  }

  public float getSpeedAccuracy() {
    return speedAccuracy;
  }

  public float getVerticalAccuracy() {
    return verticalAccuracy;
  }

  @Override
  public int hashCode() {
    // Each float is boxed to Float, so the hash is built from the values of the same nine fields
    // that equals compares.
    return Objects.hash(altitude, bearing, speed, latitude, longitude, bearingAccuracy,
        speedAccuracy, horizontalAccuracy, verticalAccuracy);
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("[");
    stringBuilder.append("altitude: ");
    // Each helper call receives one field value plus the label of the field that follows it, so
    // the labels chain in declaration order. verticalAccuracy has no following field, so it is
    // appended through RecordUtils.fieldToString before the closing bracket.
    TrackerFormatter.appendFloatField(altitude, stringBuilder, ", bearing: ");
    TrackerFormatter.appendFloatField(bearing, stringBuilder, ", speed: ");
    TrackerFormatter.appendFloatField(speed, stringBuilder, ", latitude: ");
    TrackerFormatter.appendFloatField(latitude, stringBuilder, ", longitude: ");
    TrackerFormatter.appendFloatField(longitude, stringBuilder, ", bearingAccuracy: ");
    TrackerFormatter.appendFloatField(bearingAccuracy, stringBuilder, ", speedAccuracy: ");
    TrackerFormatter.appendFloatField(speedAccuracy, stringBuilder, ", horizontalAccuracy: ");
    TrackerFormatter.appendFloatField(horizontalAccuracy, stringBuilder, ", verticalAccuracy: ");
    stringBuilder.append(RecordUtils.fieldToString(verticalAccuracy));
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  static {
    // Runs once when the JVM initializes the class, before the constructor or any static member
    // can be used.
    BaseMapboxInitializer.init(MapboxNavigationNativeInitializerImpl.class);
  }
}
