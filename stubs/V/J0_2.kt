// Stands in for the navigation SDK's file voice player (no registry serves the SDK) under the shrunk
// name V.J0_2: a its volume, b the audio attributes, c the media player, d the completion block
// and e the announcement being played; a(player) ends that announcement.
package V

import android.content.Context
import android.media.MediaPlayer
import app.speech.VoiceAnnouncementPlayed

class J0_2(private val context: Context, @JvmField var b: Xe.o_2) {
    /** The playback volume, full by default (a guess: the caller sets no other). */
    var a: Float = DEFAULT_VOLUME
    var c: MediaPlayer? = null
    var d: A.c_2? = null
    var e: VoiceAnnouncementPlayed? = null

    /** Releases the media player and hands the finished announcement to the completion block. */
    fun a(player: MediaPlayer?) {
        player?.release()
        c = null
        val finished = e
        e = null
        if (finished != null) {
            d?.h(finished)
        }
    }

    companion object {
        /** Guess: full volume. */
        const val DEFAULT_VOLUME = 1.0f
    }
}
