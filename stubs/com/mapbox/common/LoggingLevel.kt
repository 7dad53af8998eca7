// Stands in for the Mapbox SDK's common LoggingLevel, which no registry serves.
package com.mapbox.common

enum class LoggingLevel { DEBUG, INFO, WARNING, ERROR }
