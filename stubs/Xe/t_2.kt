// Stands in for the navigation SDK's text voice player (no registry serves the SDK) under the shrunk
// name Xe.t_2: the text-to-speech player with c whether the language is supported, d its scope
// holder, g the completion block and h the announcement being spoken; a() ends that announcement.
package Xe

import android.content.Context
import android.speech.tts.TextToSpeech
import app.speech.VoiceAnnouncementPlayed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import voice.SpeechProgressListener
import voice.VoiceInstructionsTextPlayer
import java.util.Locale

class t_2(context: Context, @JvmField val accessToken: String, attributes: o_2) : VoiceInstructionsTextPlayer(null) {

    /** The player's coroutine scope, under its shrunk name b. */
    class ScopeHolder(@JvmField val b: CoroutineScope)

    @JvmField val d = ScopeHolder(CoroutineScope(SupervisorJob() + Dispatchers.Main))

    var g: A.c_2? = null

    var h: VoiceAnnouncementPlayed?
        get() = announcement as VoiceAnnouncementPlayed?
        set(value) { announcement = value }

    val c: Boolean get() = available

    init {
        session = attributes
        // Once the engine is up, the language is checked and, when available, set.
        tts = TextToSpeech(context.applicationContext) { status ->
            if (status == TextToSpeech.SUCCESS) {
                d.b.launch(block = voice.LanguageInitializer(this, SPEECH_LOCALE, null) as suspend CoroutineScope.() -> Unit)
            }
        }
        tts.setAudioAttributes(attributes.build())
        tts.setOnUtteranceProgressListener(SpeechProgressListener(this))
    }

    /** Ends the announcement: clears it and hands it to the completion block. */
    fun a() {
        val finished = h
        h = null
        if (finished != null) {
            g?.h(finished)
        }
    }

    /** The engine's progress listener ends the spoken announcement this way. */
    override fun release() {
        a()
    }

    companion object {
        /** Guess: the device's language, as no caller gives the navigation language. */
        @JvmField val SPEECH_LOCALE: Locale = Locale.getDefault()
    }
}
