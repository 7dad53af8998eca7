/*
 * Gathers Compose screens and buttons, text-selection pointer handlers, log and duration
 * formatting, a preferences file path, a store reset and route conversion into the companion of an
 * abstract class whose only instance logic is callWithRecaptcha. That method either requests a
 * reCAPTCHA token first or calls the subclass's call(null) at once, then hands the resulting Task
 * to continuations. The composables share no state; each reads its view model or arguments and
 * passes callbacks down. The pointer helpers run inside an AwaitPointerEventScope and consume the
 * closing up events themselves, so they must be called from a gesture loop that has already
 * received the down event.
 */
package app.ui.screens2

import android.content.Context
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.gestures.pointerSlop
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.ClickCounter
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.util.fastAll
import androidx.compose.ui.util.fastForEach
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.google.android.gms.internal.firebase_auth_api.zzafn
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.api.directions.v5.models.RouteOptions
import com.mapbox.navigation.base.route.NavigationRoute
import com.mapbox.navigator.RouteInterface
import java.io.File
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.concurrent.TaskRunner
import app.auth.RecaptchaFallbackContinuation
import app.auth.RecaptchaRetryContinuation
import navigation.ScreenNavigator
import app.recaptcha.RecaptchaHelper
import app.storage.Store
import app.storage.StoreClearBlock
import app.storage.dispatcher
import app.storage.model.StoreEntry
import app.tasks.RecaptchaTokenContinuation
import app.tasks.StoreWriteBlock
import app.ui.buttons.AppButton
import app.ui.buttonstyles.PrimaryButtonStyle
import app.ui.buttonstyles.SecondaryButtonStyle
import theme.IndicatorSize
import app.ui.components.Spacing
import app.ui.dialogs.ConfirmDialog
import app.ui.dividers.SectionDivider
import app.auth.AuthClient
import app.ui.forgotpasswordreset.ForgotPasswordResetContent
import app.ui.forgotpasswordreset.ForgotPasswordResetViewModel
import app.ui.forgotpasswordreset.ObserveResultCoroutine
import app.ui.navigation.NavigationContent
import widgets.ProgressIndicator
import app.ui.progressscreen.ProgressScreenState
import scaffold.ScreenScaffold
import util.rememberSnackbarHostState
import app.ui.text.ScreenTitle
import app.ui.topbar.BackTopBar

abstract class ComposeScreens {

    /**
     * The retry continuation is built before either branch because both chains use it: the token
     * path runs it directly after the token request, and the fallback path stores it in the
     * fallback continuation. Its owner is this object, so the continuations can reach call()
     * again.
     */
    fun callWithRecaptcha(auth: FirebaseAuth, email: String?, action: RecaptchaAction?): Task<Any?> {
        val retryContinuation = RecaptchaRetryContinuation(14)
        retryContinuation.owner = this
        // auth.j is read while holding the auth object's monitor, and only that read is done under
        // the lock. A null result skips straight to the tokenless call.
        val helper: RecaptchaHelper? = synchronized(auth) {
            auth.j
        }
        if (helper != null) {
            // The token path needs a non-null config whose zzb check on "EMAIL_PASSWORD_PROVIDER"
            // returns true. In every other case, including a null helper, control reaches
            // call(null) below.
            val config = helper.config as zzafn?
            if (config != null && config.zzb("EMAIL_PASSWORD_PROVIDER")) {
                val task = helper.requestToken(email, false, action)
                val tokenContinuation = RecaptchaTokenContinuation(email, helper, action, retryContinuation, 20)
                // Order matters: the token Task finishes first, then the retry continuation runs,
                // then the token continuation, which was given the email, helper, action and the
                // same retry continuation.
                return task.continueWithTask(retryContinuation).continueWithTask(tokenContinuation)
            }
        }
        // With no token available, the subclass is called with a null token. The fallback
        // continuation is given the action, auth, email and retry so that it can react to the
        // result of that tokenless call.
        val task = call(null)
        val fallbackContinuation = RecaptchaFallbackContinuation(20, false)
        fallbackContinuation.action = action
        fallbackContinuation.auth = auth
        fallbackContinuation.email = email
        fallbackContinuation.retry = retryContinuation
        return task.continueWithTask(fallbackContinuation)
    }

    /**
     * Subclasses perform the actual request; recaptchaToken is null on the tokenless path.
     */
    abstract fun call(recaptchaToken: String?): Task<Any?>

    companion object {

        @JvmField
        var iconCache: ImageVector? = null

        @Composable
        @JvmStatic
        fun showHeaderWithAction(modifier: Modifier, onClick: () -> Unit) {

            // The title comes first and a full-width primary button follows, separated by
            // Spacing.section, all inside regular padding.
            Column(
                modifier = modifier.padding(Spacing.regular),
                verticalArrangement = Arrangement.spacedBy(Spacing.section)
            ) {

                ScreenTitle(2131886181, null, false)

                AppButton(
                    modifier = Modifier.fillMaxWidth(),
                    style = PrimaryButtonStyle.style,
                    onClick = onClick,
                    text = stringResource(2131886180)
                )

            }

        }

        @Composable
        @JvmStatic
        fun showNavigationScreen(navController: NavHostController) {

            // The top bar and the body are supplied as lambdas, so the scaffold decides when each
            // one is composed.
            ScreenScaffold(
                topBar = { NavigationTopBar() },
                content = { NavigationContent(navController) }
            )

        }

        /**
         * The notification [messageId]'s details (ComposableRouteContent kind 7): a settings screen
         * whose back button pops it, showing the view model's notification (showItemDetails, nothing
         * while the first load runs); a failed fetch shows its error as a snackbar.
         */
        @Composable
        @JvmStatic
        fun showNavigationScreen(navController: NavHostController, messageId: Long, viewModel: app.notification3.NotificationViewModel) {

            val context = LocalContext.current
            val snackbarHostState = remember { androidx.compose.material3.SnackbarHostState() }
            // Keyed on messageId, this effect restarts the event loop when the id changes and
            // stops it when the screen leaves composition. Each event received is passed to a new
            // ErrorHandlerJob bound to this screen's snackbar host.
            LaunchedEffect(messageId) {
                for (effect in viewModel.events) {
                    app.notification3.ErrorHandlerJob(context, snackbarHostState)(effect)
                }
            }
            // collectAsState makes this composable recompose whenever the view model's state
            // changes.
            val state = viewModel.state.collectAsState().value
            app.settings.ui.SettingsScaffold(NOTIFICATION_TITLE, navController) {
                // A Box places the snackbar host over the details rather than below them.
                androidx.compose.foundation.layout.Box {
                    app.cards.showItemDetails(state, Modifier, androidx.compose.runtime.currentComposer, 0)
                    androidx.compose.material3.SnackbarHost(snackbarHostState)
                }
            }

        }

        /** The notification screen's title: no resource in the build holds it, a guess. */
        private const val NOTIFICATION_TITLE = "Notification"

        @Composable
        @JvmStatic
        fun showToggleButton(enabled: Boolean, onClick: () -> Unit) {

            // The enabled flag is passed straight through. showProgressScreen passes
            // !state.isLoading, so this button is disabled while loading.
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                style = PrimaryButtonStyle.style,
                onClick = onClick,
                text = stringResource(2131886343),
                enabled = enabled,
                icon = 2131230921
            )

        }

        @Composable
        @JvmStatic
        fun showViewModelScreen(navigator: ScreenNavigator) {

            val viewModel = hiltViewModel<ForgotPasswordResetViewModel>()
            val snackbarHostState = rememberSnackbarHostState()
            val context = LocalContext.current
            // Remembered so that recompositions reuse one client.
            val authClient = remember { AuthClient(context) }

            // The effect restarts only when viewModel.eventFlow changes, not on each recomposition.
            LaunchedEffect(
                viewModel.eventFlow,
                ObserveResultCoroutine(navigator, context, snackbarHostState, authClient, viewModel, null)
            )

            // The State object itself is kept rather than only its value, so the content lambda
            // reads uiState.value each time it composes.
            val uiState = viewModel.uiState.collectAsState()
            val isLoading = uiState.value.isLoadingVisible

            // isLoading is read from the state at composition time, and the scaffold receives it
            // along with the shared snackbar host used by the result observer.
            ScreenScaffold(
                topBar = { BackTopBar(navigator) },
                snackbarHostState = snackbarHostState,
                isLoading = isLoading,
                content = { ForgotPasswordResetContent(uiState.value, viewModel) }
            )

        }

        @Composable
        @JvmStatic
        fun showProgressScreen(
            modifier: Modifier,
            state: ProgressScreenState,
            onPrimaryClick: () -> Unit,
            onSecondaryClick: () -> Unit
        ) {

            Column(
                modifier = modifier.padding(Spacing.regular),
                verticalArrangement = Arrangement.spacedBy(Spacing.regular),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Two equal weighted spacers split the free height evenly. This centres the
                // indicator vertically and pushes the buttons to the bottom of the column.
                Spacer(Modifier.weight(1f))
                showLargeProgressIndicator()
                Spacer(Modifier.weight(1f))
                showToggleButton(!state.isLoading, onPrimaryClick)
                SectionDivider()
                showIconButton(onSecondaryClick)

            }

        }

        @Composable
        @JvmStatic
        fun showLargeProgressIndicator() {

            ProgressIndicator(fullScreen = false, size = IndicatorSize.Large)

        }

        @Composable
        @JvmStatic
        fun showIconButton(onClick: () -> Unit) {

            AppButton(
                modifier = Modifier.fillMaxWidth(),
                style = SecondaryButtonStyle.style,
                onClick = onClick,
                text = stringResource(2131886346),
                icon = 2131230974,
                trailingIcon = null
            )

        }

        @Composable
        @JvmStatic
        fun showConfirmDialog(onClick: () -> Unit) {

            // The confirm button uses the theme's errorContainer colour; the two strings are
            // passed positionally into ConfirmDialog.
            ConfirmDialog(
                stringResource(2131886797),
                stringResource(2131886796),
                ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.errorContainer),
                onClick
            )

        }

        // Waits until an event arrives in which every pointer has been lifted.
        @JvmStatic
        suspend fun AwaitPointerEventScope.awaitAllPointersUp(): PointerEvent {
            var event = awaitPointerEvent(PointerEventPass.Main)
            // fastAll is true for an empty change list, so an event with no changes also ends the
            // wait. Consumed up changes still count because the IgnoreConsumed variant is used.
            while (!event.changes.fastAll { it.changedToUpIgnoreConsumed() }) {
                event = awaitPointerEvent(PointerEventPass.Main)
            }
            return event
        }

        @JvmStatic
        fun <T> replaceByIndex(items: List<T>?, replacements: ArrayList<T>?): List<T>? {
            var result = items
            if (items != null && replacements != null) {
                // Each position takes the replacement at the same index when one exists and is
                // non-null, and keeps the original otherwise. Example: items [a, b, c] with
                // replacements [x] gives [x, b, c]. Extra replacements beyond items.size are
                // ignored, and a null replacements list returns items unchanged.
                result = items.mapIndexed { index, item -> replacements.getOrNull(index) ?: item }
            }
            return result
        }

        @JvmStatic
        fun logRouteProgress(task: okhttp3.internal.concurrent.Task, queue: TaskQueue, message: String) {
            // The message is left-justified to 22 characters so task names line up across log
            // lines. TaskQueue's name is internal to OkHttp; its toString() returns that name.
            TaskRunner.logger.fine(
                "$queue ${String.format("%-22s", message)}: ${task.name}"
            )
        }

        @JvmStatic
        internal suspend fun AwaitPointerEventScope.handleMouseSelection(
            observer: MouseSelectionObserver,
            clickCounter: ClickCounter,
            down: PointerEvent
        ) {
            // The counter must be updated before clicks is read, so that this down event is
            // counted. Example: a second quick press gives clicks == 2, which selects by Word;
            // three or more presses select by Paragraph.
            clickCounter.update(down)
            val downChange = down.changes[0]
            val adjustment = when (clickCounter.clicks) {
                1 -> SelectionAdjustment.None
                2 -> SelectionAdjustment.Word
                else -> SelectionAdjustment.Paragraph
            }
            val started = observer.onStart(downChange.position, adjustment)
            // If the observer declines to start, the function returns without dragging and without
            // calling onDragDone.
            if (!started) return

            // drag follows only the first pointer of the down event. It returns true when that
            // pointer lifts normally.
            val shouldConsumeUp = drag(downChange.id) {
                observer.onDrag(it.position, adjustment)
            }
            if (shouldConsumeUp) {
                // Consuming the up events keeps other gesture handlers in the same pass from
                // treating this release as a click.
                currentEvent.changes.fastForEach {
                    if (it.changedToUp()) it.consume()
                }
            }
            // onDragDone runs whether the drag ended with an up event or was cancelled.
            observer.onDragDone()
        }

        @JvmStatic
        internal suspend fun AwaitPointerEventScope.handleLongPressDrag(
            observer: TextDragObserver,
            downEvent: PointerEvent
        ) {
            try {
                val firstDown = downEvent.changes.first()
                // A null result means the pointer lifted or was cancelled before the long-press
                // timeout. In that case the observer gets no callbacks at all.
                val longPress = awaitLongPressOrCancellation(firstDown.id) ?: return
                val slop = viewConfiguration.pointerSlop(firstDown.type)
                // If the pointer moved at least one slop distance (measured for its pointer type)
                // between the down event and the long-press point, the press counts as movement
                // rather than a long press, and nothing starts.
                if ((firstDown.position - longPress.position).getDistance() >= slop) return

                observer.onStart(longPress.position)
                val completedWithUp = drag(longPress.id) {
                    // Only the per-event position delta is passed, not absolute positions, so the
                    // observer must accumulate the deltas itself.
                    observer.onDrag(it.positionChange())
                }
                // An up event ends the drag with onStop. A drag that ends any other way is
                // reported as onCancel.
                if (completedWithUp) {
                    currentEvent.changes.fastForEach {
                        if (it.changedToUp()) it.consume()
                    }
                    observer.onStop()
                } else {
                    observer.onCancel()
                }
            } catch (e: CancellationException) {
                observer.onCancel()
                throw e
            }
        }

        @JvmStatic
        fun googleDocsSheets(builder: StringBuilder) {

            // Each character of the fixed text is percent-escaped for newline, carriage return and
            // double quote. Because "image" contains none of these, the builder always receives
            // "image" wrapped in double quotes.
            builder.append('"')

            for (ch in "image") {
                when (ch) {
                    '\n' -> builder.append("%0A")
                    '\r' -> builder.append("%0D")
                    '"' -> builder.append("%22")
                    else -> builder.append(ch)
                }
            }

            builder.append('"')

        }

        @JvmStatic
        fun formatDuration(ns: Long): String {
            // Each branch rounds half away from zero, because integer division truncates. The
            // cut-offs at 999_500 prevent outputs such as "1000 µs". Examples: 999_499 gives "999
            // µs"; 999_500 gives "1 ms"; 1_234_567 gives "1 ms"; -1_500 gives "-2 µs". The
            // trailing space after "s" keeps the unit two characters wide, like "ms" and "µs".
            val s = when {
                ns <= -999_500_000L -> "${(ns - 500_000_000) / 1_000_000_000} s "
                ns <= -999_500L -> "${(ns - 500_000) / 1_000_000} ms"
                ns <= 0L -> "${(ns - 500) / 1_000} \u00b5s"
                ns < 999_500L -> "${(ns + 500) / 1_000} \u00b5s"
                ns < 999_500_000L -> "${(ns + 500_000) / 1_000_000} ms"
                else -> "${(ns + 500_000_000) / 1_000_000_000} s "
            }
            // The result is right-aligned to at least 6 characters, so "1 ms" becomes "  1 ms".
            // Longer values are not truncated.
            return String.format("%6s", s)
        }

        @JvmStatic
        fun PointerEvent.allChangesFromMouse(): Boolean =
            changes.fastAll { it.type == PointerType.Mouse }

        @JvmStatic
        fun Context.preferencesStoreFile(name: String): File {
            // Example: name "settings" resolves to filesDir/datastore/settings.preferences_pb.
            // applicationContext is used, so any Context gives the same path.
            val fileName = name + ".preferences_pb"
            return File(applicationContext.filesDir, "datastore/" + fileName)
        }

        @JvmStatic
        suspend fun resetStore(store: Store, entry: StoreEntry?) {
            // withContext suspends until the clear completes, so the write below always runs after
            // it. The new entry is therefore never wiped by the clear. A null entry leaves the
            // store empty.
            withContext(store.dispatcher, StoreClearBlock(store, 0))
            if (entry != null) {
                withContext(store.dispatcher, StoreWriteBlock(15, store, entry))
            }
        }

        @JvmStatic
        @Throws(MalformedURLException::class)
        fun RouteInterface.toNavigationRoute(
            responseTimeElapsedSeconds: Long,
            directionsResponse: DirectionsResponse
        ): NavigationRoute {
            // refreshTtl is null when the response has no route at routeIndex. It then makes the
            // expiration time below null as well.
            val refreshTtl = directionsResponse.routes().getOrNull(routeIndex)?.let { mc.a_2.i(it) }
            // The URL constructor throws MalformedURLException if requestUri is not a valid URL;
            // this is the exception the function declares.
            val routeOptions = routeoptions.RouteOptionsUrl.fromUrl(URL(requestUri))
            val directionsRoute = com.mapbox.navigation.base.route.i.a(directionsResponse, routeIndex, routeOptions)
            val waypoints = com.mapbox.navigation.base.route.i.b(directionsResponse, routeIndex, routeOptions)
            // The expiration time is the refresh TTL added to the response's elapsed-time stamp.
            // For example, a TTL of 3600 with responseTimeElapsedSeconds 100 gives 3700.
            return NavigationRoute(
                directionsRoute,
                waypoints,
                routeOptions,
                this,
                refreshTtl?.let { it + responseTimeElapsedSeconds }
            )
        }

        @JvmStatic
        fun NavigationRoute.updateRoute(
            directionsRouteBlock: (DirectionsRoute) -> DirectionsRoute,
            waypointsBlock: (List<*>?) -> List<*>?,
            expirationTimeElapsedSeconds: Long? = this.expirationTimeElapsedSeconds,
            trafficOverride: md.c_2? = null
        ): NavigationRoute =
            copy(
                directionsRoute = directionsRouteBlock(directionsRoute),
                waypoints = waypointsBlock(waypoints),
                trafficOverride = trafficOverride,
                expirationTimeElapsedSeconds = expirationTimeElapsedSeconds
            )
    }
}
