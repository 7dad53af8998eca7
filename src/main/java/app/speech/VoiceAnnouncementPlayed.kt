package app.speech

import java.io.File

/**
 * A voice announcement: its text, SSML and the audio file made for it, if any. The speech API's
 * announcement (speech.SpeechAnnouncement, as TaggedHolder.fetchVoiceInstructions makes it) is this
 * class under another name.
 */
data class VoiceAnnouncementPlayed(val text: String, val ssml: String?, val file: File?) {
    // The voice player reads the text as a and the file as c.
    val a: String get() = text
    val c: File? get() = file
}
