// Stands in for the Mapbox navigation SDK's RoadObjectsStoreObserver, which no registry serves.
package com.mapbox.navigator;

public interface RoadObjectsStoreObserver {
    void onRoadObjectAdded(String roadObjectId);

    void onRoadObjectUpdated(String roadObjectId);

    void onRoadObjectRemoved(String roadObjectId);
}
