// Stands in for the navigation SDK's voice API (Mapbox's speech API, not served on Maven Central),
// which downloads an instruction's spoken audio. No speech service is reachable here, so every
// request answers an error (SwitchTask turns it into a VoiceLoadError).
package voiceapi

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.ExpectedFactory
import java.io.InputStream
import navigation.VoiceInstruction

class VoiceApi {
    suspend fun requestVoiceInstructions(instruction: VoiceInstruction): Expected<Throwable, InputStream> =
        ExpectedFactory.createError(IllegalStateException("No speech service for $instruction"))
}
