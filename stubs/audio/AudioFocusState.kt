// Stands in for the navigation SDK's voice player audio focus delegate (no registry serves the
// SDK), I0.z_2 under its shrunk name: it keeps the audio manager, the player's audio attributes
// (listener) and the kind of announcement focus is asked for (attributes); b, c and d are those
// under their shrunk names, e is buildFocusRequest.
package audio

import android.media.AudioFocusRequest
import android.media.AudioManager
import voice.CaptureSessionHolder

open class AudioFocusState(@JvmField val audioManager: Any?, @JvmField val listener: Any?) {
    @JvmField var attributes: Int = 0

    var b: Int
        get() = attributes
        set(value) { attributes = value }

    val c: Any? get() = audioManager

    val d: Any? get() = listener

    companion object {
        /** A transient, ducking focus request for audio played with the player's attributes. */
        @JvmStatic
        fun buildFocusRequest(attributes: Int, listener: CaptureSessionHolder): AudioFocusRequest =
            AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
                .setAudioAttributes(listener.build())
                .build()

        fun e(attributes: Int, listener: CaptureSessionHolder): AudioFocusRequest = buildFocusRequest(attributes, listener)
    }
}
