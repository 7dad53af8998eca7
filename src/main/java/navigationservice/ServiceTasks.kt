package navigationservice

import com.mapbox.navigation.voice.model.SpeechVolume
import com.valberex.core.map.presentation.screens.navigation.NavigationService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlin.coroutines.Continuation

/** Notes when navigation starts: the first time a session appears its start time is kept, and cleared when it goes. */
class TravelTimeTracking(
    private val service: NavigationService,
    @Suppress("unused") private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val holder = service.navigationStateHolder
        service.navigationRepository.navigationState.collect { session ->
            if (session == null) {
                holder.startedAt.value = null
            } else if (holder.startedAt.value == null) {
                holder.startedAt.value = System.currentTimeMillis()
            }
        }
    }
}

/** Keeps the state holder's session the same as the repository's. */
class LocationTracking(
    private val service: NavigationService,
    @Suppress("unused") private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.navigationRepository.navigationState.collect { session ->
            service.navigationStateHolder.session.value = session
        }
    }
}

/** Refreshes the routes kept in the state holder from the current session, as routes are set on it. */
class RoutingRefresh(
    private val service: NavigationService,
    @Suppress("unused") private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        service.navigationStateHolder.session
            .flatMapLatest { session -> session?.routeUpdates ?: flowOf(emptyList<Any?>()) }
            .collect { routes -> service.navigationStateHolder.routes.value = routes }
    }
}

/**
 * The service's voice callbacks: kind 0 mutes the voice player, kind 1 gives it full volume (the
 * kinds' meaning is a guess from the player's comment in NavigationService). With no player
 * nothing happens.
 */
class ServiceCallback(
    private val service: NavigationService,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val player = service.voicePlayer ?: return
        when (kind) {
            0 -> player.volume(SpeechVolume(MUTED))
            1 -> player.volume(SpeechVolume(FULL))
            else -> throw IllegalStateException("unknown kind $kind")
        }
    }

    companion object {
        const val MUTED = 0f
        const val FULL = 1f
    }
}

/**
 * The navigation service's observer of the navigation session: the first commit's
 * MapboxNavigationCallback, the session handed to [onAttached] (ServiceAction, LongCallback kind 24)
 * once made and [onDetached] run when it goes.
 */
fun ServiceCallbacks(onAttached: (Any?) -> Any?, onDetached: () -> Unit) =
    app.navigation2.MapboxNavigationCallback({ onAttached(it) }, onDetached)

/**
 * Voices the route: each voice instruction the navigation session reports goes through the speech
 * holder (the speech API: a voice file, or the announcement to speak as text) to NavigationCallback
 * kind 0, which queues it on the service's voice player (navigationEventUseCase) and plays it. The
 * speech is in the device's language. A reading: no first-commit line observes the voice
 * instructions; the wiring is the SDK's documented one (voice instructions observer, speech API's
 * generate, player's play).
 */
class VoiceInstructionsTask(
    private val service: NavigationService,
    @Suppress("unused") private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        val speech = app.collections.TaggedHolder(service, service.resources.configuration.locales[0].language)
        service.navigationRepository.navigationState
            .flatMapLatest { session -> session?.voiceInstructions ?: kotlinx.coroutines.flow.emptyFlow() }
            .collect { voice ->
                val instruction = navigation.VoiceInstruction(voice.announcement(), voice.ssmlAnnouncement())
                val result = app.collections.TaggedHolder.fetchVoiceInstructions(speech, instruction)
                app.navigation2.NavigationCallback(service, 0).onResult(result)
            }
    }
}
