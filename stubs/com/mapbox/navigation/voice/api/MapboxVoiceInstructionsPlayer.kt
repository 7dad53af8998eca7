// Stands in for the Mapbox navigation SDK's MapboxVoiceInstructionsPlayer (speaks voice
// instructions), which no registry serves: nothing is spoken, the volume is only kept.
package com.mapbox.navigation.voice.api

import com.mapbox.navigation.voice.model.SpeechVolume

class MapboxVoiceInstructionsPlayer {
    var volume: SpeechVolume = SpeechVolume(1.0f)
        private set

    fun volume(state: SpeechVolume) {
        volume = state
    }
}
