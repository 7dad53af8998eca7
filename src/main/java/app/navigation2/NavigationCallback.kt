/*
 * Implements one Callback whose behaviour depends on kind. Kind 0 turns a generated voice result
 * into a queued announcement. Kind 1 handles a finished announcement. Any other kind maps a route
 * line result and forwards it. The kind 0 branch creates a kind 1 callback for each queued
 * message, so generation, playback and cleanup run as a chain through this class.
 */
package app.navigation2

import app.actions.ValueAction
import app.callback.Callback
import app.map2.RouteUpdateCallback
import app.speech.VoiceAnnouncementError
import app.speech.VoiceAnnouncementPlayed
import app.speech.VoiceAnnouncementValue
import app.transform.ValueTransformer
import app.voice.FileDeleteJobHelper
import app.voice.VoiceAnnouncement
import app.voice.VoiceAnnouncementHelper
import com.valberex.core.map.presentation.screens.navigation.NavigationService
import com.mapbox.bindgen.Expected
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineError
import kotlinx.coroutines.launch

class NavigationCallback(
    val target: Any,
    val kind: Int
) : Callback<Any> {

    // kind 0: generated announcement, 1: announcement played, otherwise: cleared route line result
    @Suppress("UNCHECKED_CAST")
    override fun onResult(value: Any) {
        when (kind) {
            0 -> {
                val result = value as Expected<VoiceAnnouncementError, VoiceAnnouncementValue>
                val receiver = target as NavigationService

                val inner = result.value
                // A missing value falls back to the error's fallback text. If both are null,
                // nothing is queued.
                val message = if (inner != null) {
                    inner.announcement
                } else {
                    result.error?.fallback
                }

                if (message != null) {
                    val tts = receiver.navigationEventUseCase
                    // When the service has no navigationEventUseCase, the message is dropped
                    // silently.
                    if (tts != null) {
                        val cb = NavigationCallback(receiver, 1)
                        val queue = tts.queue
                        queue.add(VoiceAnnouncement(message, cb))
                        // Playback starts only when this message is the only entry in the queue.
                        // If earlier entries are still waiting, the message is just added.
                        if (queue.size == 1) {
                            tts.playAnnouncement()
                        }
                    }
                }
            }

            1 -> {
                val played = value as VoiceAnnouncementPlayed
                val owner = target as NavigationService
                val holder = owner.screenScope

                if (holder != null) {
                    val switchHelper = holder.switchTask

                    // Deletion runs in a separate coroutine, so onResult returns without waiting
                    // for it. Nothing is deleted when file is null.
                    played.file?.let { file ->
                        switchHelper.scopeHolder.lazyScope.value.scope.launch {
                            FileDeleteJobHelper(file).invoke()
                        }
                    }

                    // Builds the next value from the played text and SSML and hands it to a
                    // ValueAction that holds the same holder.
                    VoiceAnnouncementHelper.create(played.text, played.ssml)
                        .onValue(ValueAction(15, holder, played))
                }
            }

            else -> {
                val clearRouteLineResult = value as Expected<Any, Any>
                val callback = target as RouteUpdateCallback<Any>
                // mapValue converts only the success value with ValueTransformer. An error passes
                // through unchanged before the cast to the RouteLineError type.
                val converted = clearRouteLineResult.mapValue(ValueTransformer(12))
                callback.accept(converted as Expected<RouteLineError, Any>)
            }
        }
    }
}
