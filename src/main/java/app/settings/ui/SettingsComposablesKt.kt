@file:JvmName("SettingsComposablesKt")

package app.settings.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import app.consent.viewmodel.NavActionHandler
import app.settings.model.DescriptionState
import app.settings.pin.PinEntryState
import app.settings.viewmodel.SettingsViewModel
import app.support.HomeScreen
import app.support.HomeScreenType
import app.ui.actions.ScreenActions
import app.ui.buttons.ClickableLabel
import app.ui.content.PrimaryButtonPresets
import app.ui.content.SecondaryButtonPresets
import app.ui.events.CollectEvents
import app.ui.screen.renderViewModelScreen
import app.ui.selection.ItemList
import app.ui.text.DescriptionText
import app.ui.fields.LabeledTextField
import app.ui.theme.Dimens
import app.ui.topbar.AppTopBar
import app.ui.topbar.TopBarState
import okhttp3.TlsVersion

/**
 * Backing field for arrowDropDown. It stays null until the getter first runs.
 */
private var _arrowDropDown: ImageVector? = null

@Composable
fun iconButton(onTestNotification: () -> Unit) {
    ClickableLabel(
        modifier = Modifier.fillMaxWidth(),
        style = PrimaryButtonPresets.standard,
        onClick = onTestNotification,
        text = stringResource(id = 2131886788)
    )
}

@Composable
fun actionButton(onConfirm: () -> Unit) {
    ClickableLabel(
        modifier = Modifier.fillMaxWidth(),
        style = PrimaryButtonPresets.standard,
        onClick = onConfirm,
        text = stringResource(id = 2131886307)
    )
}

@Composable
fun titleText() {
    val text = stringResource(id = 2131886290)
    val style = MaterialTheme.typography.bodyLarge
    Text(
        text = text,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = style
    )
}

@Composable
fun bodyText() {
    Text(
        text = stringResource(id = 2131886789),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyLarge
    )
}

@Composable
fun secondaryButton(onTestNotification: () -> Unit) {
    ClickableLabel(
        modifier = Modifier.fillMaxWidth(),
        style = SecondaryButtonPresets.standard,
        onClick = onTestNotification,
        text = stringResource(id = 2131886790)
    )
}

@Composable
fun placeholderIcon() {
    Image(
        painter = painterResource(id = 2131230922),
        contentDescription = null
    )
}

@Composable
fun pageContent(
    modifier: Modifier,
    state: PinEntryState,
    onEvent: (String) -> Unit,
    onAction: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    // Focus the input field once when the content first appears.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    // Both the keyboard Done action and the confirm button use this. Focus is cleared before
    // onAction runs, so the keyboard closes first.
    val onConfirm = {
        focusManager.clearFocus()
        onAction()
    }

    Column(
        modifier = modifier.padding(Dimens.contentPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
    ) {
        titleText()
        labeledTextField(
            Modifier.focusRequester(focusRequester),
            state.pin,
            state.showError,
            onEvent,
            onConfirm
        )
        // The button calls the same onConfirm as the IME action, so both paths behave the same.
        actionButton(onConfirm)
    }
}

@Composable
fun labeledTextField(
    modifier: Modifier,
    value: String,
    showError: Boolean,
    onValueChange: (String) -> Unit,
    onDone: () -> Unit
) {
    val label = stringResource(id = 2131886292)
    // The error string is resolved only while showError is set. Otherwise null is passed.
    val errorMessage = if (showError) stringResource(id = 2131886293) else null

    LabeledTextField(
        modifier = modifier,
        value = value,
        label = label,
        onValueChange = onValueChange,
        errorMessage = errorMessage,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.NumberPassword,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(onDone = { onDone() })
    )
}

@Composable
fun itemList(
    state: SettingsHomeScreenState,
    onSetHomeScreen: (HomeScreenItem) -> Unit,
    innerPadding: PaddingValues
) {
    Column(modifier = Modifier.padding(innerPadding)) {
        // Instantiate item based on type.
        val itemTypes: List<HomeScreenItem> = state.availableHomeScreenOptions.map { option: HomeScreen ->
            val selected = state.selectedHomeScreen
            // An option is marked selected only if it equals selectedHomeScreen. If the selection
            // is not in the list, no item is marked. Options outside these four types throw.
            when (option) {
                HomeScreenType.second -> SecondHomeScreenItem(selected == option)
                HomeScreenType.third -> ThirdHomeScreenItem(selected == option)
                HomeScreenType.fourth -> FourthHomeScreenItem(selected == option)
                HomeScreenType.first -> FirstHomeScreenItem(selected == option)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        ItemList(
            modifier = Modifier.padding(Dimens.contentPadding),
            onSetHomeScreen = { item -> onSetHomeScreen(item) },
            items = itemTypes
        )
    }
}

@Composable
fun mainScreen(
    modifier: Modifier,
    state: DescriptionState,
    actions: ScreenActions
) {
    Column(
        modifier = modifier.padding(horizontal = Dimens.contentPadding).fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        placeholderIcon()
        // Spacers alternate between itemSpacing and the larger contentPadding to separate the
        // icon, texts and buttons.
        Spacer(modifier = Modifier.height(Dimens.itemSpacing))
        selectableText()
        Spacer(modifier = Modifier.height(Dimens.contentPadding))
        DescriptionText(state.text, state.details, TextAlign.Center)
        Spacer(modifier = Modifier.height(Dimens.contentPadding))
        bodyText()
        Spacer(modifier = Modifier.height(Dimens.itemSpacing))
        // The lambdas defer the calls, so the actions run only on click, not during composition.
        iconButton(onTestNotification = { actions.onPrimaryAction() })
        Spacer(modifier = Modifier.height(Dimens.contentPadding))
        secondaryButton(onTestNotification = { actions.onSecondaryAction() })
    }
}

@Composable
fun bindViewModel(navActionHandler: NavActionHandler) {
    // Navigation-style events from the view model are passed to navActionHandler and are not
    // handled here.
    val viewModel: SettingsViewModel = hiltViewModel()
    CollectEvents(viewModel.events) { event -> navActionHandler.onSettingsAction(event) }
    renderViewModelScreen(
        onNavigateBack = { navActionHandler.navigateBack() },
        content = { SettingsContent(viewModel) }
    )
}

@Composable
fun selectableText() {
    Text(
        text = stringResource(id = 2131886791),
        color = MaterialTheme.colorScheme.onSurface,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.headlineSmall
    )
}

@Composable
fun topBar(topBarState: TopBarState, backClicked: () -> Unit) {
    Column {
        AppTopBar(
            title = stringResource(id = 2131886729),
            onBackClick = backClicked,
            state = topBarState
        )
    }
}

/**
 * The end is exclusive, so endIndex == size and an empty range (start == end) both pass. With size
 * 5: (5, 5) passes, (3, 2) throws IllegalArgumentException, and (-1, 2) throws
 * IndexOutOfBoundsException. The bounds test runs first, so a range that is both out of bounds and
 * reversed reports out of bounds.
 */
fun checkStartEndIndexes(startIndex: Int, endIndex: Int, size: Int) {
    if (startIndex < 0 || endIndex > size) {
        throw IndexOutOfBoundsException("startIndex: $startIndex, endIndex: $endIndex, size: $size")
    }
    if (startIndex > endIndex) {
        throw IllegalArgumentException("startIndex: $startIndex > endIndex: $endIndex")
    }
}

/**
 * Same rules as checkStartEndIndexes under the from/to names: exclusive toIndex, empty ranges
 * allowed, and bounds checked before order.
 */
fun checkFromToIndexes(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

/**
 * Only these exact, case-sensitive protocol names map. Any other string, including an empty one,
 * throws.
 */
fun tlsVersionForJavaName(javaName: String): TlsVersion {
    return when (javaName) {
        "TLSv1.3" -> TlsVersion.TLS_1_3
        "TLSv1.2" -> TlsVersion.TLS_1_2
        "TLSv1.1" -> TlsVersion.TLS_1_1
        "TLSv1" -> TlsVersion.TLS_1_0
        "SSLv3" -> TlsVersion.SSL_3_0
        else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
    }
}

/**
 * Built on first access and cached in _arrowDropDown, so later reads return the same ImageVector.
 * The path is a downward triangle in the 24-unit icon space: (7,10) to (12,15) to (17,10), then
 * closed back to the start.
 */
val arrowDropDown: ImageVector
    get() {
        val cached = _arrowDropDown
        if (cached != null) {
            return cached
        }
        val builtIcon = materialIcon(name = "Filled.ArrowDropDown") {
            materialPath {
                moveTo(7.0f, 10.0f)
                lineToRelative(5.0f, 5.0f)
                lineToRelative(5.0f, -5.0f)
                close()
            }
        }
        _arrowDropDown = builtIcon
        return builtIcon
    }

// Bounds of this layout in the window, mapped back into its local coordinates.
fun LayoutCoordinates.windowBoundsInLocal(): Rect {
    val bounds = boundsInWindow()
    val topLeft = windowToLocal(Offset(bounds.left, bounds.top))
    val bottomRight = windowToLocal(Offset(bounds.right, bounds.bottom))
    return Rect(topLeft.x, topLeft.y, bottomRight.x, bottomRight.y)
}
