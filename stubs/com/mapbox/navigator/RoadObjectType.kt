// Stands in for the Mapbox navigation SDK's RoadObjectType, which no registry serves.
package com.mapbox.navigator

enum class RoadObjectType {
    INCIDENT, TOLL_COLLECTION_POINT, BORDER_CROSSING, TUNNEL, RESTRICTED_AREA, SERVICE_AREA, BRIDGE, CUSTOM,
    RAILWAY_CROSSING, IC, JCT, NOTIFICATION, MERGING_AREA,
}
