// Stands in for the Mapbox navigation SDK's SpeechVolume (voice instruction volume, 0 to 1),
// which no registry serves.
package com.mapbox.navigation.voice.model

data class SpeechVolume(val level: Float)
