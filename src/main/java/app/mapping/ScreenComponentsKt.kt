package app.mapping

import android.text.format.DateFormat
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.connection.state.LocalThemeProvider
import app.dates.DatePatterns.DAY_PATTERN
import app.dates.DatePatterns.MONTH_PATTERN
import app.dates.DatePatterns.TIME_PATTERN
import app.dates.DatePatterns.YEAR_PATTERN
import app.map.compose2.MapUiUtils
import app.model.SubscriptionPackage
import app.myaccount.AccountLinkSettingsController
import app.myaccount.MyAccountState
import app.myaccount.StravaState
import app.routesearch.BackTopBar
import scaffold.renderScaffoldBody
import app.settings2.Typed
import app.settings.settingTitleMapper
import app.settings.ui.SettingsContract
import app.navigation.coroutines.SettingsVehicleState
import app.subscription2.SubscriptionPackageEntity
import app.time.TimeZones.UTC
import app.ui.buttons.ClickableLabel
import app.ui9.UiHelper
import app.ui.components.Spacing
import app.ui.content.DefaultPresetA
import app.ui.fields.LabeledTextField
import app.ui.icons.AppIcons
import util.verticalScrollable
import app.ui.theme.EventDispatcher
import app.ui.util.ClickableItem
import app.ui.util.ClickableItemWithIcon
import app.dashboard3.ScreenContent
import app.units2.UnitsViewModel
import com.mapbox.bindgen.Value
import com.mapbox.common.location.Location
import com.mapbox.navigator.FixLocation
import java.time.LocalDate
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

@Composable
fun showBackButton(onClick: () -> Unit) {
    ClickableItemWithIcon(
        modifier = null,
        text = stringResource(R.string.back),
        imageVector = AppIcons.Back,
        onClick = onClick
    )
}

@Composable
fun showCloseButton(onClick: () -> Unit) {
    ClickableItem(
        modifier = null,
        text = stringResource(R.string.close),
        iconId = R.drawable.ic_checkmark_small_24,
        onClick = onClick
    )
}

@Composable
fun showInfoButton(onClick: () -> Unit) {
    ClickableItemWithIcon(
        modifier = null,
        text = stringResource(R.string.info),
        imageVector = AppIcons.Info,
        onClick = onClick
    )
}

@Composable
fun showDeleteButton(onClick: () -> Unit) {
    ClickableItem(
        modifier = null,
        text = stringResource(R.string.delete),
        iconId = R.drawable.ic_delete_small_24,
        onClick = onClick
    )
}

@Composable
fun showEditButton(onClick: () -> Unit) {
    ClickableItem(
        modifier = null,
        // The vehicle settings' users row (its one caller): labelled by what it opens.
        text = stringResource(R.string.vehicle_settings_users),
        iconId = R.drawable.ic_edit_24,
        onClick = onClick
    )
}

@Composable
fun showShareButton(onClick: () -> Unit) {
    ClickableItem(
        modifier = null,
        // The vehicle settings' unpair row (its one caller): labelled by what it opens.
        text = stringResource(R.string.vehicle_settings_unpair),
        iconId = R.drawable.ic_share_24,
        onClick = onClick
    )
}

@Composable
fun showLabel(text: String) {
    LabeledTextField(
        value = text,
        label = stringResource(2131886578),
        onValueChange = {},
        enabled = false
    )
}

@Composable
fun showConfirmationDialog(onClick: () -> Unit) {
    UiHelper.ShowTitledCard(
        title = stringResource(R.string.offline_charging_title),
        text = stringResource(R.string.offline_charging_body),
        onPrimaryAction = onClick
    )
}

@Composable
fun showLabeledValue(
    text: String?,
    value: String?
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        UiHelper.ShowExpandableText(
            title = text
        )
        showTitleText(value)
    }
}

@Composable
fun showSwitchRow(
    settingImportLabel: Boolean,
    onChecked: (Boolean) -> Unit
) {
    MapUiUtils.SwitchWithDescription(
        title = stringResource(R.string.settings_strava_label),
        description = stringResource(
            R.string.settings_strava_description,
            stringResource(LocalThemeProvider.current.toolbarTitleRes)
        ),
        checked = settingImportLabel,
        onCheckedChange = onChecked
    )
}

@Composable
fun showStatusCard(
    modifier: Modifier,
    state: MyAccountState,
    onEvent: (Int) -> Unit
) {
    Column(
        modifier = modifier.padding(Spacing.screenPadding).fillMaxSize().verticalScrollable(),
        verticalArrangement = Arrangement.spacedBy(Spacing.sectionSpacing)
    ) {
        showActionButton(
            text = state.selection,
            onClick = { onEvent(AccountLinkSettingsController.SelectionClicked) }
        )
        val status = state.name

        // The status label is left out entirely when there is no name.
        if (status != null) {
            showLabel(text = status)
        }
        showSwitchRow(
            settingImportLabel = state.isMarketingChecked,
            onChecked = { onEvent(AccountLinkSettingsController.MarketingChecked) }
        )
        when (state.stravaState) {
            StravaState.Connected -> {
                showInfoButton(
                    onClick = { onEvent(AccountLinkSettingsController.DisconnectStravaClicked) }
                )
            }
            StravaState.Connecting -> {
                showBackButton(
                    onClick = { onEvent(AccountLinkSettingsController.DisconnectStravaClicked) }
                )
            }
            StravaState.Disconnected, StravaState.Idle -> Unit
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.screenPadding)
        ) {
            showDeleteButton(
                onClick = { onEvent(AccountLinkSettingsController.ClearAppStateChecked) }
            )
            showCloseButton(
                onClick = { onEvent(AccountLinkSettingsController.DeleteAccount) }
            )
        }
    }
}

@Composable
fun showActionButton(
    text: String,
    onClick: () -> Unit
) {
    // The field is disabled, so it only displays the value. Taps reach onClick through the
    // modifier.
    LabeledTextField(
        modifier = Modifier
            .clip(RoundedCornerShape(Spacing.cornerRadius))
            .clickable { onClick() },
        value = text,
        label = stringResource(2131886582),
        onValueChange = {},
        trailingIcon = AppIcons.Dropdown,
        enabled = false
    )
}

@Composable
fun showNavigationHost(
    uiViewModel: UnitsViewModel,
    navController: NavController
) {
    val viewModel: UnitsViewModel = hiltViewModel()
    val uiState by viewModel.uiState.collectAsState()

    // A Unit key starts the collection once per entry into composition, and each navigation event
    // pops one entry off the back stack.
    LaunchedEffect(Unit) {
        viewModel.events.collect { navController.popBackStack() }
    }

    renderScaffoldBody(
        content = {
            BackTopBar(onBack = { navController.popBackStack() })
        },
        bodyContent = { contentPadding ->
            ScreenContent(
                state = uiState,
                viewModel = viewModel
            )
        }
    )
}

@Composable
fun showListItem(
    item: Typed,
    onTitleChanged: () -> Unit
) {
    ClickableItem(
        modifier = null,
        text = stringResource(settingTitleMapper().titleRes(item)),
        iconId = 2131230970,
        onClick = onTitleChanged
    )
}

@Composable
fun showDetailsPanel(
    modifier: Modifier,
    state: SettingsVehicleState,
    dispatcher: EventDispatcher
) {
    Column(
        modifier = modifier.padding(16.dp).fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        showLabeledValue(state.vehicleImageUrl, state.vehicleName)
        Column(
            modifier = Modifier.weight(1f).verticalScrollable(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (state.isUsersVisible) {
                showEditButton(
                    onClick = {
                        dispatcher.dispatch(SettingsContract.UserClicked)
                    }
                )
            }
            showShareButton(
                onClick = {
                    dispatcher.dispatch(SettingsContract.UnpairClick)
                }
            )
            state.settings.forEach { item ->
                showListItem(item as Typed, onTitleChanged = {
                    dispatcher.dispatch(SettingsContract.Settings, item)
                })
            }
        }
        showSearchField(
            onClick = {
                dispatcher.dispatch(SettingsContract.EditVehicleClick)
            }
        )
    }
}

@Composable
fun showPlaceholderImage() {
    Icon(
        painter = painterResource(R.drawable.ic_broken_image_24),
        contentDescription = null,
        tint = Color.Unspecified
    )
}

@Composable
fun showSearchField(
    onClick: () -> Unit
) {
    ClickableLabel(
        modifier = Modifier.fillMaxWidth(),
        style = DefaultPresetA.second,
        onClick = onClick,
        text = stringResource(2131886741)
    )
}

@Composable
fun showTitleText(text: String?) {
    Text(
        text = text ?: "",
        style = MaterialTheme.typography.headlineLarge
    )
}

// Returns the first index in [pos, limit) whose character class (date token character or not) differs from invert.
fun findDateTokenBoundary(pos: Int, limit: Int, input: String, invert: Boolean): Int {
    for (i in pos until limit) {
        val c = input[i]
        val dateCharacter = (c < ' ' && c != '\t') || c >= '\u007f' ||
            c in '0'..'9' || c in 'a'..'z' || c in 'A'..'Z' || c == ':'
        if (dateCharacter == !invert) {
            return i
        }
    }
    return limit
}

fun formatWithSkeleton(
    utcTimeMillis: Long,
    skeleton: String,
    locale: Locale,
    cache: LinkedHashMap<String, Any>
): String {
    // The "S:" prefix keeps skeleton lookups apart from any other keys stored in the same shared
    // cache.
    val key = "S:" + skeleton + locale.toLanguageTag()
    // The best pattern for a skeleton and locale is resolved only once, then served from the
    // cache.
    val pattern = cache.getOrPut(key) { DateFormat.getBestDateTimePattern(locale, skeleton) }
    return formatWithPattern(utcTimeMillis, pattern.toString(), locale, cache)
}

fun hasLinks(text: AnnotatedString): Boolean {
    // The check covers the whole text; for empty text the range is empty.
    return text.hasLinkAnnotations(0, text.text.length)
}

fun parseDateMillis(limit: Int, input: String): Long {
    var pos = findDateTokenBoundary(0, limit, input, false)

    var hour = -1
    var minute = -1
    var second = -1
    var dayOfMonth = -1
    var month = -1
    var year = -1
    val matcher = TIME_PATTERN.matcher(input)

    while (pos < limit) {
        // The search starts at pos + 1 because the character at pos is known to be a token
        // character, so end is always past pos.
        val end = findDateTokenBoundary(pos + 1, limit, input, true)
        matcher.region(pos, end)

        // Patterns are tried in a fixed order, and a field that is already set is skipped. The
        // first token that matches a field wins, and later matches for that field are ignored.
        when {
            // A single Matcher is reused by swapping patterns with usePattern; the region set
            // above still bounds each matches() call to the current token.
            hour == -1 && matcher.usePattern(TIME_PATTERN).matches() -> {
                hour = matcher.group(1).toInt()
                minute = matcher.group(2).toInt()
                second = matcher.group(3).toInt()
            }
            dayOfMonth == -1 && matcher.usePattern(DAY_PATTERN).matches() -> {
                dayOfMonth = matcher.group(1).toInt()
            }
            month == -1 && matcher.usePattern(MONTH_PATTERN).matches() -> {
                val monthString = matcher.group(1).lowercase(Locale.US)
                // Each month name takes four characters in the pattern's alternation
                month = MONTH_PATTERN.pattern().indexOf(monthString) / 4
            }
            year == -1 && matcher.usePattern(YEAR_PATTERN).matches() -> {
                year = matcher.group(1).toInt()
            }
        }

        // The character at end is a delimiter, or end equals limit, so the scan resumes one
        // position later.
        pos = findDateTokenBoundary(end + 1, limit, input, false)
    }

    // Two-digit years: 70..99 are 19xx, 0..69 are 20xx
    if (year in 70..99) year += 1900
    // For example, 95 becomes 1995 and 5 becomes 2005. Years from 100 to 1600 are left as they are
    // and fail the check below.
    if (year in 0..69) year += 2000

    // Any field that is missing or out of range throws IllegalArgumentException instead of
    // returning a value.
    require(year >= 1601)
    require(month != -1)
    require(dayOfMonth in 1..31)
    require(hour in 0..23)
    require(minute in 0..59)
    require(second in 0..59)

    // With a non-lenient calendar, an impossible date that passes the range checks, such as day 31
    // in a 30-day month, throws when timeInMillis is read instead of rolling into the next month.
    val calendar = GregorianCalendar(UTC).apply {
        isLenient = false
        set(Calendar.YEAR, year)
        set(Calendar.MONTH, month - 1)
        set(Calendar.DAY_OF_MONTH, dayOfMonth)
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, second)
        set(Calendar.MILLISECOND, 0)
    }
    return calendar.timeInMillis
}

fun FixLocation.toCommonLocation(): Location {
    return Location.Builder()
        .latitude(coordinate.latitude())
        .longitude(coordinate.longitude())
        .source(provider)
        .timestamp(time.time)
        .monotonicTimestamp(monotonicTimestampNanoseconds)
        .speed(speed?.toDouble())
        .bearing(bearing?.toDouble())
        .altitude(altitude?.toDouble())
        .horizontalAccuracy(accuracyHorizontal?.toDouble())
        .bearingAccuracy(bearingAccuracy?.toDouble())
        .speedAccuracy(speedAccuracy?.toDouble())
        .verticalAccuracy(verticalAccuracy?.toDouble())
        .extra(Value.valueOf(HashMap(extras).also { it["is_mock"] = Value(isMock) }))
        .build()
}

fun SubscriptionPackageEntity.toSubscriptionPackage(): SubscriptionPackage {
    // The end date depends on the day of the call. plusMonths clamps to the last valid day, so
    // January 31 plus one month gives the end of February.
    val date = LocalDate.now().plusMonths(durationMonths.toLong())
    return SubscriptionPackage(imageUrl, title, descriptionHtml, localizedGarvoTiaLegalNotice, date)
}

// Interprets the bits of value as an unsigned 64-bit integer.
fun ulongToDouble(value: Long): Double {
    // Shifting right without sign fills the top with zeros, so both halves are non-negative. For
    // example, -1L gives (2^53 - 1) * 2048 + 2047, which is 2^64 - 1, and this rounds to about
    // 1.8446744073709552E19.
    return (value ushr 11).toDouble() * 2048 + (value and 2047)
}
