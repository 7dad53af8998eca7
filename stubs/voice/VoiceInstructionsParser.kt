// Stands in for the Mapbox Navigation SDK's voice instruction parser, which no registry serves:
// an instruction's SSML, when it has any, else its text, as the typed announcement a voice request
// is built from; HEX_DIGITS are the digits its URL encoding writes.
package voice

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.ExpectedFactory
import speech.TypedAnnouncement

object VoiceInstructionsParser {
    @JvmField
    val HEX_DIGITS: CharArray = "0123456789ABCDEF".toCharArray()

    @JvmStatic
    fun parse(announcement: String?, ssmlAnnouncement: String?): Expected<Throwable, TypedAnnouncement> =
        when {
            !ssmlAnnouncement.isNullOrBlank() -> ExpectedFactory.createValue(TypedAnnouncement("ssml", ssmlAnnouncement))
            !announcement.isNullOrBlank() -> ExpectedFactory.createValue(TypedAnnouncement("text", announcement))
            else -> ExpectedFactory.createError(IllegalStateException("VoiceInstructions announcement or ssmlAnnouncement can't be null or blank"))
        }
}
