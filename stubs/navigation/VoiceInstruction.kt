// Stands in for the navigation SDK's voice instruction (Mapbox's VoiceInstructions, not served on
// Maven Central): its announcement text and SSML, kept as given.
package navigation

class VoiceInstruction(val announcement: String?, val ssmlAnnouncement: String?) {
    override fun toString(): String = "VoiceInstruction(announcement=$announcement, ssmlAnnouncement=$ssmlAnnouncement)"
}
