// Stands in for the Mapbox Maps SDK's ViewAnnotationOptions (where and how a view is pinned to the
// map), which no registry serves. A Java class, as the code reads it through getters.
package com.mapbox.maps;

import com.mapbox.geojson.Geometry;

public final class ViewAnnotationOptions {
    private final Geometry geometry;
    private final Double width;
    private final Double height;
    private final Boolean allowOverlap;
    private final Boolean allowOverlapWithPuck;
    private final Boolean visible;

    private ViewAnnotationOptions(Builder builder) {
        this.geometry = builder.geometry;
        this.width = builder.width;
        this.height = builder.height;
        this.allowOverlap = builder.allowOverlap;
        this.allowOverlapWithPuck = builder.allowOverlapWithPuck;
        this.visible = builder.visible;
    }

    public Geometry getGeometry() { return geometry; }
    public Double getWidth() { return width; }
    public Double getHeight() { return height; }
    public Boolean getAllowOverlap() { return allowOverlap; }
    public Boolean getAllowOverlapWithPuck() { return allowOverlapWithPuck; }
    public Boolean getVisible() { return visible; }

    public Builder toBuilder() {
        return new Builder().geometry(geometry).width(width).height(height).allowOverlap(allowOverlap)
            .allowOverlapWithPuck(allowOverlapWithPuck).visible(visible);
    }

    public static final class Builder {
        private Geometry geometry;
        private Double width;
        private Double height;
        private Boolean allowOverlap;
        private Boolean allowOverlapWithPuck;
        private Boolean visible;

        public Builder geometry(Geometry geometry) { this.geometry = geometry; return this; }
        public Builder width(Double width) { this.width = width; return this; }
        public Builder height(Double height) { this.height = height; return this; }
        public Builder allowOverlap(Boolean allowOverlap) { this.allowOverlap = allowOverlap; return this; }
        public Builder allowOverlapWithPuck(Boolean allowOverlapWithPuck) { this.allowOverlapWithPuck = allowOverlapWithPuck; return this; }
        public Builder visible(Boolean visible) { this.visible = visible; return this; }
        public ViewAnnotationOptions build() { return new ViewAnnotationOptions(this); }
    }
}
