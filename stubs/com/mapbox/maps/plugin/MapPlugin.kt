// Stands in for the Mapbox Maps SDK's MapPlugin (a map plugin), which no registry serves.
package com.mapbox.maps.plugin

interface MapPlugin
