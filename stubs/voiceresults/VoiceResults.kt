// Stands in for the navigation SDK's voice file results (not served on Maven Central): a written
// announcement file, or the message of why loading it failed.
package voiceresults

import java.io.File

sealed interface VoiceResult

data class VoiceFileReady(val file: File) : VoiceResult

data class VoiceLoadError(val message: String) : VoiceResult
