// Stands in for the Mapbox SDK's common ResourceLoadStatus (how loading a resource ended), which
// no registry serves.
package com.mapbox.common

enum class ResourceLoadStatus { AVAILABLE, UNAUTHORIZED, NOT_FOUND }
