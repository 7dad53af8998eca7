/*
 * Gathers Compose screens and small helpers under one singleton object. The password-reset form
 * builds a header, two status text fields and a button. One dispatcher is shared by the second
 * field's keyboard action and the button, and each field's status text is resolved from the shared
 * error. The settings, assist-level and account screens each read a view model's state with
 * lifecycle-aware collection and hand it to a scaffold, while view-model effects drive navigation
 * or account handling. Non-UI helpers size a thread pool, empty caches, run a store update, check
 * whether tracing is on, make identifiers and count route steps, and the trace check caches its
 * reflection results in the object's two fields.
 */
package app.dragger

import actions.AccountActions
import android.os.Trace
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.contentColorFor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.collections.AppNavController
import app.events2.EventAction
import ui2.ActionDispatcher
import app.settings4.SettingsViewModel
import app.ui.components.Spacing
import buttons.ButtonStyle
import app.ui.forgotpasswordreset.ForgotPasswordResetState
import app.ui.forgotpasswordreset.PasswordTextListener
import app.ui.forgotpasswordreset.ProcessingStatus
import app.ui.forgotpasswordreset.PasswordError
import app.pelroren.PelroRenViewModel
import controls.AppButton
import cache.CacheRegistry
import com.mapbox.common.TelemetrySystemUtils
import editing.EditTransform
import effects.ObserveAsEvents as CollectEvents
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import routes.RouteLegModel
import routes.RouteModel
import routes.legs
import routes.steps
import scaffold.ScreenScaffold
import screens.TitledScreen
import sheets.SheetNavigator
import util.rememberSnackbarState
import storage.UpdatableStore
import storage.update
import textfields.StatusTextField
import threads.PoolThreadFactory

object NavigationScreens {
    /**
     * Value of Trace.TRACE_TAG_APP read by reflection; it stays 0 until the reflection path in
     * isTraceEnabled has run once, and being on an object it is one copy shared by every caller.
     */
    var traceTagApp: Long = 0
    /**
     * Cached isTagEnabled handle; while it is null, isTraceEnabled tries the public
     * Trace.isEnabled first, and once it is set every later call goes straight to reflection.
     */
    var isTraceTagEnabledMethod: Method? = null

    @Composable
    fun RetryButton(action: ActionDispatcher) {
        // Calls the dispatcher as a function on click; in ContentScreen it is the same dispatcher
        // as the second field's keyboard action, so both submit the form.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            style = ButtonStyle.Primary,
            text = stringResource(R.string.lane_retry_fetch),
            onClick = { action() }
        )
    }


    @Composable
    fun DisplayHeader() {
        val title = stringResource(R.string.config_label)
        val textStyle = MaterialTheme.typography.bodyLarge
        // Takes its color and text style from the current Material 3 theme, so it follows theme
        // changes.
        Text(title, color = MaterialTheme.colorScheme.onSurfaceVariant, style = textStyle)
    }

    @Composable
    internal fun ContentScreen(
        modifier: Modifier,
        state: ForgotPasswordResetState,
        onFirstValueChange: PasswordTextListener,
        onSecondValueChange: PasswordTextListener,
        onSubmit: EventAction
    ) {
        val focusManager = LocalFocusManager.current
        val focusRequester = remember { FocusRequester() }
        // Keyed on Unit, so focus is requested only on the first composition, not on each
        // recomposition with new state.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
        // Built anew on every recomposition, and this one instance goes to both the second field's
        // keyboard action and the button.
        val submitAction = ActionDispatcher(12, focusManager, onSubmit)

        Column(
            modifier = modifier.padding(Spacing.contentPadding),
            verticalArrangement = Arrangement.spacedBy(Spacing.itemSpacing)
        ) {
            DisplayHeader()
            // Only the first field gets the focus requester; both fields are given the same
            // passwordError, so one error shows the same text under both.
            DetailRow(Modifier.focusRequester(focusRequester), state.password1, state.passwordError, onFirstValueChange)
            ActionRow(state.password2, state.passwordError, onSecondValueChange, submitAction)
            RetryButton(submitAction)
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun StyledSurface(
        sheetNavigator: SheetNavigator,
        modifier: Modifier = Modifier,
        sheetShape: Shape,
        sheetElevation: Dp = ModalBottomSheetDefaults.Elevation,
        sheetBackgroundColor: Color,
        sheetContentColor: Color = contentColorFor(sheetBackgroundColor),
        scrimColor: Color = ModalBottomSheetDefaults.scrimColor,
        content: @Composable () -> Unit
    ) {
        // Gestures are turned off, so the sheet can't be dragged; it opens and closes only through
        // the navigator's sheetState, and the content color defaults to what contentColorFor pairs
        // with the background.
        ModalBottomSheetLayout(
            sheetContent = sheetNavigator.sheetContent,
            modifier = modifier,
            sheetState = sheetNavigator.sheetState,
            sheetGesturesEnabled = false,
            sheetShape = sheetShape,
            sheetElevation = sheetElevation,
            sheetBackgroundColor = sheetBackgroundColor,
            sheetContentColor = sheetContentColor,
            scrimColor = scrimColor,
            content = content
        )
    }

    @Composable
    internal fun DetailRow(modifier: Modifier, value: String, status: ProcessingStatus, onValueChange: PasswordTextListener) {
        val label = stringResource(R.string.ob_processing_title)
        // Passes the given modifier and a trailing 6 positionally; ActionRow uses named arguments
        // and passes neither.
        StatusTextField(modifier, value, resolveStatusText(status), label, onValueChange, 6)
    }

    @Composable
    internal fun ActionRow(value: String, status: ProcessingStatus, onValueChange: PasswordTextListener, action: ActionDispatcher) {
        val label = stringResource(R.string.ob_processing_subtitle)
        // No modifier or focus requester here; the keyboard action runs the shared dispatcher, so
        // pressing it submits just as the button does.
        StatusTextField(
            value = value,
            statusText = resolveStatusText(status),
            label = label,
            onValueChange = onValueChange,
            onImeAction = action
        )
    }

    @Composable
    fun NavigationScreen(viewModel: SettingsViewModel = hiltViewModel(), navController: AppNavController) {
        // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so
        // the bar and content get new state only while the screen is visible.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        ScreenScaffold(
            topBar = { SettingsTopBar(navController) },
            content = { SettingsContent(uiState, viewModel) }
        )
    }

    @Composable
    fun AssistLevelScreen(navController: AppNavController) {
        val viewModel: PelroRenViewModel = hiltViewModel()
        val uiState by viewModel.state.collectAsStateWithLifecycle()
        // The effect's value is ignored: any effect the view model emits pops the back stack.
        CollectEvents(viewModel.effects) { navController.popBackStack() }
        TitledScreen("Assist level", navController) { AssistLevelContent(uiState, viewModel) }
    }

    @Composable
    fun AccountScreen(viewModel: PelroRenViewModel, actions: AccountActions) {
        val context = LocalContext.current
        val snackbarHostState = rememberSnackbarState()
        // Effects go to handleAccountEvent with the context and the same snackbar state the
        // scaffold shows, so its messages appear on this screen.
        CollectEvents(viewModel.effects) { event -> handleAccountEvent(event, actions, context, snackbarHostState) }
        // The users are fetched as the screen opens: the view model loads them on no other event
        // than a retry or the add-user sheet's return (no file shows the first commit's trigger).
        LaunchedEffect(viewModel) { viewModel.onEvent(app.pelroren.RetryClicked) }
        val uiState by viewModel.state.collectAsStateWithLifecycle()
        ScreenScaffold(
            topBar = { AccountTopBar(actions) },
            snackbarHostState = snackbarHostState,
            content = { AccountContent(uiState, viewModel) }
        )
    }


    fun newBoundedExecutor(daemonThreads: Boolean): ExecutorService {
        val factory = PoolThreadFactory(daemonThreads)
        // Clamps to the range 2 to 4: with 8 processors min(7, 4) gives 4; with 4 processors the
        // pool has 3 threads; with 2 processors min gives 1 and max raises it to 2.
        val poolSize = Math.max(
            2,
            Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)
        )
        // The fixed size means no threads beyond poolSize are created; extra tasks wait in the
        // pool's unbounded queue, and the caller must shut the pool down.
        val executorService = Executors.newFixedThreadPool(poolSize, factory)
        return executorService
    }


    fun clearCaches() {
        val boundedCache = CacheRegistry.boundedCache
        // Keys are cleared and the bounded cache emptied under one lock on that cache, so code
        // synchronizing on it never sees one done without the other.
        synchronized(boundedCache) {
            CacheRegistry.cacheKeys.clear()
            boundedCache.evictAll()
            boundedCache.resize(1)
        }
        // The main cache is evicted after the bounded one and outside its lock.
        CacheRegistry.mainCache.evictAll()
    }

    suspend fun runSuspended(store: UpdatableStore, transform: Function2<Any?, Any?, Any?>): Any? {
        // The transform is wrapped with null as the second argument, and the result is whatever
        // store.update returns, suspending until it finishes.
        val editTransform = EditTransform(transform, null)
        return store.update(editTransform)
    }


    /**
     * Prefers Trace.isEnabled; where the platform lacks it, the NoSuchMethodError or
     * NoClassDefFoundError is swallowed and the reflection path below answers instead.
     */
    fun isTraceEnabled(): Boolean {
        try {
            if (isTraceTagEnabledMethod == null) {
                return Trace.isEnabled()
            }
        } catch (e: NoSuchMethodError) {
        } catch (e: NoClassDefFoundError) {
        }
        var isEnabled = false
        try {
            if (isTraceTagEnabledMethod == null) {
                // Get the trace tag from field defined in Trace class.

                val traceTagAppField =
                    Trace::class.java.getField("TRACE_TAG_APP")
                // getLong(null) reads the static field, so no Trace instance is needed.
                traceTagApp = traceTagAppField.getLong(null)
                isTraceTagEnabledMethod =
                    Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
            }
            // Static call with a null receiver; a failure before this line leaves isEnabled false.
            isEnabled = isTraceTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
        } catch (e: Exception) {
            // An exception thrown inside isTagEnabled is unwrapped: a RuntimeException is rethrown
            // as is, anything else is wrapped in one; a missing field or method or an access
            // failure is only logged, and the method returns false.
            when (e) {
                is InvocationTargetException -> {
                    val cause = e.cause
                    if (cause is RuntimeException) {
                        throw cause
                    } else {
                        throw RuntimeException(cause)
                    }
                }

                else -> {
                    Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
                }
            }
        }
        return isEnabled
    }

    fun generateUuid(): String {
        // This and generateSessionId make the same telemetry call, so the two differ only in name;
        // each call asks for a new identifier.
        return TelemetrySystemUtils.obtainUniversalUniqueIdentifier()
    }

    fun generateSessionId(): String {
        return TelemetrySystemUtils.obtainUniversalUniqueIdentifier()
    }

    /**
     * Returns the combined number of steps of every leg in the given route.
     *
     * @param route the route to count.
     * @return the number of steps, or 0 if no route or no legs are passed.
     */
    fun countSteps(route: RouteModel?): Int {
        val legs = route?.legs
        var total: Int? = null
        val defaultCount = 0
        if (route != null && legs != null) {

            val iterator: Iterator<RouteLegModel> = legs.iterator()
            var stepCount = 0
            // Legs whose steps are null add 0; for legs with 3, null and 2 steps the loop sums to
            // 5, and an empty leg list leaves 0.
            while (iterator.hasNext()) {
                val steps = iterator.next().steps
                val size = steps?.size ?: 0
                stepCount += size
            }
            total = Integer.valueOf(stepCount)
        }
        // total stays null only when route or legs is null, which falls back to defaultCount.
        return total ?: defaultCount
    }

    @Composable
    internal fun resolveStatusText(status: ProcessingStatus): String? {
        // Statuses outside the five listed throw NoWhenBranchMatchedException instead of returning
        // text.
        return when (status) {
            // Guess: no file ties the four messages to the errors; they follow the errors' order.
            PasswordError.MISMATCH -> stringResource(R.string.ob_processing_failed)
            // No error shows no status text under the field.
            PasswordError.NONE -> null
            PasswordError.INVALID -> stringResource(R.string.ob_processing_mission_empty)
            PasswordError.TOO_SHORT -> stringResource(R.string.ob_processing_rate_limited)
            PasswordError.TOO_WEAK -> stringResource(R.string.ob_processing_mission_assigned)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
