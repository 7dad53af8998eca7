/*
 * Holds a dataset name and a version string as one value, which is compared, hashed and printed by
 * those two fields.
 */
package com.mapbox.navigator;

import dispatch.TrackerFormatter;

import com.mapbox.common.BaseMapboxInitializer;

import java.io.Serializable;
import java.util.Objects;

public class RoadGraphVersionInfo implements Serializable {
  private final String dataset;
  private final String version;

  /**
   * Either string may be null, because equals and hashCode use Objects helpers that accept null.
   */
  public RoadGraphVersionInfo(String dataset, String version) {
    this.dataset = dataset;
    this.version = version;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    RoadGraphVersionInfo other = (RoadGraphVersionInfo) o;
    if (!Objects.equals(this.dataset, other.dataset)) {
      return false;
    }
    if (!Objects.equals(this.version, other.version)) {
      return false;
    }
    return true;
  }

  public String getDataset() {
    return dataset;
  }

  public String getVersion() {
    return version;
  }

  @Override
  public int hashCode() {
    return Objects.hash(dataset, version);
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("[");
    stringBuilder.append("dataset: ");
    // dataset is passed along with the label for version. finishStringField then receives version
    // and the closing bracket, and its return value is the finished string.
    TrackerFormatter.appendStringField(dataset, ", version: ", stringBuilder);
    return TrackerFormatter.finishStringField(version, "]", stringBuilder);
  }

  static {
    BaseMapboxInitializer.init(MapboxNavigationNativeInitializerImpl.class);
  }
}
