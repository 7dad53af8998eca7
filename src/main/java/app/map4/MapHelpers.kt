/*
 * Gathers top-level helpers for the map module. The screen composables get a Hilt view model and
 * send its one-shot effects to handlers. They also collect its UI state with lifecycle awareness
 * and pass everything to ScreenRenderer's scaffold. The focus helpers score Rects for a direction:
 * isBetterCandidate relies on isInBeam and distanceInDirection, and every focus helper throws
 * IllegalArgumentException for anything but the four View.FOCUS_ values. buildCaptureRequest
 * resolves surfaces, picks a reprocess or normal builder, and runs applyParameters. It then sets
 * frame rate, JPEG options, targets and tag, in that order. The rest are small conversions of
 * errors, router origins and editing state.
 */
package app.map4

import android.graphics.Rect
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.util.Range
import android.view.Surface
import android.view.View
import android.view.inputmethod.ExtractedText
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import camera.CaptureConfig
import camera.Config
import camera.DeferrableSurface
import camera.FrameRateRanges
import camera2.RequestOptions
import camera2.RequestOptionsBuilder
import camera2compat.ReprocessRequests
import com.mapbox.navigator.RouterOrigin
import composeutils.rememberScreenHostState
import contracts.LauncherContract
import credentialparsing.UnsupportedExceptionTypeException
import app.credentials.errors.CreatePublicKeyCredentialDomException
import app.credentials.errors.GetPublicKeyCredentialDomException
import domerrors.DomError
import logging.Logger
import mapnodes.MapApplier
import mapscreen.MapScreenViewModel
import app.myaccount.MyAccountViewModel
import app.myaccount.collectEffect
import navigation.NavActionHandler
import navigator.ViewModelKey
import app.ui10.ScreenRenderer
import shared.SharedState
import textinput.EditingValue
import textrange.RangeUtil
import app.ui7.UiHelpers
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Objects
import java.util.TreeMap

/**
 * Mutable top-level holder, null until some caller assigns it, so readers must null-check.
 */
var sharedState: SharedState? = null

@Composable
fun showPlaceholder() {
    // Placeholder screen with no view model or state: only the placeholder bar and content, with
    // the scaffold's padding passed through to the content.
    ScreenRenderer.renderScaffoldBody(
        infoBarAction = { AppComponents.placeholderTopBar() },
        content = { padding ->
            AppComponents.placeholderContent(padding = padding)
        }
    )
}

@Composable
fun showMapScreen(onNavAction: NavActionHandler) {
    val viewModel = hiltViewModel<MapScreenViewModel>()

    // The same host state goes to the effect handler and to the scaffold's snackbarHost, so
    // messages raised by effects show up in this screen.
    val scope = rememberScreenHostState()
    val context = LocalContext.current

    // Effects are one-shot events kept apart from uiState; each one is handed to
    // handleMapScreenEffect together with the navigation handler, context and host.
    UiHelpers.collectEffects(viewModel.effects) { effect ->
        handleMapScreenEffect(effect, onNavAction, context, scope)
    }

    val state by viewModel.uiState.collectAsStateWithLifecycle()

    ScreenRenderer.renderScaffoldBody(
        infoBarState = state.infoBarVisible,
        infoBarAction = { MapScreenTopBar(onNavAction) },
        snackbarHost = scope,
        content = { padding -> MapScreenContent(padding, state, viewModel) }
    )
}

@Composable
fun showNavigatorScreen(dataProvider: ViewModelKey) {
    val myAccountViewModel = hiltViewModel<MyAccountViewModel>()
    // The launcher is registered before effects are collected, so collectEffect can start
    // activities with it; whatever they return goes back to the view model through
    // onActivityResult.
    val registerForActivityResult = rememberLauncherForActivityResult(LauncherContract()) { result ->
        myAccountViewModel.onActivityResult(result)
    }

    val scope = rememberScreenHostState()
    val context = LocalContext.current

    UiHelpers.collectEffects(myAccountViewModel.effects) { effect ->
        collectEffect(registerForActivityResult, context, scope, dataProvider, effect)
    }

    val state by myAccountViewModel.uiState.collectAsStateWithLifecycle()

    // Nothing is shown until the state is ready.
    if (!state.isReady) {
        // The view model, launcher and effect collector are already set up above this return, so
        // effects and activity results are still handled while nothing is drawn.
        return
    }

    ScreenRenderer.renderScaffoldBody(
        infoBarState = state.infoBarVisible,
        infoBarAction = { NavigatorTopBar(dataProvider) },
        snackbarHost = scope,
        content = { padding -> NavigatorContent(padding, myAccountViewModel, state) }
    )
}

@Composable
fun StyleSlot(name: String, content: (@Composable () -> Unit)?) {
    // The applier shows whether this call sits inside a map composition; any other applier makes
    // the cast yield null, and the elvis branch throws.
    val mapApplier = currentComposer.applier as? MapApplier
    mapApplier?.let {
        // The factory is remembered per name, and update is empty because slotName is fixed at
        // construction; a null content leaves the node without children.
        ComposeNode<StyleSlotNode, MapApplier>(
            factory = remember(name) { { StyleSlotNode(name) } },
            update = {},
            content = { content?.invoke() }
        )
    } ?: throw IllegalStateException("Illegal use of StyleSlot composable outside of MapboxMapComposable")
}

@Throws(UnsupportedExceptionTypeException::class)
fun wrapError(domError: DomError, message: String?, exception: Exception): Exception {
    // Builds a new exception of the same credential type from the given DomError and message; the
    // incoming exception only selects the type, and any other type throws
    // UnsupportedExceptionTypeException.
    return when (exception) {
        is CreatePublicKeyCredentialDomException -> CreatePublicKeyCredentialDomException(domError, message)
        is GetPublicKeyCredentialDomException -> GetPublicKeyCredentialDomException(domError, message)
        else -> throw UnsupportedExceptionTypeException()
    }
}

fun applyParameters(builder: CaptureRequest.Builder, config: Config) {
    // The config is copied through RequestOptionsBuilder into a fresh Config, and every option
    // token is treated as a raw CaptureRequest.Key.
    val config2 = Config.from(RequestOptionsBuilder.from(config).mutableConfig)
    for (option in config2.listOptions()) {
        val key = option.token as CaptureRequest.Key<Any?>
        try {
            builder.set(key, config2.retrieveOption(option))
        } catch (e: IllegalArgumentException) {
            // A key the builder rejects is logged and skipped, so one unsupported key does not
            // stop the remaining options from being applied.
            Logger.warn(
                "Camera2CaptureRequestBuilder",
                "CaptureRequest.Key is not supported: $key"
            )
        }
    }
}

fun isBetterCandidate(
    direction: Int,
    source: Rect,
    candidate: Rect,
    currentBest: Rect,
): Boolean {
    // A candidate can only win if it overlaps the source on the perpendicular axis while the
    // current best does not; otherwise false is returned at once.
    val beamCandidate = isInBeam(direction, source, candidate)
    val beamBest = isInBeam(direction, source, currentBest)

    if (beamBest || !beamCandidate) {
        return false
    }

    // Whether the current best lies fully in the search direction.
    val bestInDirection = when (direction) {
        View.FOCUS_LEFT -> source.left >= currentBest.right
        View.FOCUS_UP -> source.top >= currentBest.bottom
        View.FOCUS_RIGHT -> source.right <= currentBest.left
        View.FOCUS_DOWN -> source.bottom <= currentBest.top
        else -> {
            throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
        }
    }
    // If the best does not lie fully past the source edge, the in-beam candidate wins outright.
    if (!bestInDirection) {
        return true
    }
    // Left and right moves always prefer the in-beam candidate; only up and down go on to compare
    // distances.
    if (direction == View.FOCUS_LEFT || direction == View.FOCUS_RIGHT) {
        return true
    }

    val farEdgeDistance = when (direction) {
        View.FOCUS_LEFT -> source.left - currentBest.left
        View.FOCUS_UP -> source.top - currentBest.top
        View.FOCUS_RIGHT -> currentBest.right - source.right
        View.FOCUS_DOWN -> currentBest.bottom - source.bottom
        else -> {
            throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
        }
    }
    // Example FOCUS_DOWN: source bottom 10 and best top 20, bottom 40 give a far-edge distance of
    // 30; a candidate with top 25 is 15 away, so it wins. max(1, ...) keeps the bound at least 1,
    // so a touching candidate at distance 0 can still win.
    return distanceInDirection(direction, source, candidate) < kotlin.math.max(1, farEdgeDistance)
}

/**
 * Tests overlap on the axis perpendicular to the move: vertical spans for left and right,
 * horizontal spans for up and down.
 */
fun isInBeam(direction: Int, source: Rect, dest: Rect): Boolean {
    return when (direction) {
        View.FOCUS_LEFT, View.FOCUS_RIGHT -> {
            // Edges are inclusive, so touching counts: source top 0, bottom 10 and dest top 10,
            // bottom 20 overlap because 20 >= 0 and 10 <= 10.
            dest.bottom >= source.top && dest.top <= source.bottom
        }
        View.FOCUS_UP, View.FOCUS_DOWN -> {
            dest.right >= source.left && dest.left <= source.right
        }
        else -> {
            throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
        }
    }
}

@Throws(CameraAccessException::class)
fun buildCaptureRequest(
    config: CaptureConfig,
    device: CameraDevice?,
    configuredSurfaceMap: HashMap<DeferrableSurface, Surface>,
): CaptureRequest? {
    // A missing device gives null instead of a request, and so does an empty surface list below.
    if (device == null) {
        return null
    }

    val list = Collections.unmodifiableList(config.surfaces)
    val arrayList = ArrayList<Surface>()
    // Every config surface must already be configured; one missing entry throws instead of
    // building a request with fewer targets.
    for (deferrableSurface in list) {
        val surface = configuredSurfaceMap[deferrableSurface]
            ?: throw IllegalArgumentException("DeferrableSurface not in configuredSurfaceMap")
        arrayList.add(surface)
    }

    if (arrayList.isEmpty()) {
        return null
    }

    val templateType = config.templateType
    val builder: CaptureRequest.Builder

    val cameraCaptureResult = config.cameraCaptureResult
    // Template 5 with a previous total result is sent as a reprocess request.
    if (templateType == 5 && cameraCaptureResult != null && cameraCaptureResult.captureResult is TotalCaptureResult) {
        Logger.debug("Camera2CaptureRequestBuilder", "createReprocessCaptureRequest")
        builder = ReprocessRequests.createReprocessCaptureRequest(
            device,
            cameraCaptureResult.captureResult as TotalCaptureResult
        )
    } else {
        Logger.debug("Camera2CaptureRequestBuilder", "createCaptureRequest")
        builder = device.createCaptureRequest(templateType)
    }

    val implementationOptions = config.implementationOptions

    // Raw options go in first, so the JPEG orientation and quality below overwrite any raw value
    // for those keys. The frame rate is only filled in when no raw value exists.
    applyParameters(builder = builder, config = implementationOptions)

    val config2 = Config.from(RequestOptionsBuilder.from(implementationOptions).mutableConfig)

    val fpsRangeKey = CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE
    // The target FPS range is set only when no raw option holds it. An unspecified range, which is
    // also the fallback when the option is missing, leaves it unset too.
    if (!config2.containsOption(RequestOptions.captureRequestOption(fpsRangeKey))) {
        var expectedRange: Any? = FrameRateRanges.unspecified
        try {
            expectedRange = implementationOptions.retrieveOption(CaptureConfig.OPTION_FPS_RANGE)
        } catch (e: IllegalArgumentException) {
            // option missing: keep the unspecified range
        }
        // A range stored as null throws NullPointerException here.
        val range = Objects.requireNonNull(expectedRange as Range<*>?)
        var targetRange: Any? = FrameRateRanges.unspecified
        if (range != targetRange) {
            try {
                targetRange = implementationOptions.retrieveOption(CaptureConfig.OPTION_FPS_RANGE)
            } catch (e: IllegalArgumentException) {
                // option missing: keep the unspecified range
            }
            val rangeFromConfig = Objects.requireNonNull(targetRange as Range<Int>?)
            builder.set(fpsRangeKey, rangeFromConfig)
        }
    }

    val rotationOption = CaptureConfig.OPTION_ROTATION
    val treeMap: TreeMap<*, *> = implementationOptions.options

    // Rotation and quality are read only when present in the options map; absent keys leave the
    // builder's template values in place.
    if (treeMap.containsKey(rotationOption)) {
        builder.set(CaptureRequest.JPEG_ORIENTATION, implementationOptions.retrieveOption(rotationOption) as Int)
    }

    val qualityOption = CaptureConfig.OPTION_JPEG_QUALITY
    if (treeMap.containsKey(qualityOption)) {
        // Quality is narrowed with toByte, so only values from -128 to 127 survive unchanged; 95
        // stays 95.
        builder.set(CaptureRequest.JPEG_QUALITY, (implementationOptions.retrieveOption(qualityOption) as Int).toByte())
    }

    // Targets come from the resolved list, in the config's surface order.
    for (surface in arrayList) {
        builder.addTarget(surface)
    }

    builder.setTag(config.tag)

    return builder.build()
}

/**
 * True when the candidate lies further in the direction than the source, with overlap allowed.
 * Example FOCUS_LEFT: source left 50, right 100 and candidate left 20, right 80 give 100 > 80 and
 * 50 > 20, so true.
 */
fun isPreferredCandidate(direction: Int, source: Rect, candidate: Rect): Boolean {
    return when (direction) {
        View.FOCUS_LEFT -> {
            (source.right > candidate.right || source.left >= candidate.right) &&
                source.left > candidate.left
        }
        View.FOCUS_RIGHT -> {
            (source.left < candidate.left || source.right <= candidate.left) &&
                source.right < candidate.right
        }
        View.FOCUS_UP -> {
            (source.bottom > candidate.bottom || source.top >= candidate.bottom) &&
                source.top > candidate.top
        }
        View.FOCUS_DOWN -> {
            (source.top < candidate.top || source.bottom <= candidate.top) &&
                source.bottom < candidate.bottom
        }
        else -> {
            throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
        }
    }
}

/**
 * Gap from the source's leading edge to the dest's near edge, clamped to zero on overlap. Example
 * FOCUS_RIGHT: source right 100 and dest left 130 give 30; dest left 90 gives 0.
 */
fun distanceInDirection(direction: Int, source: Rect, dest: Rect): Int {
    val coordinate = when (direction) {
        View.FOCUS_LEFT -> source.left to dest.right
        View.FOCUS_RIGHT -> dest.left to source.right
        View.FOCUS_UP -> source.top to dest.bottom
        View.FOCUS_DOWN -> dest.top to source.bottom
        else -> {
            throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
        }
    }
    return kotlin.math.max(0, coordinate.first - coordinate.second)
}

/**
 * ONBOARD is reported as OFFLINE, and CUSTOM throws IllegalStateException through error().
 */
fun RouterOrigin.toOriginName(): String = when (this) {
    RouterOrigin.ONLINE -> "ONLINE"
    RouterOrigin.ONBOARD -> "OFFLINE"
    RouterOrigin.CUSTOM_EXTERNAL -> "CUSTOM_EXTERNAL"
    RouterOrigin.CUSTOM -> error("native CUSTOM origin isn't supported")
}

/**
 * Offset between centers on the axis perpendicular to the move, using integer halves. Example
 * FOCUS_UP: source left 0, width 11 has center 5; dest left 10, width 4 has center 12; result 7.
 */
fun centerDistance(direction: Int, source: Rect, dest: Rect): Int {
    return when (direction) {
        View.FOCUS_UP, View.FOCUS_DOWN -> {
            kotlin.math.abs(
                (source.left + source.width() / 2) -
                    (dest.left + dest.width() / 2)
            )
        }
        View.FOCUS_LEFT, View.FOCUS_RIGHT -> {
            kotlin.math.abs(
                (source.top + source.height() / 2) -
                    (dest.top + dest.height() / 2)
            )
        }
        else -> {
            throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
        }
    }
}

fun EditingValue.toExtractedText(): ExtractedText {
    val extractedText = ExtractedText()
    extractedText.text = this.annotatedText.text
    // startOffset 0 with partialStartOffset -1 reports the whole text as replacing everything, not
    // a changed span.
    extractedText.startOffset = 0
    extractedText.partialEndOffset = this.annotatedText.text.length
    extractedText.partialStartOffset = -1
    val selection = this.selection
    extractedText.selectionStart = RangeUtil.start(selection)
    extractedText.selectionEnd = RangeUtil.end(selection)
    // Single-line flag when the text has no line break.
    extractedText.flags = if (! this.annotatedText.text.contains('\n')) 1 else 0
    return extractedText
}
