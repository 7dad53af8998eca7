package app.voice

import com.mapbox.bindgen.Expected
import speech.TypedAnnouncement
import voice.VoiceInstructionsParser

/**
 * The key a played announcement's cache entry is kept under: the typed announcement its text and
 * SSML give, as the speech API parses them for its requests (VoiceInstructionsParser); an error when
 * both are blank.
 */
object VoiceAnnouncementHelper {
    fun create(text: String?, ssml: String?): Expected<Throwable, TypedAnnouncement> = VoiceInstructionsParser.parse(text, ssml)
}
