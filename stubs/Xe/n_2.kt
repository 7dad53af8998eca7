// Stands in for the navigation SDK's file voice player completion listener under the shrunk name
// Xe.n_2: a finished media player ends the player's announcement.
package Xe

import android.media.MediaPlayer

class n_2(private val player: V.J0_2) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mediaPlayer: MediaPlayer) {
        player.a(mediaPlayer)
    }
}
