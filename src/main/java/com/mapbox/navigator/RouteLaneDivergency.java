/*
 * Value made of a lane count and a length, both of which take part in equals, hashCode and
 * toString.
 */
package com.mapbox.navigator;

import dispatch.TrackerFormatter;

import com.mapbox.bindgen.PartialEq;
import com.mapbox.common.BaseMapboxInitializer;
import com.mapbox.common.f_2;

import java.io.Serializable;
import java.util.Objects;

public class RouteLaneDivergency implements Serializable {
  private final long numberOfLanes;
  private final double length;

  public RouteLaneDivergency(long numberOfLanes, double length) {
    this.numberOfLanes = numberOfLanes;
    this.length = length;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    RouteLaneDivergency other = (RouteLaneDivergency) o;
    // The long lane count is compared exactly with !=, while the double length goes through
    // PartialEq.compare.
    if (this.numberOfLanes != other.numberOfLanes) {
      return false;
    }
    if (!PartialEq.compare(this.length, other.length)) {
      return false;
    }
    return true;
  }

  public double getLength() {
    return length;
  }

  public long getNumberOfLanes() {
    return numberOfLanes;
  }

  @Override
  public int hashCode() {
    // numberOfLanes is boxed to Long and length to Double, so the hash comes from both fields'
    // values.
    return Objects.hash(numberOfLanes, length);
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("[");
    stringBuilder.append("numberOfLanes: ");
    TrackerFormatter.appendLongField(numberOfLanes, ", length: ", stringBuilder);
    // After the lane count and its label are appended, f_2.f receives length and the closing
    // bracket, and its return value is the whole text.
    return f_2.f(length, "]", stringBuilder);
  }

  static {
    BaseMapboxInitializer.init(MapboxNavigationNativeInitializerImpl.class);
  }
}
