package app.navigation2

import app.voice.VoiceAnnouncement
import java.util.concurrent.ConcurrentLinkedQueue
import unnamed.FirmwareUpdateCoordinator

/** The voice player's (FirmwareUpdateCoordinator kind 2) announcement queue, its fourth, as NavigationCallback kind 0 reads it. */
@Suppress("UNCHECKED_CAST")
val FirmwareUpdateCoordinator.queue: ConcurrentLinkedQueue<VoiceAnnouncement>
    get() = fourth as ConcurrentLinkedQueue<VoiceAnnouncement>

/** Plays the queue's first announcement (the voice player's playNextAnnouncement). */
fun FirmwareUpdateCoordinator.playAnnouncement() = playNextAnnouncement()
