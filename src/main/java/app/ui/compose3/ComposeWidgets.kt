/*
 * Provides Compose building blocks: confirmation dialogs, localized text, an option list with a
 * toggle button, and two screens that bind a Hilt ViewModel to a scaffold. State flows from each
 * ViewModel's state into the scaffold body, and one-off effects go to a handler that can use the
 * navigator, context and snackbar holder. A map line layer is attached as a custom compose node.
 * The rest are plain helpers: collecting camera quirks from device and characteristics checks,
 * choosing an initializer strategy by mode ordinal, naming error codes, and mapping status and
 * transfer objects to lock models.
 */
package app.ui.compose3

import B.Y_2
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.consent.viewmodel.NavActionHandler
import app.profile.name.NameEffectHandler
import buttons.ClickableLabel
import com.valberex.core.app.data.remote.dto.vehicle.SolsaNoDto
import common.applyScrollModifier
import common.rememberMutableHolder
import components.ConfirmDialog
import dialog.DialogActions
import effects.observeFlow
import errors.ShowError
import feature.FeatureViewModel
import java.util.ArrayList
import java.util.Locale
import lock.LockFlags
import navigation.Navigator
import app.style2.k_2
import options.Option
import otherfeature.OtherFeatureViewModel
import scaffold.renderScaffoldBody
import selection.SelectionState
import status.ActiveStatus
import status.IdleStatus
import status.NoStatus
import status.PendingStatus
import status.Status
import styles.ChipColorProviders
import theme.Dimens
import u0.W_2
import u0.a4_2
import u0.l
import u0.s
import v.G_2
import v.u_2
import v.y_2
import vehicle.GsmLock
import vf.B_2
import vf.x
import widgets.renderSpacerBox

/**
 * Shows a fixed-text confirmation dialog whose buttons only forward to the matching DialogActions
 * callback, so closing and any follow-up stay with the caller.
 */
@Composable
fun ShowConfirmationDialog(actions: DialogActions) {
    ConfirmDialog(
        title = stringResource(2131886573),
        message = stringResource(2131886572),
        confirmText = stringResource(2131886305),
        cancelText = stringResource(2131886571),
        onConfirm = { actions.confirm() },
        onCancel = { actions.cancel() }
    )
}

/**
 * The text color is built by reading W_2.a.current.s as the packed value taken by the Color(ULong)
 * constructor, and the style comes from a4_2.a.current.l.
 */
@Composable
fun ShowLocalizedText(id: Int) {
    Text(
        text = stringResource(id),
        modifier = Modifier.fillMaxWidth(),
        color = androidx.compose.ui.graphics.Color(W_2.a.current.s.toULong()),
        style = a4_2.a.current.l
    )
}

/**
 * The ViewModel comes from hiltViewModel, and the snackbar holder is remembered across
 * recompositions, so effect handling and the scaffold share one holder.
 */
@Composable
fun DisplayFeatureScreen(navigator: Navigator) {
    val vm: FeatureViewModel = hiltViewModel()

    val hostState = rememberMutableHolder()
    val context = LocalContext.current
    // The navigator passed in must also implement NavActionHandler, because this cast throws
    // otherwise.
    observeFlow(vm.eventFlow) { effect -> NameEffectHandler(effect, navigator as NavActionHandler, context, hostState) }

    // collectAsState recomposes this screen on each new state, which refreshes both the loading
    // flag and the body content.
    val publicState by vm.publicState.collectAsState()
    renderScaffoldBody(
        content = { FeatureTopBar(navigator) },
        snackbarHost = hostState,
        loading = publicState.isLoadingVisible,
        bodyContent = { FeatureContent(publicState, vm) }
    )
}

@Composable
fun DisplayOtherFeatureScreen(navigator: Navigator) {
    val vm: OtherFeatureViewModel = hiltViewModel()

    val hostState = rememberMutableHolder()
    val context = LocalContext.current
    // Unlike the feature screen, this handler takes the navigator as it is, with no cast.
    observeFlow(vm.effects) { effect -> handleResetOutcome(effect, navigator, context, hostState) }

    val uiState by vm.state.collectAsState()
    renderScaffoldBody(
        content = { OtherFeatureTopBar(navigator) },
        snackbarHost = hostState,
        loading = uiState.isLoadingVisible,
        bodyContent = { OtherFeatureContent(uiState, vm) }
    )
}

@Composable
fun ShowLineLayer(sourceState: uc.d_2, layerId: String, layerState: k_2) {
    // The layer can only be placed under a composition whose applier is dc.c_2, and any other
    // parent fails here at once.
    val mapApplier = currentComposer.applier as? dc.c_2
        ?: throw IllegalStateException("Illegal use of LineLayer inside unsupported composable function")

    val coroutineScope = rememberCoroutineScope()
    // remember has no keys, so the layer is built once with the first layerId and sourceState, and
    // later values reach it only through the update block below.
    val lineLayer = remember {
        pc.f_2(mapApplier.d.getMapboxMap(), "line", layerId, sourceState, coroutineScope)
    }

    // Each update lambda runs only when its value differs from the last one applied, so
    // updateSource and updateLayerId are not called again for an unchanged value.
    ComposeNode<pc.f_2, dc.c_2>(
        factory = { lineLayer },
        update = {
            update(sourceState) { updateSource(sourceState) }
            update(layerId) { updateLayerId(layerId) }
        }
    ) {
        // Keying on layerState restarts this block whenever layerState changes, so M applies the
        // new state to the same layer.
        key(layerState) {
            layerState.M(lineLayer)
        }
    }
    // This call sits outside the node and the remember, so it runs on every recomposition of this
    // function.
    sourceState.t()
}

@Composable
fun ShowItemList(list: List<Option>, selected: Option, onSelect: (Option) -> Unit) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Dimens.standardSpacing),
        horizontalAlignment = K0.b_2.Y
    ) {
        // A row is marked selected when the item equals the selected option, so duplicate equal
        // options would all show as selected.
        list.forEach { item ->
            renderSpacerBox(
                modifier = Modifier.fillMaxWidth(),
                content = { OptionRow(item, item == selected, onSelect) }
            )
        }
    }
}

/**
 * userName is passed as a format argument into the message resource, and this dialog sets no
 * title.
 */
@Composable
fun ShowUserNameDialog(userName: String, actions: DialogActions) {
    ConfirmDialog(
        message = stringResource(2131886163, userName),
        confirmText = stringResource(2131886305),
        cancelText = stringResource(2131886162),
        onConfirm = { actions.confirm() },
        onCancel = { actions.cancel() }
    )
}

@Composable
fun ShowToggleButton(isChecked: Boolean, onClick: () -> Unit) {
    // enabled is the inverse of isChecked, so the button accepts taps only while it is unchecked.
    ClickableLabel(
        modifier = Modifier.fillMaxWidth(),
        chipColorProvider = ChipColorProviders.standard,
        onClick = onClick,
        text = stringResource(2131886310),
        enabled = !isChecked,
        isChecked = isChecked
    )
}

@Composable
fun ShowStatePanel(modifier: Modifier, state: SelectionState, onSelect: (Option) -> Unit, onClick: () -> Unit) {
    val scrollModifier = applyScrollModifier(
        modifier = modifier.fillMaxWidth()
    )

    Column(
        modifier = scrollModifier.padding(Dimens.standardSpacing),
        verticalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing),
        horizontalAlignment = K0.b_2.Z
    ) {
        ShowItemList(state.options, state.selected, onSelect)
        // The message line is shown only when messageRes is non-null, and its value is converted
        // to Int to serve as the string resource id.
        state.messageRes?.let { ShowLocalizedText(it.toInt()) }
        ShowError(state.error)
        ShowToggleButton(state.isChecked, onClick)
    }
}

/**
 * Each check adds one quirk object to the list, in the order written, for the characteristics
 * given.
 */
fun CollectCameraQuirks(characteristics: t.f_2): Y_2 {

    val quirks = ArrayList<Any>()

    if (characteristics.a(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)?.toInt() == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
        quirks.add(v.a_2(characteristics))
    }

    // the hardware level is read again here, its value is not used
    characteristics.a(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
    if (v.w_2.a.contains(Build.DEVICE.lowercase(Locale.US))) {
        quirks.add(v.w_2())
    }

    if (characteristics.a(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)?.toInt() == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
        quirks.add(v.d_2().also { characteristics.b() })
    }

    val upperModel = Build.MODEL.uppercase(Locale.US)
    if (v.t_2.a.contains(upperModel) &&
        characteristics.a(CameraCharacteristics.LENS_FACING)!! == CameraMetadata.LENS_FACING_BACK
    ) {
        quirks.add(v.t_2())
    }

    val upperModel2 = Build.MODEL.uppercase(Locale.US)
    if (v.e_2.a.contains(upperModel2) &&
        characteristics.a(CameraCharacteristics.LENS_FACING)!! == CameraMetadata.LENS_FACING_BACK
    ) {
        quirks.add(v.e_2())
    }

    // && binds tighter than ||, so G_2 is added when any one of the three exact brand and model
    // pairs matches, ignoring case.
    if (Build.BRAND.equals("motorola", true) && Build.MODEL.equals("MotoG3", true) ||
        Build.BRAND.equals("samsung", true) && Build.MODEL.equals("SM-G532F", true) ||
        Build.BRAND.equals("samsung", true) && Build.MODEL.equals("SM-J700F", true)
    ) {
        quirks.add(G_2())
    }

    // The loop stops at the first prefix the uppercased model starts with, even if the lens is not
    // back-facing, so at most one p_2 is added.
    for (prefix in v.p_2.a) {
        if (Build.MODEL.uppercase(Locale.US).startsWith(prefix)) {
            if (characteristics.a(CameraCharacteristics.LENS_FACING)!! == CameraMetadata.LENS_FACING_BACK) {
                quirks.add(v.p_2())
            }
            break
        }
    }

    if (Build.BRAND.equals("SAMSUNG", true) &&
        Build.VERSION.SDK_INT < 33 &&
        characteristics.a(CameraCharacteristics.LENS_FACING)!! == CameraMetadata.LENS_FACING_FRONT
    ) {
        quirks.add(v.b_2())
    }

    if (characteristics.a(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)?.toInt() == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
        quirks.add(v.h_2())
    }

    if (characteristics.a(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)?.toInt() == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
        quirks.add(y_2())
    }

    if (characteristics.a(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)?.toInt() == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
        quirks.add(v.g_2())
    }

    val lowerModel = Build.MODEL.lowercase(Locale.US)
    // r_2 is added once if either test holds: the lowercased model is in r_2.b with a front lens,
    // or it is in r_2.a with any lens.
    val isRLowerSet = v.r_2.b.contains(lowerModel) &&
            characteristics.a(CameraCharacteristics.LENS_FACING)!! == CameraMetadata.LENS_FACING_FRONT
    val isRModels = v.r_2.a.contains(Build.MODEL.lowercase(Locale.US))
    if (isRLowerSet || isRModels) {
        quirks.add(v.r_2())
    }

    val lowerModel2 = Build.MODEL.lowercase(Locale.US)
    if (u_2.a.contains(lowerModel2) &&
        characteristics.a(CameraCharacteristics.LENS_FACING)!! == CameraMetadata.LENS_FACING_BACK
    ) {
        quirks.add(u_2())
    }

    val lowerModel3 = Build.MODEL.lowercase(Locale.US)
    if (v.q_2.a.contains(lowerModel3) &&
        characteristics.a(CameraCharacteristics.LENS_FACING)!! == CameraMetadata.LENS_FACING_FRONT
    ) {
        quirks.add(v.q_2())
    }

    return Y_2(0, quirks)
}

/**
 * Modes are chosen by ordinal: 0 wraps the initializer directly, while 1 and 2 store it in field a
 * with x in field b, and any other ordinal throws F2.r_2.
 */
fun createStrategy(mode: vf.i, initializer: () -> Any?): vf.h_2 = when (mode.ordinal) {
    0 -> vf.p_2(initializer)
    1 -> vf.o_2().also { it.a = initializer; it.b = x }
    2 -> B_2().also { it.a = initializer; it.b = x }
    else -> throw F2.r_2()
}

/**
 * Builds the same object as mode ordinal 0 of createStrategy.
 */
fun createLazyValue(initializer: () -> Any?): vf.p_2 =
    vf.p_2(initializer)


/**
 * Codes without a name keep their decimal value, so 0x107 gives "UNKNOWN (263)".
 */
fun getErrorMessage(code: Int): String = when (code) {
    0x102 -> "INVALID STATE"
    0x103 -> "NOT SUPPORTED"
    0x104 -> "DATA SIZE EXCEEDS LIMIT"
    0x105 -> "INVALID CRC ERROR"
    0x106 -> "OPERATION FAILED"
    else -> "UNKNOWN ($code)"
}


/**
 * NoStatus gives null. IdleStatus gives all flags false, PendingStatus sets isOther and isDouble,
 * and a locked ActiveStatus sets isOther and isThree. isLockedStateUnknown is false in every
 * non-null result.
 */
fun Status.toFlags(): LockFlags? {
    if (this is NoStatus) return null

    return LockFlags(
        isOther = this !is IdleStatus,
        isThree = this is ActiveStatus && this.isLocked(),
        isDouble = this is PendingStatus,
        isLockedStateUnknown = false
    )
}

/**
 * Copies featureEnabled, targetState and currentState from the transfer object into a new GsmLock.
 */
fun SolsaNoDto.toLockState(): GsmLock =
    GsmLock(featureEnabled = featureEnabled, targetState, currentState)
