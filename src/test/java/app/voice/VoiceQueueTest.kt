package app.voice

import android.os.Looper
import android.speech.tts.TextToSpeech
import androidx.test.core.app.ApplicationProvider
import app.callback.Callback
import app.collections.TaggedHolder
import com.valberex.app.App
import com.valberex.app.ShadowFirebaseInitApplication
import kotlinx.coroutines.runBlocking
import navigation.VoiceInstruction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTextToSpeech
import unnamed.FirmwareUpdateCoordinator
import java.time.Duration
import java.util.Locale
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * A route's voice instruction goes through the speech holder (no voice file can be had here, so
 * its error carries the announcement to speak), is queued on the voice player and spoken by its
 * text-to-speech engine; the queue entry's callback then hears the played announcement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class VoiceQueueTest {
    @Test
    fun fetchedAnnouncementIsQueuedAndSpoken() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val speech = TaggedHolder(app, "en")
        val result = runBlocking { TaggedHolder.fetchVoiceInstructions(speech, VoiceInstruction("Turn left onto Main Street", null)) }
        val announcement = result.error!!.fallback

        // The engine has the device's language (the shadow answers LANG_AVAILABLE for the language
        // in another country's form) and reports itself ready.
        val device = Locale.getDefault()
        ShadowTextToSpeech.addLanguageAvailability(Locale(device.language, if (device.country == "GB") "US" else "GB"))
        val player = FirmwareUpdateCoordinator(app, "token")
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
        settle()

        val played = ArrayList<Any>()
        val queue = player.fourth as ConcurrentLinkedQueue<VoiceAnnouncement>
        queue.add(VoiceAnnouncement(announcement, Callback<Any> { played.add(it) }))
        player.playNextAnnouncement()
        repeat(50) { if (played.isEmpty()) settle() }

        assertEquals("Turn left onto Main Street", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
        assertEquals(listOf<Any>(announcement), played)
        assertTrue(queue.isEmpty())
    }

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}
