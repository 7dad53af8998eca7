/*
 * Top-level helpers for a settings screen: Compose UI for a credentials form and the vehicle radio
 * route, a text selection handle, logging wrappers, Mapbox expression builders, ellipsis offset
 * math for Android text layouts, and an HTTP status line parser. CredentialsForm lays out an email
 * field, a password field and two buttons, and sends edits and submits to CredentialsFormActions.
 * VehicleRadioRoute reads a Hilt view model's state into SettingsScaffold and pops the back stack
 * from its event handler. Every log helper goes through isLoggable, which reads the shared mutable
 * minLogLevel, so changing that variable affects all of them.
 */
@file:JvmName("VehicleRadioSettingsKt")

package app.settings3

import android.content.Context
import android.graphics.Paint
import android.text.Layout
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandle
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.foundation.text.selection.visibleBounds
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.DpSize
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.R
import app.credentials.actions.CredentialsFormActions
import app.credentials.form.CredentialsFormState
import app.settings.ui.SettingsScaffold
import app.ui.common.ObserveEvents
import app.ui.components.ButtonStyle
import app.ui.components.InputField
import app.ui.components.PasswordInputField
import app.ui.components.PrimaryButton
import app.ui.components.Spacing
import app.util.ByteBufferInputStream
import app.validation.FieldError
import com.mapbox.bindgen.DataRef
import com.mapbox.maps.extension.style.expressions.generated.Expression
import java.io.IOException
import java.net.ProtocolException
import java.util.Collections
import kotlin.collections.builders.ListBuilder
import okhttp3.Protocol
import okhttp3.internal.http.StatusLine

/**
 * A text-style button whose content color is onSurfaceVariant from the theme, with the submit
 * string as its label.
 */
@Composable
fun ActionButton(onClick: () -> Unit) {
    PrimaryButton(
        style = ButtonStyle.Text,
        onClick = onClick,
        text = stringResource(R.string.action_submit),
        colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onSurfaceVariant)
    )
}

@Composable
fun FullWidthButton(onClick: () -> Unit) {
    PrimaryButton(
        modifier = Modifier.fillMaxWidth(),
        style = ButtonStyle.Primary,
        onClick = onClick,
        text = stringResource(R.string.send_feedback)
    )
}

/**
 * An email field that shows the email keyboard and offers a Next IME action; its label comes from
 * a raw resource id.
 */
@Composable
fun LabeledTextField(modifier: Modifier, value: String, errorText: String?, onValueChange: (String) -> Unit) {
    InputField(
        modifier = modifier,
        value = value,
        label = stringResource(2131886331),
        onValueChange = onValueChange,
        errorText = errorText,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next)
    )
}

@Composable
fun CredentialsForm(modifier: Modifier, state: CredentialsFormState, actions: CredentialsFormActions) {
    val focusManager = LocalFocusManager.current
    // remember keeps one FocusRequester across recompositions, and LaunchedEffect(Unit) runs only
    // on first composition, so the email field takes focus when the form appears rather than on
    // every recomposition.
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    // The password field's done action and the full-width button share this lambda, and both drop
    // focus from the fields before onSubmit runs.
    val submit = {
        focusManager.clearFocus()
        actions.onSubmit()
    }
    Column(
        modifier = modifier.padding(Spacing.screenPadding),
        verticalArrangement = Arrangement.spacedBy(Spacing.itemSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null error yields null errorText, and each FieldError case maps to its own string. The
        // when has no else branch, so a new FieldError case needs a branch here and in the
        // password mapping.
        val emailError = state.emailError?.let {
            when (it) {
                FieldError.Empty -> stringResource(2131886332)
                FieldError.Invalid -> stringResource(2131886333)
            }
        }
        LabeledTextField(
            Modifier.focusRequester(focusRequester),
            state.email,
            emailError,
            { actions.onEmailChange(it) }
        )
        val passwordError = state.passwordError?.let {
            when (it) {
                FieldError.Empty -> stringResource(2131886338)
                FieldError.Invalid -> stringResource(2131886340)
            }
        }
        PasswordInputField(
            value = state.password,
            errorText = passwordError,
            label = stringResource(2131886337),
            onValueChange = { actions.onPasswordChange(it) },
            onDone = submit
        )
        // This calls onActionClick, not submit, so it neither clears focus nor submits.
        ActionButton({ actions.onActionClick() })
        FullWidthButton(submit)
    }
}

@Composable
fun VehicleRadioRoute(navController: NavController) {
    val viewModel: VehicleRadioViewModel = hiltViewModel()
    val context: Context = LocalContext.current
    val state by viewModel.uiState.collectAsState()
    ObserveEvents(viewModel.events) {
        navController.popBackStack()
    }
    // A null titleResId gives an empty title instead of a resource lookup.
    val title = state.titleResId?.let { context.getString(it) } ?: ""
    SettingsScaffold(title, navController) {
        VehicleRadioContent(state, viewModel)
    }
}

@Composable
internal fun VehicleRadioSwitch(
    isStartHandle: Boolean,
    direction: ResolvedTextDirection,
    manager: TextFieldSelectionManager
) {
    // The observer and offset provider are remembered per handle side and manager, so the gesture
    // setup is not rebuilt on every recomposition; pointerInput keyed on the observer restarts
    // drag detection only when the observer changes.
    val observer = remember(isStartHandle, manager) {
        manager.handleDragObserver(isStartHandle)
    }
    val offsetProvider = remember(manager, isStartHandle) {
        OffsetProvider { manager.getHandlePosition(isStartHandle) }
    }
    SelectionHandle(
        offsetProvider,
        isStartHandle,
        direction,
        manager.value.selection.reversed,
        DpSize.Zero,
        Modifier.pointerInput(observer) {
            detectDownAndDragGesturesWithObserver(observer)
        }
    )
}

var cachedIcon: ImageVector? = null

var cachedAltIcon: ImageVector? = null

// Levels at or above this one are logged regardless of the tag's setting.
var minLogLevel: Int = 3

/**
 * The cast succeeds only for lists made by createListBuilder; any other MutableList throws
 * ClassCastException.
 */
internal fun <E> build(builder: MutableList<E>): List<E> {
    return (builder as ListBuilder<E>).build()
}

/**
 * For 0x80FF8000 the shifts and masks give red 255, green 128, blue 0 and alpha 128/255, about
 * 0.502. The mask with 255 after shr keeps the alpha byte positive even though shr sign-extends a
 * negative Int.
 */
internal fun argbToColor(argb: Int): Expression {
    // Red, green and blue stay in 0..255; only alpha is scaled to 0..1.
    val components = floatArrayOf(
        ((argb shr 16) and 255).toFloat(),
        ((argb shr 8) and 255).toFloat(),
        (argb and 255).toFloat(),
        ((argb shr 24) and 255) / 255.0f
    )
    return Expression.rgba(
        Expression.literal(components[0].toDouble()),
        Expression.literal(components[1].toDouble()),
        Expression.literal(components[2].toDouble()),
        Expression.literal(components[3].toDouble())
    )
}

internal fun <T> createListBuilder(): MutableList<T> {
    // 10 is only the starting capacity; the builder grows past it.
    return ListBuilder(10)
}

internal fun logDebug(tag: String, msg: String) {
    // The levels 3, 5 and 6 used by these helpers match Android's Log.DEBUG, Log.WARN and
    // Log.ERROR. With minLogLevel at 3 each of them passes at once, and the per-tag Log.isLoggable
    // check runs only once minLogLevel is raised above the level.
    if (isLoggable(3, tag)) {
        Log.d(tag, msg)
    }
}

internal fun logError(tag: String, msg: String) {
    if (isLoggable(6, tag)) {
        Log.e(tag, msg)
    }
}

internal fun logErrorThrowable(tag: String, msg: String, tr: Throwable?) {
    if (isLoggable(6, tag)) {
        Log.e(tag, msg, tr)
    }
}

internal fun intsEqual(a: Int, b: Int): Boolean {
    return a == b
}

/**
 * This builds a Mapbox get expression that reads the feature property named by key.
 */
internal fun buildGetRequest(key: String): Expression {
    return Expression.get(Expression.literal(key))
}

/**
 * The result is nonzero only for an ellipsized left-to-right line whose left edge is negative.
 * getEllipsisStart is relative to the line, hence the added line start. Example: width 100, left
 * -20, ellipsis starting at x 60 and a glyph width of 10 give ellipWidth 10 + 80 = 90, so 10 + 20
 * = 30 for other alignments, or 5 + 20 = 25 when centered.
 */
internal fun ellipsisOffsetStart(text: Layout, line: Int, paint: Paint): Float {
    val l = text.getLineLeft(line)
    if (text.getEllipsisCount(line) > 0 && text.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT && l < 0.0f) {
        val ellipWidth = paint.measureText("…") + (text.getPrimaryHorizontal(text.getEllipsisStart(line) + text.getLineStart(line)) - l)
        val absl = Math.abs(l)
        return if (text.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
            ((text.getWidth().toFloat() - ellipWidth) / 2.0f) + absl
        } else {
            (text.getWidth().toFloat() - ellipWidth) + absl
        }
    }
    return 0.0f
}

/**
 * This mirrors ellipsisOffsetStart for right-to-left lines whose right edge passes the layout
 * width, and the result comes out negative. Example: width 100, right 120, ellipsis starting at x
 * 40 and a glyph width of 10 give ellipWidth 90, so -20 - 10 = -30, or -20 - 5 = -25 when
 * centered.
 */
internal fun ellipsisOffsetEnd(text: Layout, line: Int, paint: Paint): Float {
    if (text.getEllipsisCount(line) > 0) {
        if (text.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT && text.getWidth().toFloat() < text.getLineRight(line)) {
            val ellipWidth = paint.measureText("…") + (text.getLineRight(line) - text.getPrimaryHorizontal(text.getEllipsisStart(line) + text.getLineStart(line)))
            return if (text.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
                (text.getWidth().toFloat() - text.getLineRight(line)) - (((text.getWidth().toFloat() - ellipWidth) / 2.0f))
            } else {
                (text.getWidth().toFloat() - text.getLineRight(line)) - (text.getWidth().toFloat() - ellipWidth)
            }
        }
    }
    return 0.0f
}

internal fun isLoggable(level: Int, tag: String): Boolean {
    return minLogLevel <= level || Log.isLoggable(tag, level)
}

/**
 * The method returns false when the manager has no state or layout coordinates. Otherwise the
 * Boolean picks which handle position is read, and each edge of the visible bounds counts as
 * inside.
 */
internal fun isPositionInBounds(position: TextFieldSelectionManager, reverseLayout: Boolean): Boolean {
    val layoutCoordinates = position.state?.layoutCoordinates ?: return false
    val bounds = layoutCoordinates.visibleBounds()
    val offset = position.getHandlePosition(reverseLayout)
    return bounds.left <= offset.x && offset.x <= bounds.right &&
        bounds.top <= offset.y && offset.y <= bounds.bottom
}

/**
 * Collections.singletonList returns an immutable list of exactly one element.
 */
internal fun <T> singleItemList(item: T): List<T> {
    val singletonList = Collections.singletonList(item)
    return singletonList
}

/**
 * The method accepts "HTTP/1.0" or "HTTP/1.1" followed by a space, or "ICY " read as HTTP/1.0, and
 * i marks where the three-character code starts. Example: "HTTP/1.1 404 Not Found" gives HTTP_1_1
 * with i 9, end 12 and code 404, and the space at index 12 leaves the message "Not Found".
 */
@Throws(ProtocolException::class)
internal fun parseStatusLine(statusLine: String): StatusLine {
    val i: Int
    val protocol = if (statusLine.startsWith("HTTP/1.")) {
        if (statusLine.length < 9 || statusLine[8] != ' ') {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        i = 9
        when (statusLine[7]) {
            '0' -> Protocol.HTTP_1_0
            '1' -> Protocol.HTTP_1_1
            else -> throw ProtocolException("Unexpected status line: $statusLine")
        }
    } else if (statusLine.startsWith("ICY ")) {
        i = 4
        Protocol.HTTP_1_0
    } else {
        throw ProtocolException("Unexpected status line: $statusLine")
    }
    val end = i + 3
    if (statusLine.length < end) {
        throw ProtocolException("Unexpected status line: $statusLine")
    }
    val code = try {
        statusLine.substring(i, end).toInt()
    } catch (e: NumberFormatException) {
        throw ProtocolException("Unexpected status line: $statusLine")
    }
    // A line that ends right after the code, as in "ICY 200", gets an empty message; otherwise the
    // code must be followed by a space, and i + 4 skips it.
    val message = if (statusLine.length > end) {
        if (statusLine[end] != ' ') {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        statusLine.substring(i + 4)
    } else {
        ""
    }
    return StatusLine(protocol, code, message)
}

/**
 * An index at or past the array's size is ignored rather than throwing.
 */
internal fun <T> clearElement(i: Int, array: Array<T?>) {
    if (i < array.size) {
        array[i] = null
    }
}

@Throws(IOException::class)
internal fun DataRef.readBytes(): ByteArray {
    // The DataRef's buffer is wrapped in a stream and read to its end.
    return buffer.let { ByteBufferInputStream(it) }.readBytes()
}

internal fun logWarning(tag: String, msg: String) {
    if (isLoggable(5, tag)) {
        Log.w(tag, msg)
    }
}

internal fun logWarningThrowable(tag: String, msg: String, tr: Throwable?) {
    if (isLoggable(5, tag)) {
        Log.w(tag, msg, tr)
    }
}
