// Stands in for the navigation SDK's voice player lambda under the shrunk name W0.c_2 (kind 3):
// applies the player's audio attributes to a media player.
package W0

import android.media.MediaPlayer
import voice.CaptureSessionHolder

class c_2(private val attributes: CaptureSessionHolder, private val kind: Int) : (MediaPlayer) -> Unit {
    override fun invoke(player: MediaPlayer) {
        player.setAudioAttributes(attributes.build())
    }
}
