package app.voice

import app.callback.Callback
import app.speech.VoiceAnnouncementPlayed

/** An announcement queued on the voice player (a) with the callback told once it is played (b). */
class VoiceAnnouncement(@JvmField val a: VoiceAnnouncementPlayed, @JvmField val b: Callback<Any>)
