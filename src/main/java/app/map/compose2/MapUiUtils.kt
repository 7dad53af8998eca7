/*
 * Provides the Compose UI pieces and plain helpers for the map screens, mostly as static members
 * of one companion object. The screen path runs from ViewModelScreen, which collects
 * ScreenViewModel state and events, through ProgressOverlay to the shared screen content. The
 * input path runs from TextInputSection through LabeledTextField and SubmitButton to a single
 * onDone lambda that clears focus before submitting. The map path runs from MapContent into
 * MapboxMap with DefaultMapStyle, which hands off to MapStyle to insert a StyleNode through the
 * map's node applier. The Value unwrap functions recurse over lists and maps to turn Mapbox Value
 * trees into plain values, expressions or transitions, and the check functions throw when a
 * precondition fails.
 */
package app.map.compose2

import actions.ScreenActions
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.collection.mutableScatterMapOf
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.paint
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach
import app.dashboard.AssistLevel
import buttons.ButtonStyle
import callbacks.Callback
import cards.SectionCard
import com.mapbox.bindgen.Value
import com.mapbox.maps.TransitionOptions
import compose.map.ComposeMapInitOptions
import compose.map.MapState
import com.mapbox.maps.extension.compose.MapboxMap
import com.mapbox.maps.extension.compose.MapboxMapScope
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.types.StyleTransition
import common.FadeVisibility
import common.formatLocalDate
import components.AssistLevelText
import components.MenuItemRow
import components.SwitchRow
import controls.AppButton
import entries.ListEntry
import effects.ObserveAsEvents
import form.InputFormState
import helpers.SelectedItem
import helpers.enableLocation
import helpers.rememberSnackbarHostState
import helpers.verticalScrollWithBar
import icons.AssistIcons
import input.AppTextField
import items.MenuItem
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import layoutpolicy.EmptyMeasurePolicy
import mapatmosphere.AtmosphereSettings
import mapcontent.MapOverlays
import mapcontent.createMapState
import mapcontent.observeMapClicks
import maplights.LightsSettings
import mapnodes.LayerAt
import mapnodes.MapNodeApplier
import mapnodes.StyleNode
import mapnodes.StyleSlot
import mapprojection.StyleProjection
import mapscope.StyleContentScope
import mapstyle.PositionedLayers
import mapstyle.StyleImports
import mapstyle.StyleSlots
import mapterrain.TerrainSettings
import navigation.Navigator
import okio.Buffer
import org.koin.androidx.compose.koinViewModel
import rows.EntryRow
import scaffold.AppScaffold
import screen.ScreenContent
import screen.ScreenState
import screen.ScreenTopBar
import screen.ScreenViewModel
import screen.handleScreenEvent
import theme.Dimens
import theme.IndicatorSize
import validation.InputError
import widgets.ConfirmDialog
import widgets.ProgressIndicator
import ui.wrapToValue
import java.io.EOFException
import java.io.FileInputStream
import java.io.IOException
import java.io.Serializable
import java.math.RoundingMode
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.time.LocalDate
import java.time.format.FormatStyle
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.math.abs

/**
 * Composables and helper functions used by the map screens.
 */
abstract class MapUiUtils : Callback {

    companion object {

        const val DEFAULT_INDEX = 0

        /**
         * Shows a loading indicator above the screen content, which is hidden while loading.
         */
        @JvmStatic
        @Composable
        fun ProgressOverlay(
            modifier: Modifier,
            state: ScreenState,
            actions: ScreenActions,
        ) {
            // The caller's modifier comes first, so the scaffold's inner padding applies before
            // fillMaxSize, and the indicator and content share one horizontally centered column.
            Column(
                modifier = modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The indicator is composed only while loading; the content is hidden
                // while loading.
                if (state.isLoading) LoadingIndicator()
                FadeVisibility(visible = !state.isLoading) {
                    ScreenContent(actions, state)
                }
            }
        }

        /**
         * Screen backed by [ScreenViewModel]; forwards its events and shows its state.
         */
        @JvmStatic
        @Composable
        fun ViewModelScreen(navigator: Navigator) {
            // koinViewModel resolves ScreenViewModel from the Koin graph, scoped to the current
            // ViewModelStoreOwner, so recomposition gets back the same instance.
            val viewModel = koinViewModel<ScreenViewModel>()
            val snackbarHostState = rememberSnackbarHostState()
            val context = LocalContext.current
            // One-off events go to handleScreenEvent together with the navigator, context and
            // snackbar host. State is collected separately below as a continuous stream.
            ObserveAsEvents(viewModel.events) { event ->
                handleScreenEvent(event, navigator, context, snackbarHostState)
            }
            // collectAsState recomposes the screen on each new state. The same isLoading flag
            // feeds both the scaffold and ProgressOverlay.
            val state by viewModel.state.collectAsState()
            // viewModel is passed as the ScreenActions argument of ProgressOverlay, so
            // ScreenViewModel must implement that interface for this to compile.
            AppScaffold(
                topBar = { ScreenTopBar(navigator) },
                snackbarHostState = snackbarHostState,
                isLoading = state.isLoading,
                content = { padding -> ProgressOverlay(Modifier.padding(padding), state, viewModel) },
            )
        }

        /**
         * A dialog that asks the user to confirm an action.
         */
        @JvmStatic
        @Composable
        fun ConfirmationDialog(
            onConfirm: () -> Unit,
            onDismiss: () -> Unit,
        ) {
            // The title, message and button labels come from fixed string resources. The confirm
            // label resource is the same one DiscardConfirmationDialog uses.
            ConfirmDialog(
                title = stringResource(2131886757),
                text = stringResource(2131886756),
                confirmText = stringResource(2131886305),
                dismissText = stringResource(2131886307),
                onConfirm = onConfirm,
                onDismiss = onDismiss,
            )
        }

        /**
         * A card for informational messages with an icon, a title and a description.
         */
        @JvmStatic
        @Composable
        fun ColumnScope.InfoCard(
            icon: Int,
            title: String,
            description: String,
        ) {
            // weight(1f) is why this is a ColumnScope extension: inside a Column the card takes
            // all leftover height. In LocationPermissionSection this pushes the button to the
            // bottom.
            SectionCard(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // contentDescription is null, so accessibility services skip the icon and the
                    // title and description carry the meaning.
                    Icon(painter = painterResource(icon), contentDescription = null)
                    Column(modifier = Modifier.padding(start = Dimens.paddingMedium)) {
                        Text(text = title, style = MaterialTheme.typography.titleMedium)
                        Text(text = description, style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
        }

        /**
         * Paired with DecreaseButton in AssistLevelIndicator, where enabled comes from
         * canIncrease. Clicks do nothing while it is false.
         */
        @JvmStatic
        @Composable
        fun IncreaseButton(
            onClick: () -> Unit,
            enabled: Boolean,
        ) {
            IconButton(onClick = onClick, enabled = enabled, content = AssistIcons.increase)
        }

        /**
         * A row showing a title and the label of the selected item, or a fallback text.
         */
        @JvmStatic
        @Composable
        fun TitleValueRow(
            title: String,
            selection: SelectedItem?,
        ) {
            // SpaceBetween puts the title at the start edge and the value at the end edge of the
            // full-width row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // With a null selection the text falls back to a fixed string resource, so the row
                // always shows some value.
                Text(
                    text = selection?.label ?: stringResource(2131886645),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleMedium,
                )
            }
        }

        @JvmStatic
        @Composable
        fun ToggleActionButton(
            onClick: () -> Unit,
            active: Boolean,
        ) {
            // enabled is the inverse of active: once active, the button can no longer be clicked,
            // is drawn as selected, and switches its text resource. disabledContentColor equals
            // contentColor, so the active, disabled button keeps full onSurface contrast instead
            // of the default faded disabled color.
            AppButton(
                style = ButtonStyle.Outlined,
                onClick = onClick,
                text = if (active) stringResource(2131886622) else stringResource(2131886623),
                enabled = !active,
                selected = active,
                icon = 2131230965,
                colors = ButtonDefaults.outlinedButtonColors(
                    contentColor = MaterialTheme.colorScheme.onSurface,
                    disabledContentColor = MaterialTheme.colorScheme.onSurface,
                ),
            )
        }

        /**
         * A focused text field with its validation message and a submit button.
         */
        @JvmStatic
        @Composable
        fun TextInputSection(
            modifier: Modifier,
            state: InputFormState,
            onValueChange: (String) -> Unit,
            onSubmit: () -> Unit,
        ) {
            // The focus manager is read here because onDone must clear focus from whichever
            // element holds it.
            val focusManager = LocalFocusManager.current
            // remember keeps one FocusRequester across recompositions. A new one each time would
            // not be the one attached to the field's focusRequester modifier.
            val focusRequester = remember { FocusRequester() }
            // Keyed on Unit, the effect runs once when the section enters composition. Effects
            // start after the composition is applied, so the requester is already attached to the
            // text field when requestFocus runs.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
            // The keyboard's Done action and SubmitButton both call this lambda, so submitting
            // from either path first drops focus and then calls onSubmit.
            val onDone = {
                focusManager.clearFocus()
                onSubmit()
            }
            Column(
                modifier = modifier.padding(Dimens.paddingMedium),
                verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
            ) {
                // A null error gives no message, and each InputError case maps to its own string
                // resource. The resulting text is handed to the field for display.
                val errorText = when (state.error) {
                    null -> null
                    InputError.Blank -> stringResource(2131886758)
                    InputError.TooLong -> stringResource(2131886759)
                }
                // The focusRequester modifier links this field to the requester that the effect
                // above focuses.
                LabeledTextField(
                    modifier = Modifier.focusRequester(focusRequester),
                    value = state.text,
                    error = errorText,
                    onValueChange = onValueChange,
                    onDone = onDone,
                )
                SubmitButton(onDone)
            }
        }

        @JvmStatic
        @Composable
        fun SectionHeader() {
            // Used as the top bar of PermissionScreen.
            Text(
                text = stringResource(2131886172),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleSmall,
            )
        }

        @JvmStatic
        @Composable
        fun EmptyMessage(text: String) {
            Text(
                text = text,
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge,
            )
        }

        @JvmStatic
        @Composable
        fun Label(text: String) {
            Text(
                text = text,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.labelLarge,
            )
        }

        /**
         * A second dialog that asks the user to confirm an action.
         */
        @JvmStatic
        @Composable
        fun DiscardConfirmationDialog(
            onConfirm: () -> Unit,
            onDismiss: () -> Unit,
        ) {
            // Built the same way as ConfirmationDialog but with its own title, message and dismiss
            // label resources. Only the confirm label is shared.
            ConfirmDialog(
                title = stringResource(2131886877),
                text = stringResource(2131886875),
                confirmText = stringResource(2131886305),
                dismissText = stringResource(2131886876),
                onConfirm = onConfirm,
                onDismiss = onDismiss,
            )
        }

        /**
         * A scrollable list of entries separated by dividers.
         */
        @JvmStatic
        @Composable
        fun ItemList(
            modifier: Modifier,
            entries: List<ListEntry>,
            onEntryClick: (ListEntry) -> Unit,
        ) {
            // The column scrolls through verticalScrollWithBar. Its scroll state is remembered, so
            // the position survives recomposition but not leaving composition.
            Column(modifier = modifier.verticalScrollWithBar(rememberScrollState(), false)) {
                // mapIndexed is called only for its index, and the list it builds is discarded.
                // Every entry forwards clicks through onEntryClick.
                entries.mapIndexed { index, entry ->
                    EntryRow(entry, onEntryClick)
                    // Dividers go only between entries. With three entries, indices 0 and 1 get
                    // one and index 2, the lastIndex, does not. A single entry has no divider, and
                    // an empty list shows nothing.
                    if (index != entries.lastIndex) {
                        HorizontalDivider(
                            modifier = Modifier.padding(horizontal = Dimens.paddingMedium),
                            color = MaterialTheme.colorScheme.outline,
                        )
                    }
                }
            }
        }

        /**
         * Returns the hexadecimal string representation of a [Byte] array.
         * Each byte is expressed as two lowercase hexadecimal characters.
         */
        @JvmStatic
        fun ByteArray.toHex(): String {
            // %02x pads each byte to two digits. For a negative Byte the formatter adds 256 first,
            // so the bytes 0x0A and -1 give "0aff".
            return joinToString("") { "%02x".format(it) }
        }

        /**
         * Ensures that an object reference is not null.
         *
         * @param reference an object reference
         * @param errorMessage the exception message to use if the check fails
         * @throws NullPointerException if `reference` is null
         */
        @JvmStatic
        fun checkNotNull(
            reference: Any?,
            errorMessage: String?,
        ) {
            // A null errorMessage becomes the text "null" through toString before it is used as
            // the exception message.
            if (reference == null) {
                throw NullPointerException(errorMessage.toString())
            }
        }

        /**
         * Converts an int or long array to a long array; any other value gives null.
         */
        @JvmStatic
        fun toLongArray(value: Serializable?): LongArray? {
            // The checks run on an Any? copy because a Serializable parameter may hold either
            // primitive array type.
            val contents: Any? = value
            // An IntArray is widened element by element into a new LongArray of the same length,
            // so [1, -2] becomes [1L, -2L].
            if (contents is IntArray) {
                val result = LongArray(contents.size)
                for (i in contents.indices) {
                    result[i] = contents[i].toLong()
                }
                return result
            }
            // A LongArray is returned as the same instance, without copying. Null or any other
            // type yields null through the safe cast.
            return contents as? LongArray
        }

        /**
         * Ensures the truth of an expression involving one or more parameters to the calling method.
         *
         * @param expression a boolean expression
         * @throws IllegalArgumentException if `expression` is false
         */
        @JvmStatic
        fun checkArgument(expression: Boolean) {
            // Throws without a message; the overload below takes one.
            if (!expression) {
                throw IllegalArgumentException()
            }
        }

        /**
         * Ensures the truth of an expression involving one or more parameters to the calling method.
         *
         * @param errorMessage the exception message to use if the check fails
         * @param expression a boolean expression
         * @throws IllegalArgumentException if `expression` is false
         */
        @JvmStatic
        fun checkArgument(
            errorMessage: String?,
            expression: Boolean,
        ) {
            // A null message becomes "null" through toString, while checkState passes its message
            // on unchanged.
            if (!expression) {
                throw IllegalArgumentException(errorMessage.toString())
            }
        }

        /**
         * Ensures that `value` is not negative.
         *
         * @throws IllegalArgumentException if `value` is negative
         */
        @JvmStatic
        fun checkNonNegative(value: Int) {
            // Zero passes; only values below zero throw, and the exception carries no message.
            if (value < 0) {
                throw IllegalArgumentException()
            }
        }

        /**
         * Ensures that `value` lies within `[min, max]`.
         *
         * @throws IllegalArgumentException if `value` is below `min` or above `max`
         */
        @JvmStatic
        fun checkInRange(value: Int, name: String?, min: Int, max: Int) {
            // Both bounds are inclusive. For value 11 with min 0 and max 10, this test passes and
            // the next one reports "(too high)". Messages use Locale.US, so the numbers are
            // formatted the same on every device locale.
            if (value < min) {
                throw IllegalArgumentException(
                    String.format(Locale.US, "%s is out of range of [%d, %d] (too low)", name, min, max),
                )
            }
            if (value > max) {
                throw IllegalArgumentException(
                    String.format(Locale.US, "%s is out of range of [%d, %d] (too high)", name, min, max),
                )
            }
        }

        /**
         * Ensures the truth of an expression involving the state of the calling instance.
         *
         * @param errorMessage the exception message to use if the check fails
         * @param expression a boolean expression
         * @throws IllegalStateException if `expression` is false
         */
        @JvmStatic
        fun checkState(errorMessage: String?, expression: Boolean) {
            // Unlike the argument checks, a null message goes to IllegalStateException as it is.
            if (!expression) {
                throw IllegalStateException(errorMessage)
            }
        }

        /**
         * Divides [p] by [q], rounding the result with [mode].
         */
        @JvmStatic
        fun divide(p: Int, q: Int, mode: RoundingMode): Int {
            // Checked first so that division by zero raises ArithmeticException with the same text
            // as Kotlin's integer division, before any rounding logic runs.
            if (q == 0) {
                throw ArithmeticException("/ by zero")
            }
            // Kotlin's / truncates toward zero, so div is already the DOWN result, and rem takes
            // the sign of p. For example, p = -7 and q = 2 give div = -3 and rem = -1.
            val div = p / q
            val rem = p - q * div
            // An exact quotient needs no rounding in any mode.
            if (rem == 0) {
                return div
            }
            // +1 when p and q have the same sign, -1 otherwise
            val signum = ((p xor q) shr 31) or 1
            // increment decides whether div moves one unit away from zero, in the direction of the
            // true quotient's sign.
            val increment = when (mode) {
                RoundingMode.UNNECESSARY, RoundingMode.DOWN -> false
                // UP always moves away from zero, so 7 / 2 gives 4 and -7 / 2 gives -4.
                RoundingMode.UP -> true
                // CEILING moves only positive quotients, because truncation already carried
                // negative ones toward positive infinity. FLOOR is the mirror case, so -7 / 2
                // gives -4.
                RoundingMode.CEILING -> signum > 0
                RoundingMode.FLOOR -> signum < 0
                RoundingMode.HALF_EVEN, RoundingMode.HALF_DOWN, RoundingMode.HALF_UP -> {
                    // cmpRemToHalfDivisor has the sign of 2 * absRem - |q| without ever doubling
                    // absRem, so that doubling cannot overflow. A value of zero means an exact
                    // tie.
                    val absRem = abs(rem)
                    val cmpRemToHalfDivisor = absRem - (abs(q) - absRem)
                    if (cmpRemToHalfDivisor == 0) {
                        // On a tie, HALF_UP moves, HALF_DOWN never moves and HALF_EVEN moves only
                        // from an odd div. For 7 / 2, div is 3, absRem is 1 and |q| is 2, so the
                        // comparison is 1 - 1 = 0. HALF_UP and HALF_EVEN then give 4 and HALF_DOWN
                        // gives 3.
                        mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && (div and 1) != 0)
                    } else {
                        // Away from ties, all three half modes agree: a remainder above half the
                        // divisor moves. For 5 / 3, rem is 2 and 2 - 1 = 1 > 0, so the result is
                        // 2.
                        cmpRemToHalfDivisor > 0
                    }
                }
                else -> throw AssertionError()
            }
            // Adding signum moves away from zero, so -7 / 2 with signum -1 gives -3 - 1 = -4.
            return if (increment) div + signum else div
        }

        /**
         * The theme's small shape with square bottom corners.
         */
        @JvmStatic
        @Composable
        fun topRoundedSmallShape(): CornerBasedShape {
            // Copies the theme's small shape and zeroes only the bottom corners, so the top
            // corners keep the theme's radius.
            return MaterialTheme.shapes.small.copy(bottomEnd = ZeroCornerSize, bottomStart = ZeroCornerSize)
        }

        /**
         * Returns a serializer that also accepts null values.
         */
        @JvmStatic
        fun <T : Any> KSerializer<T>.asNullable(): KSerializer<T?> = nullable

        /**
         * Returns whether the first bytes of the buffer look like readable text.
         */
        @JvmStatic
        fun Buffer.isPrintableText(): Boolean {
            // Only EOFException is caught, which readUtf8CodePoint raises for a code point cut off
            // by the 64-byte limit. In that case the buffer counts as not text.
            try {
                // copyTo writes into a separate buffer without consuming the receiver, so the
                // caller's buffer keeps all of its bytes.
                val prefix = Buffer()
                // At most 64 bytes are sampled; a smaller buffer is copied whole.
                val byteCount = size.coerceAtMost(64L)
                copyTo(prefix, 0L, byteCount)
                // At most 16 code points are inspected. A shorter or empty sample stops early
                // through exhausted() and still counts as text.
                for (i in 0 until 16) {
                    if (prefix.exhausted()) {
                        break
                    }
                    val codePoint = prefix.readUtf8CodePoint()
                    // Control characters fail unless they are also whitespace. Tab, newline and
                    // carriage return pass, while a NUL byte makes the result false.
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                return true
            } catch (e: EOFException) {
                return false
            }
        }

        /**
         * Returns whether all four corners share the same x and y radius.
         */
        @JvmStatic
        fun RoundRect.hasUniformBorders(): Boolean {
            // Every radius is compared with the top-left x radius using exact float equality, so
            // 4.0 and 4.000001 count as different.
            val radius = topLeftCornerRadius.x
            return radius == topLeftCornerRadius.y &&
                radius == topRightCornerRadius.x &&
                radius == topRightCornerRadius.y &&
                radius == bottomRightCornerRadius.x &&
                radius == bottomRightCornerRadius.y &&
                radius == bottomLeftCornerRadius.x &&
                radius == bottomLeftCornerRadius.y
        }

        /**
         * Maps the content behind [uri] read-only into memory, or returns null on an I/O error.
         */
        @JvmStatic
        fun mapUriToBuffer(context: Context, uri: Uri): MappedByteBuffer? {
            // A missing file makes openFileDescriptor throw FileNotFoundException, which is an
            // IOException, so the function returns null.
            val contentResolver = context.contentResolver
            try {
                // use closes the descriptor when the block exits, including through the return
                // statements inside it.
                contentResolver.openFileDescriptor(uri, "r", null).use { descriptor ->
                    if (descriptor == null) {
                        // openFileDescriptor can return null, and in that case there is nothing to
                        // map.
                        return null
                    }
                    // The stream is closed on exit too. A mapped buffer stays valid after its
                    // channel is closed, so the returned buffer outlives both.
                    FileInputStream(descriptor.fileDescriptor).use { stream ->
                        val channel = stream.channel
                        val size = channel.size()
                        // The whole content is mapped, from offset 0 to the channel's size at this
                        // moment.
                        return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                    }
                }
            } catch (e: IOException) {
                return null
            }
        }

        @JvmStatic
        fun walkParentViews(connection: InputConnection?, outAttrs: EditorInfo, selectableView: TextView) {
            // Walks the parent chain only; no hint is read from it
            if (connection != null && outAttrs.hintText == null) {
                // The loop follows parent links until it reaches one that is not a View, which is
                // the root's non-View parent or null.
                var parent = selectableView.parent
                while (parent is View) {
                    parent = parent.parent
                }
            }
        }

        @JvmStatic
        fun Modifier.shadow(
            elevation: Dp,
            shape: Shape,
            clip: Boolean = elevation > 0.dp,
        ): Modifier {
            // Nothing is added when elevation is zero or less and clip is false. Otherwise one
            // ShadowGraphicsLayerElement carries the elevation, shape, clip flag and
            // DefaultShadowColor for both color arguments. With the default, clip follows
            // elevation: 4.dp clips to the shape, and 0.dp neither clips nor casts a shadow.
            return this.then(
                if (elevation > 0.dp || clip) {
                    ShadowGraphicsLayerElement(elevation, shape, clip, DefaultShadowColor, DefaultShadowColor)
                } else Modifier,
            )
        }

        /**
         * Shows the Mapbox map with the default style and the given content.
         */
        @JvmStatic
        @Composable
        fun MapContent(
            modifier: Modifier = Modifier,
            onMapClick: (() -> Unit)? = null,
            gesturesEnabled: Boolean = true,
            showLocation: Boolean = true,
            mapViewportState: MapViewportState,
            onLocationClick: () -> Unit = {},
            content: @Composable MapboxMapScope.() -> Unit,
        ) {
            // rememberSaveable with MapState.Saver restores the map state after recreation.
            // createMapState runs only when nothing was saved, so gesturesEnabled takes effect
            // only on first creation.
            val mapState = rememberSaveable(saver = MapState.Saver) { createMapState(gesturesEnabled) }
            // Keyed on Unit, click observation starts once per entry into composition and uses the
            // onMapClick value from that first composition.
            LaunchedEffect(Unit) {
                observeMapClicks(mapState, onMapClick)
            }
            val density = LocalDensity.current
            // Remembered once, so the pixel ratio is the density read at first composition.
            // textureView = true is passed through to the map init options.
            val mapInitOptions = remember { ComposeMapInitOptions(pixelRatio = density.density, textureView = true) }
            // The empty compass and scaleBar slots leave those ornaments out, while logo and
            // attribution get their composables. MapOverlays is composed before the caller's
            // content in the map scope.
            MapboxMap(
                modifier = modifier,
                composeMapInitOptions = mapInitOptions,
                compass = {},
                scaleBar = {},
                logo = { Logo() },
                attribution = { Attribution() },
                mapViewportState = mapViewportState,
                mapState = mapState,
                style = { DefaultMapStyle() },
                content = {
                    MapOverlays(onLocationClick, showLocation)
                    content()
                },
            )
        }

        @JvmStatic
        @OptIn(InternalCoroutinesApi::class)
        fun <R, T> startCoroutineCancellable(
            block: suspend (R) -> T,
            receiver: R,
            completion: Continuation<T>,
        ) {
            try {
                // createCoroutineUnintercepted builds the coroutine from block and receiver
                // without starting it. intercepted wraps it with the dispatcher from completion's
                // context, and resumeCancellableWith starts it, dispatching when that dispatcher
                // requires it.
                block.createCoroutineUnintercepted(receiver, completion).intercepted()
                    .resumeCancellableWith(Result.success(Unit))
            } catch (e: Throwable) {
                // If creating or starting throws, completion first receives the failure, so
                // whoever waits on it is resumed. The same exception is then rethrown to the
                // caller.
                completion.resumeWith(Result.failure(e))
                throw e
            }
        }

        @JvmStatic
        @Composable
        fun SubmitButton(onClick: () -> Unit) {
            // Full width, primary style and fixed text. TextInputSection passes its onDone lambda
            // here.
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                style = ButtonStyle.Primary,
                onClick = onClick,
                text = stringResource(2131886309),
            )
        }

        /**
         * Converts a Mapbox [Value] into plain serializable values.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun Value.unwrapToAny(): Serializable {
            // contents is read once into a local so that the smart casts below apply to a stable
            // value.
            val contents = contents
            // Scalars and primitive arrays are returned as they are, without copying.
            if (contents is Double || contents is Long || contents is Boolean || contents is String ||
                contents is DoubleArray || contents is LongArray || contents is BooleanArray
            ) {
                return contents as Serializable
            }
            // Each list element is cast to Value and unwrapped recursively. A list holding
            // Value(1L) and Value("a") becomes an ArrayList of 1L and "a".
            if (contents is List<*>) {
                val list = ArrayList<Serializable>()
                for (item in contents as List<Value>) {
                    list.add(item.unwrapToAny())
                }
                return list
            }
            // Anything that is not a scalar, a primitive array, a List or a HashMap is rejected,
            // and the message names the content's class.
            if (contents !is HashMap<*, *>) {
                throw UnsupportedOperationException(
                    "unable to unwrap Value of content type: " + this.contents?.javaClass?.simpleName,
                )
            }
            // Keys are treated as strings and values are unwrapped recursively. Entries whose
            // value is null are left out of the result.
            val valueMap = contents as HashMap<String, Value>
            val map = HashMap<String, Serializable>()
            for (key in valueMap.keys) {
                val item = valueMap[key]
                if (item != null) {
                    map[key] = item.unwrapToAny()
                }
            }
            return map
        }

        @JvmStatic
        @Composable
        fun SecondaryButton(onClick: () -> Unit) {
            // Full width with medium padding on all sides, secondary style, and fixed text and
            // icon resources.
            AppButton(
                modifier = Modifier.fillMaxWidth().padding(Dimens.paddingMedium),
                style = ButtonStyle.Secondary,
                onClick = onClick,
                text = stringResource(2131886621),
                icon = 2131230963,
            )
        }

        /**
         * Converts a Mapbox [Value] into an [Expression].
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun Value.unwrapToExpression(): Expression {
            // Each scalar becomes a literal Expression of the same type.
            val contents = contents
            if (contents is Double) {
                return Expression(contents)
            }
            if (contents is Long) {
                return Expression(contents)
            }
            if (contents is Boolean) {
                return Expression(contents)
            }
            if (contents is String) {
                return Expression(contents)
            }
            // A list whose first element holds a string is an operator call; any other first
            // element makes the whole list one Expression. An empty list makes first() throw
            // NoSuchElementException.
            if (contents is List<*>) {
                val list = contents as List<Value>
                val operator = list.first().contents as? String ?: return Expression(list)
                // For a literal, only the last element is read as the literal value.
                if ("literal" == operator) {
                    val literal = list.last().contents
                    // A list literal has each element converted recursively, and the results are
                    // wrapped as the single argument of a literal expression.
                    if (literal is List<*>) {
                        val arguments = ArrayList<Expression>()
                        for (item in literal as List<Value>) {
                            arguments.add(item.unwrapToExpression())
                        }
                        val builder = Expression.ExpressionBuilder("literal")
                        builder.addArgument(Expression(arguments))
                        return builder.build()
                    }
                    // A map literal has each value converted into an expression, then turned back
                    // into a Value by wrapToValue, before the literal is built.
                    if (literal is HashMap<*, *>) {
                        val expressions = HashMap<String, Expression>()
                        for ((key, item) in literal as HashMap<String, Value>) {
                            expressions[key] = item.unwrapToExpression()
                        }
                        val values = HashMap<String, Value>()
                        for ((key, expression) in expressions) {
                            values[key] = wrapToValue(expression)
                        }
                        val builder = Expression.ExpressionBuilder("literal")
                        builder.addArgument(Expression(values))
                        return builder.build()
                    }
                }
                // In the general case the string is the operator and every remaining element
                // becomes one argument, so ["get", "name"] gives a get expression with the
                // argument "name". A literal whose value is neither a list nor a map also ends up
                // here.
                val builder = Expression.ExpressionBuilder(operator)
                for (item in list.drop(1)) {
                    builder.addArgument(item.unwrapToExpression())
                }
                return builder.build()
            }
            // A HashMap at the top level, outside a literal, goes to Expression as it is; any
            // other content type throws.
            if (contents !is HashMap<*, *>) {
                throw UnsupportedOperationException("unable to unwrap to Expression: $this")
            }
            return Expression(contents as HashMap<String, Value>)
        }

        @JvmStatic
        @Composable
        fun EnableLocationButton(onClick: () -> Unit) {
            // Fixed text. LocationPermissionSection passes context::enableLocation as the click
            // handler.
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                style = ButtonStyle.Primary,
                onClick = onClick,
                text = stringResource(2131886432),
            )
        }

        /**
         * Converts a Mapbox [Value] into a [StyleTransition].
         */
        @JvmStatic
        fun Value.unwrapToStyleTransition(): StyleTransition {
            val contents = contents
            // In map form both keys are optional, and a missing delay or duration leaves the
            // builder's default for that field.
            if (contents is HashMap<*, *>) {
                val builder = StyleTransition.Builder()
                val delay = contents["delay"] as Value?
                if (delay != null) {
                    // The stored number must be a Long; any other type fails the cast with
                    // ClassCastException.
                    builder.delay(delay.contents as Long)
                }
                val duration = contents["duration"] as Value?
                if (duration != null) {
                    builder.duration(duration.contents as Long)
                }
                return builder.build()
            }
            if (contents !is List<*>) {
                throw UnsupportedOperationException("unable to unwrap to StyleTransition: $this")
            }
            // In list form the order is fixed: index 0 is the duration and index 1 is the delay,
            // so [300, 100] gives duration 300 and delay 100. A list with fewer than two elements
            // throws.
            val builder = StyleTransition.Builder()
            builder.duration((contents[0] as Value).contents as Long)
            builder.delay((contents[1] as Value).contents as Long)
            return builder.build()
        }

        @JvmStatic
        @Composable
        fun Divider() {
            // The height modifier sizes the divider's box to Dimens.dividerSpacing, and it is
            // inset by medium padding on both sides.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.paddingMedium)
                    .height(Dimens.dividerSpacing),
                color = MaterialTheme.colorScheme.outline,
            )
        }

        /**
         * Cross-fades between the states of this transition.
         */
        @JvmStatic
        @Composable
        fun <T> Transition<T>.Crossfade(
            modifier: Modifier = Modifier,
            animationSpec: FiniteAnimationSpec<Float> = tween(),
            contentKey: (targetState: T) -> Any? = { it },
            content: @Composable (targetState: T) -> Unit,
        ) {
            // currentlyVisible holds the states on screen, oldest first, starting with the
            // transition's current state. It is snapshot state, so changes to it trigger
            // recomposition.
            val currentlyVisible = remember { mutableStateListOf<T>().apply { add(currentState) } }
            // contentMap caches one composable per visible state and is rebuilt whenever the set
            // of visible states changes.
            val contentMap = remember { mutableScatterMapOf<T, @Composable () -> Unit>() }
            // Once the transition has settled, every state except the target is dropped and the
            // cache is cleared, so the block below rebuilds content for the one remaining state.
            if (currentState == targetState) {
                if (currentlyVisible.size != 1 || currentlyVisible[0] != targetState) {
                    currentlyVisible.removeAll { it != targetState }
                    contentMap.clear()
                }
            }
            // A target with no cached content starts a new fade. It is appended, or, if it is
            // already visible, replaced in place so that it keeps its position.
            if (!contentMap.contains(targetState)) {
                val replacementId = currentlyVisible.indexOfFirst { it == targetState }
                if (replacementId == -1) {
                    currentlyVisible.add(targetState)
                } else {
                    currentlyVisible[replacementId] = targetState
                }
                // All lambdas are rebuilt so each captures its own state. Going from A to B leaves
                // [A, B], with A fading to 0 and B to 1; after settling, only B remains.
                contentMap.clear()
                currentlyVisible.fastForEach { stateForContent ->
                    contentMap[stateForContent] = {
                        val alpha by animateFloat(transitionSpec = { animationSpec }) {
                            if (it == stateForContent) 1f else 0f
                        }
                        Box(Modifier.graphicsLayer { this.alpha = alpha }) {
                            content(stateForContent)
                        }
                    }
                }
            }
            // Inside one Box, later states draw over earlier ones. key keeps each state's
            // composition and animation when entries are removed or reordered.
            Box(modifier) {
                currentlyVisible.fastForEach { stateForContent ->
                    key(stateForContent) {
                        // The null-safe call covers a state with no cached lambda, which then
                        // draws nothing.
                        contentMap[stateForContent]?.invoke()
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun CrossfadeContent(
            targetState: Boolean,
            modifier: Modifier = Modifier,
            animationSpec: FiniteAnimationSpec<Float> = tween(),
            label: String = "Crossfade",
            content: @Composable (Boolean) -> Unit,
        ) {
            // updateTransition builds a transition on the Boolean, and the label names it in
            // animation tooling. Crossfade draws from that transition with contentKey left at its
            // default.
            val transition = updateTransition(targetState, label)
            transition.Crossfade(modifier, animationSpec, content = content)
        }

        @JvmStatic
        @Composable
        fun AssistLevelIndicator(
            assistLevel: AssistLevel,
            onDecrease: () -> Unit,
            onIncrease: () -> Unit,
            canDecrease: Boolean,
            canIncrease: Boolean,
        ) {
            // Weight 1f lets the level text fill the space between the two buttons. Each button's
            // enabled flag comes from the caller.
            SectionCard(modifier = Modifier.fillMaxWidth()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    DecreaseButton(onDecrease, canDecrease)
                    AssistLevelText(assistLevel, Modifier.weight(1f))
                    IncreaseButton(onIncrease, canIncrease)
                }
            }
        }

        /**
         * Shows a date in the long localized format.
         */
        @JvmStatic
        @Composable
        fun DateLabel(date: LocalDate) {
            // formatLocalDate receives FormatStyle.LONG, and the padding is horizontal only.
            Text(
                text = formatLocalDate(date, FormatStyle.LONG),
                modifier = Modifier.padding(horizontal = Dimens.paddingMedium),
                style = MaterialTheme.typography.titleMedium,
            )
        }

        @JvmStatic
        @Composable
        fun ClickableItem(
            item: MenuItem,
            onItemClick: (MenuItem) -> Unit,
        ) {
            // Wraps MenuItemRow in a card; the click handler receives the item.
            SectionCard {
                MenuItemRow(item, onItemClick)
            }
        }

        @JvmStatic
        @Composable
        fun Subtitle(text: String) {
            Text(
                text = text,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
            )
        }

        @JvmStatic
        @Composable
        fun Footnote(text: String) {
            Text(
                text = text,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodySmall,
            )
        }

        @JvmStatic
        @Composable
        fun LabeledTextField(
            modifier: Modifier,
            value: String,
            error: String?,
            onValueChange: (String) -> Unit,
            onDone: () -> Unit,
        ) {
            // Uses the Email keyboard type with an IME Done action, and pressing Done calls
            // onDone, the same lambda TextInputSection gives its submit button. error is shown as
            // the field's error text; null shows none.
            AppTextField(
                modifier = modifier,
                value = value,
                label = stringResource(2131886760),
                onValueChange = onValueChange,
                errorText = error,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { onDone() }),
            )
        }

        /**
         * Adds a map style node for [style] and binds the style settings and content to it.
         */
        @JvmStatic
        @Composable
        fun MapStyle(
            style: String,
            content: (@Composable StyleContentScope.() -> Unit)?,
            slots: StyleSlots = remember { StyleSlots() },
            positionedLayers: PositionedLayers = remember { PositionedLayers() },
            styleImports: StyleImports = remember { StyleImports() },
            projection: StyleProjection,
            atmosphereState: AtmosphereSettings,
            terrainState: TerrainSettings,
            lightsState: LightsSettings,
            styleTransition: TransitionOptions,
        ) {
            // Keyed on the style string: a new style disposes this node and everything inside it
            // and builds a fresh StyleNode, while the same string keeps the existing node.
            key(style) {
                // The current composer's applier is a MapNodeApplier only inside the map's own
                // composition; anywhere else this throws IllegalStateException.
                val mapApplier = currentComposer.applier as? MapNodeApplier
                    ?: throw IllegalStateException("Illegal use of Style composable outside of MapboxMapComposable")
                // factory builds the node with the first projection, atmosphere and terrain.
                // update skips node creation and applies only changed values later, which is why
                // those three also go to the factory. set also runs on creation, so
                // styleTransition needs no factory argument.
                ComposeNode<StyleNode, MapNodeApplier>(
                    factory = { StyleNode(style, mapApplier, projection, atmosphereState, terrainState) },
                    update = {
                        update(projection) { this.projection = projection }
                        update(atmosphereState) { this.atmosphereState = atmosphereState }
                        update(terrainState) { this.terrainState = terrainState }
                        set(styleTransition) { this.styleTransition = it }
                    },
                ) {
                    // Atmosphere and terrain attach to the style node, while lights attach
                    // directly to the map object taken from the applier's map view.
                    atmosphereState.AttachToStyle()
                    terrainState.AttachToStyle()
                    lightsState.AttachToMap(mapApplier.mapView.getMapboxMap())
                    val scope = remember { StyleContentScope() }
                    // The caller's content is composed with a remembered StyleContentScope, before
                    // slots, layers and imports.
                    content?.invoke(scope)
                    // Slots are keyed by name and positioned layers by position, so adding or
                    // removing one entry leaves the compositions of the others in place.
                    for ((name, slotContent) in slots.contents) {
                        key(name) {
                            StyleSlot(name, slotContent)
                        }
                    }
                    for ((position, layerContent) in positionedLayers.contents) {
                        key(position) {
                            LayerAt(position, layerContent)
                        }
                    }
                    // Every import config applies its own composable.
                    for (config in styleImports.imports.values) {
                        config.Apply()
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun IconPlaceholder(iconRes: Int) {
            // Fixed 80.dp size, tinted with onSurfaceVariant, and no content description.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(80.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }

        /**
         * Draws [painter] without content of its own, described by [contentDescription] when given.
         */
        @JvmStatic
        @Composable
        fun PainterImage(
            painter: Painter,
            contentDescription: String?,
            modifier: Modifier = Modifier,
            alignment: Alignment = Alignment.Center,
            contentScale: ContentScale = ContentScale.Fit,
            alpha: Float = DefaultAlpha,
            colorFilter: ColorFilter? = null,
        ) {
            // Semantics are added only when a description is given, and they mark the node as an
            // image. With null, the image is left out of accessibility.
            val semantics = if (contentDescription != null) {
                Modifier.semantics {
                    this.contentDescription = contentDescription
                    this.role = Role.Image
                }
            } else {
                Modifier
            }
            // A Layout with no children, sized through EmptyMeasurePolicy. clipToBounds keeps the
            // drawing inside the layout bounds, and paint draws the painter scaled by contentScale
            // and placed by alignment.
            Layout(
                modifier = modifier
                    .then(semantics)
                    .clipToBounds()
                    .paint(
                        painter,
                        alignment = alignment,
                        contentScale = contentScale,
                        alpha = alpha,
                        colorFilter = colorFilter,
                    ),
                measurePolicy = EmptyMeasurePolicy,
            )
        }

        @JvmStatic
        @Composable
        fun LocationPermissionSection(modifier: Modifier) {
            val context = LocalContext.current
            // Uses 16.dp of padding and spacing. Inside this Column, InfoCard's weight fills the
            // leftover height, which leaves the button at the bottom.
            Column(
                modifier = modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // The icon, title and description all come from fixed resources.
                InfoCard(2131230935, stringResource(2131886434), stringResource(2131886433))
                EnableLocationButton(context::enableLocation)
            }
        }

        @JvmStatic
        @Composable
        fun LoadingIndicator() {
            // Passed fullScreen = false and the small indicator size, with large vertical padding,
            // for use inside ProgressOverlay's column.
            ProgressIndicator(
                modifier = Modifier.padding(vertical = Dimens.paddingLarge),
                fullScreen = false,
                size = IndicatorSize.Small,
            )
        }

        @JvmStatic
        @Composable
        fun PermissionScreen() {
            // No view model is involved here. The top bar is SectionHeader, and the scaffold's
            // inner padding goes to the permission section.
            AppScaffold(
                topBar = { SectionHeader() },
                content = { padding -> LocationPermissionSection(Modifier.padding(padding)) },
            )
        }

        /**
         * Creates a serializer for a map, using the provided serializers for keys and values.
         *
         * @param keySerializer The serializer for the map's keys.
         * @param valueSerializer The serializer for the map's values.
         */
        @JvmStatic
        fun <K, V> mapSerializer(
            keySerializer: KSerializer<K>,
            valueSerializer: KSerializer<V>,
        ): KSerializer<Map<K, V>> {
            // Delegates to kotlinx.serialization's MapSerializer, which uses the key and value
            // serializers for every entry.
            return MapSerializer(keySerializer, valueSerializer)
        }

        /**
         * The map style used by [MapContent].
         */
        @JvmStatic
        @Composable
        fun DefaultMapStyle(
            content: (@Composable StyleContentScope.() -> Unit)? = null,
            projection: StyleProjection = StyleProjection.Default,
            atmosphereState: AtmosphereSettings = remember { AtmosphereSettings() },
            terrainState: TerrainSettings = TerrainSettings.Default,
            lightsState: LightsSettings = LightsSettings.Default,
            styleTransition: TransitionOptions = remember { TransitionOptions.Builder().build() },
        ) {
            // Fixes the style URI and forwards every other setting. Slots, positioned layers and
            // imports are not passed, so MapStyle's defaults remember freshly constructed ones.
            MapStyle(
                style = "mapbox://styles/mapbox/streets-v12",
                content = content,
                projection = projection,
                atmosphereState = atmosphereState,
                terrainState = terrainState,
                lightsState = lightsState,
                styleTransition = styleTransition,
            )
        }

        @JvmStatic
        @Composable
        fun SwitchWithDescription(
            title: String? = null,
            description: String,
            checked: Boolean,
            enabled: Boolean = true,
            onCheckedChange: (Boolean) -> Unit,
        ) {
            // title may be null. SwitchRow receives it along with the description and the checked
            // and enabled flags.
            SectionCard {
                SwitchRow(checked, enabled, onCheckedChange, title, description)
            }
        }

        @JvmStatic
        @Composable
        fun DecreaseButton(
            onClick: () -> Unit,
            enabled: Boolean,
        ) {
            // Paired with IncreaseButton; in AssistLevelIndicator, enabled comes from canDecrease.
            IconButton(onClick = onClick, enabled = enabled, content = AssistIcons.decrease)
        }
    }

    /**
     * No-op implementations of Callback, so starting and stopping have no effect here.
     */
    override fun onStart() {}

    override fun onStop() {}
}
