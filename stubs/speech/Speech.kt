// Stands in for the Mapbox Navigation SDK's speech types (announcements, the speech API's value and
// error, the typed announcement a request is built from; the voice file results are
// voiceresults'), which no registry serves; written from the merged holder's calls (app.collections.TaggedHolder's voice forms).
package speech

/**
 * What is spoken: the plain text, its SSML form, and the voice file when one was made. It is the
 * announcement the voice queue plays (app.voice.VoiceAnnouncement holds it), one class under the
 * fullest name.
 */
typealias SpeechAnnouncement = app.speech.VoiceAnnouncementPlayed

class SpeechValue(@JvmField val announcement: SpeechAnnouncement)

/** Why no voice file was made, with the announcement to speak instead. */
class SpeechError(@JvmField val errorMessage: String?, @JvmField val fallback: SpeechAnnouncement)

/** The outcome of retrieving a voice file (the voice file loader's results). */
typealias SpeechResult = voiceresults.VoiceResult

typealias SpeechFile = voiceresults.VoiceFileReady

typealias SpeechFailure = voiceresults.VoiceLoadError

/** An announcement's text with its kind, "text" or "ssml" (the request's textType). */
class TypedAnnouncement(@JvmField val type: String, @JvmField val text: String)
