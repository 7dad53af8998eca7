/*
 * Value pairing a geographic Point offset with an optional Float accuracy. equals, hashCode and
 * toString all use these two fields.
 */
package com.mapbox.navigator;

import dispatch.TrackerFormatter;

import com.mapbox.bindgen.RecordUtils;
import com.mapbox.common.BaseMapboxInitializer;
import com.mapbox.geojson.Point;

import java.io.Serializable;
import java.util.Objects;

public class RoadEdge implements Serializable {
  private final Point offset;
  /**
   * Because this is a boxed Float, accuracy may be null. equals then matches only another null,
   * and Objects.hash still accepts it.
   */
  private final Float accuracy;

  public RoadEdge(Point offset, Float accuracy) {
    this.offset = offset;
    this.accuracy = accuracy;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    RoadEdge other = (RoadEdge) o;
    if (!Objects.equals(this.offset, other.offset)) {
      return false;
    }
    // Float.equals compares bit patterns, so NaN equals NaN while 0.0f and -0.0f are treated as
    // different.
    if (!Objects.equals(this.accuracy, other.accuracy)) {
      return false;
    }
    return true;
  }

  public Float getAccuracy() {
    return accuracy;
  }

  public Point getOffset() {
    return offset;
  }

  @Override
  public int hashCode() {
    return Objects.hash(offset, accuracy);
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("[");
    stringBuilder.append("offset: ");
    // The offset goes to the helper together with the next label. accuracy, which may be null, is
    // then appended through RecordUtils.fieldToString.
    TrackerFormatter.appendPointField(offset, stringBuilder, ", accuracy: ");
    stringBuilder.append(RecordUtils.fieldToString(accuracy));
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  static {
    BaseMapboxInitializer.init(MapboxNavigationNativeInitializerImpl.class);
  }
}
