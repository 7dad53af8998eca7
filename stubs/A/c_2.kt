// Stands in for a merged lambda class of the navigation SDK under the shrunk name A.c_2; kind 23 is
// the voice player's completion block: the played announcement leaves the queue, its callback is
// told, audio focus is let go after a pause unless the next announcement takes it, and the next
// queued one plays.
package A

import app.speech.VoiceAnnouncementPlayed
import unnamed.FirmwareUpdateCoordinator
import java.util.Timer
import java.util.concurrent.ConcurrentLinkedQueue

class c_2(private val owner: FirmwareUpdateCoordinator, private val kind: Int) {

    @Suppress("UNCHECKED_CAST")
    fun h(played: VoiceAnnouncementPlayed) {
        when (kind) {
            23 -> {
                val queue = owner.fourth as ConcurrentLinkedQueue<Xe.j_2>
                val finished = queue.poll()
                // playNextAnnouncement cancels this timer when it takes the focus again.
                val timer = Timer(true)
                // Lets go of the focus asked for with the state's current attributes.
                timer.schedule(voice.AudioFocusAbandonTask(owner), FOCUS_RELEASE_DELAY_MS)
                owner.seventh = timer
                finished?.b?.onResult(played)
                owner.playNextAnnouncement()
            }
            else -> throw IllegalStateException("No completion block of kind $kind")
        }
    }

    companion object {
        /** Guess: how long audio focus is kept after an announcement, awaiting the next one. */
        const val FOCUS_RELEASE_DELAY_MS = 1000L
    }
}
