@file:JvmName("MapperKt")
@file:JvmMultifileClass
package app.mapping

import actions.FooterAction

import app.model.AssistLevel
import app.model.AssistThrustFour
import app.model.AssistThrustOne
import app.model.AssistThrustThree
import app.model.AssistThrustTwo
import app.model.Battery1StateOfChargeMetric
import app.model.Battery2StateOfChargeMetric
import app.model.BatteryVersionMetric
import app.model.CadenceMetric
import app.model.CelsiusSetting
import app.model.ControllerTemperatureMetric
import app.model.ControllerVersionMetric
import app.model.CountUnit
import app.model.CurrentMetric
import app.model.CurrentUnit
import app.model.CycleCount
import app.model.DistanceUnit
import app.model.DrivetrainTemperature
import app.model.FahrenheitSetting
import app.model.Gear
import app.model.GearRatio
import app.model.Health
import app.model.IotBatterySoc
import app.model.IotBatteryTemperature
import app.model.IotBatteryVoltage
import app.model.KilometersSetting
import app.model.Lights
import app.model.LightsState
import app.model.Lock
import app.model.LockState
import app.model.Lookups
import app.model.MaxRpm
import app.model.MilesSetting
import app.model.Model
import app.model.MotorTorqueMax
import app.model.PercentUnit
import app.model.Power
import app.model.PowerUnit
import app.model.Range
import app.model.ReadyState
import app.model.ReadyToLock
import app.model.RideMode
import app.model.RideModeOption
import app.model.RiderPower
import app.model.RiderTorque
import app.model.RotationUnit
import app.model.SerialNumber
import app.model.Speed
import app.model.SpeedUnit
import app.model.StateOfCharge
import app.model.Temperature
import app.model.TemperatureUnit
import app.model.Torque
import app.model.TorqueUnit
import app.model.TotalDistance
import app.model.VehicleState
import app.model.VehicleStatus
import app.model.Voltage
import app.model.VoltageUnit
import app.model.WheelSize
import app.model.WheelSizeType

import banners.VersionResult

import calendar.TimeZones

import callbacks.NoArgCallback
import callbacks.OneArgCallback
import callbacks.TwoArgCallback

import common.Painters

import components.ComposeHelpers

import confirmation.ConfirmationAction

import app.ui.theme.EventDispatcher

import dialogs.VersionTextStyle

import ui2.ActionDispatcher

import effects.RequestFocusEffect

import errors.NoWhenBranchException

import app.util4.EventHandler

import app.ui.compose3.FillLayerRenderer

import focusing.FocusController
import focusing.FocusTarget

import font.FontResolver

import app.links.ComposableWrapper as PairRestart

import handlers.ObjectRestart

import http.CacheDirectives
import http.HeaderList

import httputil.HeaderParsing

import keyboard.KeyboardCallbacks
import keyboard.TextFieldOptions

import faq.TextComposableLambda as TextRestart

import app.ui.interaction.ClickHandler as CallbackRestart

import layouts.Arrangements
import layouts.ColumnPolicies
import layouts.InsetModifiers
import layouts.InsetPadding

import app.functions.ActionDispatcher as LogoRestart

import material.ColorWrapper
import material.IconComponents
import material.LocalColorKey
import material.LocalTextStyleKey
import material.TextBlock
import material.TextStyleSet
import material.bodyColor
import material.bodyStyle
import material.headingColor
import material.headingStyle

import measure.UnitLists

import node.NodeSetters

import outcome.ConfirmationState

import pairing.PairingAction

import platform.PlatformLocals

import app.ui.content.DefaultPresetA
import app.ui.content.DefaultPresetB

import app.events2.EventAction
import app.events2.ForgotPasswordEmailState

import app.map4.StringResources

import result.Failure

import runtime.ComposerMarkers
import runtime.Effects
import runtime.UiComposer
import runtime.block
import runtime.currentLocals
import runtime.endGroup
import runtime.skipping

import schema.BoundedNumericAccess
import schema.BytesReading
import schema.EnumReading
import schema.NumericReading
import schema.SteppedNumericAccess
import schema.WritableEnumAccess

import app.callbacks.StateComposableInvoker as FieldRestart
import app.callbacks.ComposableInvoker as FormRestart

import app.map.ui.optionSelector

import support.Outlines

import routepoints.RouteWaypoint

import text.TextStyleSpec
import text.TextStyles

import textlayout.TextAlignment

import theme.SelectionForwarder
import app.ui.components.Spacing

import titles.TitleRestart

import ui.Alignments
import ui.FocusDefaults
import ui.ModifierMaterializer
import ui.UiModifier

import unit.DensityInfo
import unit.Direction

import app.units2.CelsiusUnit
import app.units2.FahrenheitUnit
import app.units2.KilometersUnit
import app.units2.MilesUnit
import units.UnitChoice
import app.units2.UnitSettingsState

import java.time.Instant
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.util.Locale

/**
 * Resolves the reported identifier through Lookups.gear and returns null if it is unknown. Each
 * option goes through the same lookup, and options that do not resolve are dropped without failing
 * the call. The option list can therefore be shorter than the descriptor's, or empty, while a
 * result is still returned. Options keep the descriptor's order.
 */
fun toGearRatio(reading: EnumReading): GearRatio? {
    val current = Lookups.gear(reading.value.identifier) ?: return null
    val options = ArrayList<Gear>()
    for (option in reading.descriptor.options) {
        val gear = Lookups.gear(option.identifier)
        if (gear != null) {
            options.add(gear)
        }
    }
    return GearRatio(current, options)
}

/**
 * Like the other single-value converters here, it accepts the reading only when the unit that
 * UnitLists.primaryUnit picks has the expected type, and returns null otherwise. The amount is
 * passed on as is, with no range check: a percent reading of 120.0 gives Health(120.0).
 */
fun toHealth(reading: NumericReading): Health? =
    if (UnitLists.primaryUnit(reading.descriptor.units) !is PercentUnit) null else Health(reading.value.amount)

fun toIotBatterySoc(reading: NumericReading): IotBatterySoc? =
    if (UnitLists.primaryUnit(reading.descriptor.units) !is PercentUnit) null else IotBatterySoc(reading.value.amount)

fun toIotBatteryTemperature(reading: NumericReading): IotBatteryTemperature? =
    if (UnitLists.primaryUnit(reading.descriptor.units) !is TemperatureUnit) null
    else IotBatteryTemperature(reading.value.amount)

fun toIotBatteryVoltage(reading: NumericReading): IotBatteryVoltage? =
    if (UnitLists.primaryUnit(reading.descriptor.units) !is VoltageUnit) null
    else IotBatteryVoltage(reading.value.amount)

/**
 * The identifier is compared by equality against LightsState.all, and the first match wins. An
 * unknown identifier gives null. Any access kind other than WritableEnumAccess is reported as
 * read-only rather than rejected.
 */
fun toLights(reading: EnumReading): Lights? {
    val identifier = reading.value.identifier
    val state = LightsState.all.firstOrNull { it.identifier == identifier } ?: return null
    val writable = reading.descriptor.access is WritableEnumAccess
    return Lights(state, writable)
}

/**
 * Uses the same matching and writable rule as toLights, but against LockState.all.
 */
fun toLock(reading: EnumReading): Lock? {
    val identifier = reading.value.identifier
    val state = LockState.all.firstOrNull { it.identifier == identifier } ?: return null
    val writable = reading.descriptor.access is WritableEnumAccess
    return Lock(state, writable)
}

fun toMaxRpm(reading: NumericReading): MaxRpm? =
    if (UnitLists.primaryUnit(reading.descriptor.units) !is RotationUnit) null else MaxRpm(reading.value.amount)

/**
 * Never returns null. The bytes are decoded as UTF-8 through the String constructor, which
 * replaces malformed sequences with the replacement character instead of throwing. An empty byte
 * sequence gives an empty model name.
 */
fun toModel(reading: BytesReading): Model {
    val bytes = reading.value.bytes.toByteArray()
    return Model(String(bytes, Charsets.UTF_8))
}

fun toMotorTorqueMax(reading: NumericReading): MotorTorqueMax? =
    if (UnitLists.primaryUnit(reading.descriptor.units) !is TorqueUnit) null else MotorTorqueMax(reading.value.amount)

fun toPower(reading: NumericReading): Power? =
    if (UnitLists.primaryUnit(reading.descriptor.units) !is PowerUnit) null else Power(reading.value.amount)

/**
 * All three checks must pass: a distance unit, BoundedNumericAccess, and non-null bounds. Failing
 * any of them returns null. The upper bound is cast to Number and widened, so an Int bound of 80
 * becomes a maximum of 80.0. The current amount is not clamped to that maximum.
 */
fun toRange(reading: NumericReading): Range? {
    val descriptor = reading.descriptor
    val unit = UnitLists.primaryUnit(descriptor.units) as? DistanceUnit ?: return null
    val access = descriptor.access as? BoundedNumericAccess ?: return null
    val bounds = access.bounds() ?: return null
    val maximum = (bounds.upper() as Number).toDouble()
    return Range(reading.value.amount, unit, maximum)
}

/**
 * Only the identifier is checked, against ReadyState.all. The access kind is never looked at, so
 * read-only and writable descriptors give the same result.
 */
fun toReadyToLock(reading: EnumReading): ReadyToLock? {
    val identifier = reading.value.identifier
    val state = ReadyState.all.firstOrNull { it.identifier == identifier } ?: return null
    return ReadyToLock(state)
}

/**
 * Unlike toGearRatio, this needs writable access and a resolvable target as well as a known
 * current value. The option list is built first, but any of the three later null returns discards
 * it. A read-only descriptor therefore gives null even when the current mode resolves.
 */
fun toRideMode(reading: EnumReading): RideMode? {
    val descriptor = reading.descriptor
    val writable = descriptor.access as? WritableEnumAccess
    val current = Lookups.rideModeOption(reading.value.identifier) ?: return null
    val options = ArrayList<RideModeOption>()
    for (option in descriptor.options) {
        val rideModeOption = Lookups.rideModeOption(option.identifier)
        if (rideModeOption != null) {
            options.add(rideModeOption)
        }
    }
    if (writable == null) return null
    // The target comes from the writable access. Returning null when it is absent, or when its
    // identifier is not known to Lookups.rideModeOption, means a RideMode always carries a
    // resolved target option.
    val target = writable.target() ?: return null
    val targetOption = Lookups.rideModeOption(target.identifier) ?: return null
    return RideMode(current, options, targetOption, descriptor.metadata)
}

fun toRiderPower(reading: NumericReading): RiderPower? =
    if (UnitLists.primaryUnit(reading.descriptor.units) !is PowerUnit) null else RiderPower(reading.value.amount)

fun toRiderTorque(reading: NumericReading): RiderTorque? =
    if (UnitLists.primaryUnit(reading.descriptor.units) !is TorqueUnit) null else RiderTorque(reading.value.amount)

fun toSerialNumber(reading: NumericReading): SerialNumber? =
    if (UnitLists.primaryUnit(reading.descriptor.units) !is DistanceUnit) null
    else SerialNumber(reading.value.amount.toLong())

/**
 * The unit is kept together with the value. Because NaN < 0.0 is false, a NaN reading passes
 * through unchanged. A reading of -0.5 becomes 0.0.
 */
fun toSpeed(reading: NumericReading): Speed? {
    val unit = UnitLists.primaryUnit(reading.descriptor.units) as? SpeedUnit ?: return null
    val amount = reading.value.amount
    // Negative readings are reported as standstill
    return Speed(if (amount < 0.0) 0.0 else amount, unit)
}

fun toStateOfCharge(reading: NumericReading): StateOfCharge? =
    if (UnitLists.primaryUnit(reading.descriptor.units) !is PercentUnit) null else StateOfCharge(reading.value.amount)

fun toTemperature(reading: NumericReading): Temperature? =
    if (UnitLists.primaryUnit(reading.descriptor.units) !is TemperatureUnit) null else Temperature(reading.value.amount)

fun toTorque(reading: NumericReading): Torque? =
    if (UnitLists.primaryUnit(reading.descriptor.units) !is TorqueUnit) null else Torque(reading.value.amount)

/**
 * Unlike toSpeed, there is no clamping here, so a negative amount is kept as reported.
 */
fun toTotalDistance(reading: NumericReading): TotalDistance? {
    val unit = UnitLists.primaryUnit(reading.descriptor.units) as? DistanceUnit ?: return null
    return TotalDistance(reading.value.amount, unit)
}

/**
 * Matches the identifier against VehicleState.all by equality and returns null when nothing
 * matches.
 */
fun toVehicleStatus(reading: EnumReading): VehicleStatus? {
    val identifier = reading.value.identifier
    val state = VehicleState.all.firstOrNull { it.identifier == identifier } ?: return null
    return VehicleStatus(state)
}

fun toVoltage(reading: NumericReading): Voltage? =
    if (UnitLists.primaryUnit(reading.descriptor.units) !is VoltageUnit) null else Voltage(reading.value.amount)

/**
 * Uses the same resolve-and-filter scheme as toGearRatio, through Lookups.wheelSizeType. Unknown
 * options are dropped, and an unknown current value gives null.
 */
fun toWheelSize(reading: EnumReading): WheelSize? {
    val current = Lookups.wheelSizeType(reading.value.identifier) ?: return null
    val options = ArrayList<WheelSizeType>()
    for (option in reading.descriptor.options) {
        val wheelSizeType = Lookups.wheelSizeType(option.identifier)
        if (wheelSizeType != null) {
            options.add(wheelSizeType)
        }
    }
    return WheelSize(current, options)
}

internal fun wrapThrowable(exception: Throwable): Failure = Failure(exception)

/**
 * Never returns null. The identifiers are kept raw and are not resolved through Lookups, so the
 * current value need not appear in the options. The writable flag follows the same rule as
 * toLights.
 */
fun toAssistLevel(reading: EnumReading): AssistLevel {
    val current = reading.value
    val descriptor = reading.descriptor
    val options = descriptor.options.mapTo(ArrayList()) { it.identifier }
    val writable = descriptor.access is WritableEnumAccess
    return AssistLevel(current.identifier, options, writable)
}

/**
 * A percent unit is required, but stepped access is not. For any other access kind, bounds and
 * step are both null and a value is still returned. The three functions that follow repeat this
 * logic exactly for their own model types.
 */
fun toAssistThrustOne(reading: NumericReading): AssistThrustOne? {
    val descriptor = reading.descriptor
    if (UnitLists.primaryUnit(descriptor.units) !is PercentUnit) return null
    val stepped = descriptor.access as? SteppedNumericAccess
    val bounds = stepped?.bounds()
    val step = stepped?.step()
    return AssistThrustOne(reading.value.amount, bounds, step)
}

fun toAssistThrustTwo(reading: NumericReading): AssistThrustTwo? {
    val descriptor = reading.descriptor
    if (UnitLists.primaryUnit(descriptor.units) !is PercentUnit) return null
    val stepped = descriptor.access as? SteppedNumericAccess
    val bounds = stepped?.bounds()
    val step = stepped?.step()
    return AssistThrustTwo(reading.value.amount, bounds, step)
}

fun toAssistThrustThree(reading: NumericReading): AssistThrustThree? {
    val descriptor = reading.descriptor
    if (UnitLists.primaryUnit(descriptor.units) !is PercentUnit) return null
    val stepped = descriptor.access as? SteppedNumericAccess
    val bounds = stepped?.bounds()
    val step = stepped?.step()
    return AssistThrustThree(reading.value.amount, bounds, step)
}

fun toAssistThrustFour(reading: NumericReading): AssistThrustFour? {
    val descriptor = reading.descriptor
    if (UnitLists.primaryUnit(descriptor.units) !is PercentUnit) return null
    val stepped = descriptor.access as? SteppedNumericAccess
    val bounds = stepped?.bounds()
    val step = stepped?.step()
    return AssistThrustFour(reading.value.amount, bounds, step)
}

fun toBattery1StateOfCharge(reading: NumericReading): Battery1StateOfChargeMetric? =
    if (UnitLists.primaryUnit(reading.descriptor.units) !is PercentUnit) null
    else Battery1StateOfChargeMetric(reading.value.amount)

fun toBattery2StateOfCharge(reading: NumericReading): Battery2StateOfChargeMetric? =
    if (UnitLists.primaryUnit(reading.descriptor.units) !is PercentUnit) null
    else Battery2StateOfChargeMetric(reading.value.amount)

/**
 * The amount is truncated toward zero by toLong: 3.9 gives 3, -1.5 gives -1, and NaN gives 0.
 * toControllerVersion and toCycleCount convert the same way.
 */
fun toBatteryVersion(reading: NumericReading): BatteryVersionMetric? =
    if (UnitLists.primaryUnit(reading.descriptor.units) !is CountUnit) null
    else BatteryVersionMetric(reading.value.amount.toLong())

fun toCadence(reading: NumericReading): CadenceMetric? =
    if (UnitLists.primaryUnit(reading.descriptor.units) !is RotationUnit) null else CadenceMetric(reading.value.amount)

fun toControllerTemperature(reading: NumericReading): ControllerTemperatureMetric? =
    if (UnitLists.primaryUnit(reading.descriptor.units) !is TemperatureUnit) null
    else ControllerTemperatureMetric(reading.value.amount)

fun toControllerVersion(reading: NumericReading): ControllerVersionMetric? =
    if (UnitLists.primaryUnit(reading.descriptor.units) !is CountUnit) null
    else ControllerVersionMetric(reading.value.amount.toLong())

fun toCurrent(reading: NumericReading): CurrentMetric? =
    if (UnitLists.primaryUnit(reading.descriptor.units) !is CurrentUnit) null else CurrentMetric(reading.value.amount)

fun toCycleCount(reading: NumericReading): CycleCount? =
    if (UnitLists.primaryUnit(reading.descriptor.units) !is CountUnit) null
    else CycleCount(reading.value.amount.toLong())

fun toDrivetrainTemperature(reading: NumericReading): DrivetrainTemperature? =
    if (UnitLists.primaryUnit(reading.descriptor.units) !is TemperatureUnit) null
    else DrivetrainTemperature(reading.value.amount)

/**
 * The changed mask packs three bits per parameter. The slot for onClick is 0xe, where 4 means
 * changed and 2 means unchanged. When the caller leaves the slot at zero, the function asks the
 * composer itself whether the callback instance changed.
 */
fun ShowActionButton(onClick: NoArgCallback, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-1732651955)
    // Worked example: with changed = 0, the slot is empty, so changedInstance is called. If it
    // reports false, dirty = 2. If it reports true, dirty = 4.
    val dirty = if ((changed and 0xe) == 0) (if (composer.changedInstance(onClick)) 4 else 2) or changed else changed
    // With dirty = 2, (2 and 0xb) == 2, so the body is skipped when the composer allows skipping.
    // With dirty = 4, the masked value is 0, and the button is emitted again.
    if ((dirty and 0xb) == 2 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        // dirty shl 6 and 0x380 moves onClick's bits from slot 0 to slot 2, which is where the
        // button takes onClick as its third argument. 0x36 fills the first two slots with fixed
        // flags for the constant modifier and preset.
        ComposeHelpers.button(
            androidx.compose.foundation.layout.c_2.d(FocusDefaults.EMPTY, 1.0f), DefaultPresetB.instance, onClick,
            StringResources.string(2131886306, composer),
            false, false, null, null, null, null, composer, dirty shl 6 and 0x380 or 0x36, 1008,
        )
    }
    // endRestartGroup returns null when nothing needs a restart, and the safe call then skips
    // registration. Otherwise the block captures changed and onClick, so the composer can rerun
    // this function alone later.
    composer.endRestartGroup()?.block = CallbackRestart(changed, 15, onClick)
}

/**
 * The cache is owned by the caller and may hold values of other types. The key joins "P:", the
 * pattern and the locale's language tag, so the same pattern under two locales gets two
 * formatters. getOrPut stores a formatter on a miss. The cast throws ClassCastException if a
 * non-formatter value is already stored under that key.
 */
fun formatEpochDate(utcMillis: Long, pattern: String, locale: Locale, cache: LinkedHashMap<String, Any>): String {
    val key = "P:" + pattern + locale.toLanguageTag()
    val parser = cache.getOrPut(key) {
        DateTimeFormatter.ofPattern(pattern, locale).withDecimalStyle(DecimalStyle.of(locale))
    } as DateTimeFormatter
    // The instant is placed in UTC and reduced to a date, so the time of day is dropped.
    // 86_399_999 gives 1970-01-01, and 86_400_000 gives 1970-01-02.
    return Instant.ofEpochMilli(utcMillis).atZone(TimeZones.UTC).toLocalDate().format(parser)
}

/**
 * Follows the same skip and flag scheme as ShowActionButton, with an ActionDispatcher as the click
 * target. ShowSessionScreen hands this function the same dispatcher it gives ShowLabeledField.
 */
fun ShowRetryButton(onClick: ActionDispatcher, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-1992963120)
    val dirty = if ((changed and 0xe) == 0) (if (composer.changedInstance(onClick)) 4 else 2) or changed else changed
    if ((dirty and 0xb) == 2 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        ComposeHelpers.button(
            androidx.compose.foundation.layout.c_2.d(FocusDefaults.EMPTY, 1.0f), DefaultPresetA.first, onClick,
            StringResources.string(2131886287, composer),
            false, false, null, null, null, null, composer, dirty shl 6 and 0x380 or 0x36, 1008,
        )
    }
    composer.endRestartGroup()?.block = ObjectRestart(onClick, changed, 15)
}

/**
 * The lookup has two levels. It first tries the caller's cached instance, then the shared
 * TextMeasureCache.last, and only then builds a new cache. A match needs the same Direction and
 * FontResolver objects, an equal style, and an equal numeric density.
 */
fun obtainMeasureCache(
    cached: TextMeasureCache?,
    direction: Direction,
    style: TextStyleSpec,
    density: DensityInfo,
    fontResolver: FontResolver,
): TextMeasureCache {
    // Density is compared by its density() value, so two different DensityInfo objects with the
    // same density still match. Direction and fontResolver are compared by identity, not equality.
    if (cached != null && direction === cached.direction && style == cached.style &&
        density.density() == cached.density.density() && fontResolver === cached.fontResolver
    ) {
        return cached
    }
    // last is shared by every caller. A hit here is returned even when the caller passed a
    // different cached instance.
    val last = TextMeasureCache.last
    if (last != null && direction === last.direction && style == last.style &&
        density.density() == last.density.density() && fontResolver === last.fontResolver
    ) {
        return last
    }
    // The stored style is the result of TextStyles.resolveDefaults, not the raw input. Replacing
    // last means only the most recently created cache is kept.
    val created = TextMeasureCache(direction, TextStyles.resolveDefaults(style, direction), density, fontResolver)
    TextMeasureCache.last = created
    return created
}

/**
 * Uses the same skip and flag scheme as ShowActionButton. ShowDeviceScreen supplies the callback.
 */
fun ShowDismissButton(onClick: NoArgCallback, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(497170753)
    val dirty = if ((changed and 0xe) == 0) (if (composer.changedInstance(onClick)) 4 else 2) or changed else changed
    if ((dirty and 0xb) == 2 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        ComposeHelpers.button(
            androidx.compose.foundation.layout.c_2.d(FocusDefaults.EMPTY, 1.0f), DefaultPresetA.first, onClick,
            StringResources.string(2131886913, composer),
            false, false, null, null, null, null, composer, dirty shl 6 and 0x380 or 0x36, 1008,
        )
    }
    composer.endRestartGroup()?.block = CallbackRestart(changed, 16, onClick)
}

/**
 * Ordinal 1 maps to false, and ordinals 0, 2 and 3 map to true. Any higher ordinal throws
 * NoWhenBranchException, so a fifth state constant needs a branch added here.
 */
fun RouteWaypoint.isEnabledState(): Boolean = when (state.ordinal) {
    0 -> true
    1 -> false
    2, 3 -> true
    else -> throw NoWhenBranchException()
}

/**
 * The function has no parameters of its own, so it can skip only when changed is 0 and the
 * composer is skipping. The heading style and color come from composition locals. The casts throw
 * if a provider supplies another type.
 */
fun ShowEmptyMessage(changed: Int, composer: UiComposer) {
    composer.startRestartGroup(-736683175)
    if (changed == 0 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        val text = StringResources.string(2131886283, composer)
        val style = (composer.consume(LocalTextStyleKey.CURRENT) as TextStyleSet).headingStyle
        TextBlock.show(
            text, null, (composer.consume(LocalColorKey.CURRENT) as ColorWrapper).headingColor, 0L, null, null, null,
            0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530,
        )
    }
    composer.endRestartGroup()?.block = TitleRestart(changed, 25)
}

/**
 * Codes not listed, such as 518 and 521 inside the listed range, fall through to the else branch.
 * For example, 518 gives "UNKNOWN (518)".
 */
fun describeOperationError(code: Int): String = when (code) {
    514 -> "OP CODE NOT SUPPORTED"
    515 -> "INVALID PARAM"
    516 -> "INSUFFICIENT RESOURCES"
    517 -> "INVALID OBJECT"
    519 -> "UNSUPPORTED TYPE"
    520 -> "OPERATION NOT PERMITTED"
    522 -> "OPERATION FAILED"
    523 -> "EXTENDED ERROR"
    else -> "UNKNOWN ($code)"
}

/**
 * Shows a dialog built from four string resources, with confirm and dismiss callbacks that are
 * remembered across recompositions. The controller sits in slot 0xe, so controllerChanged holds
 * only when that slot reads 4.
 */
fun ShowPairingSection(controller: EventDispatcher, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(1330936074)
    val dirty = if ((changed and 0xe) == 0) (if (composer.changedInstance(controller)) 4 else 2) or changed else changed
    if ((dirty and 0xb) == 2 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        val title = StringResources.string(2131886577, composer)
        val message = StringResources.string(2131886576, composer)
        val confirmLabel = StringResources.string(2131886305, composer)
        val dismissLabel = StringResources.string(2131886575, composer)
        // Each callback gets its own replace group, which keeps the two remembered slots apart. A
        // callback is rebuilt only on first composition, when the slot is EMPTY, or when the
        // controller changed. Otherwise the same instance is reused, so VersionTextStyle.show
        // receives stable callbacks.
        composer.startReplaceGroup(-976014259)
        val controllerChanged = (dirty and 0xe) == 4
        var confirm = composer.rememberedValue()
        val empty = ComposerMarkers.EMPTY
        if (controllerChanged || confirm === empty) {
            // Both actions wrap the same controller and differ only in their integer argument.
            // Swapping 0 and 1 swaps what confirm and dismiss do.
            confirm = PairingAction(controller, 0)
            composer.updateRememberedValue(confirm)
        }
        val onConfirm = confirm as NoArgCallback
        composer.endGroup(false)
        composer.startReplaceGroup(-976012019)
        var dismiss = composer.rememberedValue()
        if (controllerChanged || dismiss === empty) {
            dismiss = PairingAction(controller, 1)
            composer.updateRememberedValue(dismiss)
        }
        val onDismiss = dismiss as NoArgCallback
        composer.endGroup(false)
        VersionTextStyle.show(title, message, confirmLabel, dismissLabel, 0L, onConfirm, onDismiss, composer, 0, 16)
    }
    composer.endRestartGroup()?.block = ObjectRestart(controller, changed, 8)
}

fun parseCacheControl(headers: HeaderList): CacheDirectives {
    val size = headers.size()
    var canUseHeaderParameter = true
    var headerParameter: String? = null
    var noCache = false
    var noStore = false
    // A value of -1 marks a numeric directive that never appeared. A repeated numeric directive
    // overwrites the earlier one, so the last one wins. Boolean flags stay true once seen.
    // Directive names are matched without regard to case, and unknown names are ignored.
    var maxAgeSeconds = -1
    var sMaxAgeSeconds = -1
    var isPrivate = false
    var isPublic = false
    var mustRevalidate = false
    var maxStaleSeconds = -1
    var minFreshSeconds = -1
    var onlyIfCached = false
    var noTransform = false
    var immutable = false
    for (i in 0 until size) {
        val name = headers.name(i)
        val value = headers.value(i)
        if (name.equals("Cache-Control", ignoreCase = true)) {
            // Only a single Cache-Control header can be handed back verbatim
            if (headerParameter == null) {
                headerParameter = value
            } else {
                canUseHeaderParameter = false
            }
        } else if (name.equals("Pragma", ignoreCase = true)) {
            canUseHeaderParameter = false
        } else {
            continue
        }
        // Worked example: for "max-age=60, private", the first pass stops at '=' and reads "60" as
        // the parameter. pos is left on the comma, so the next pass yields an empty directive and
        // steps past it. The last pass trims " private" to "private".
        var pos = 0
        while (pos < value.length) {
            var tokenEnd = pos
            while (tokenEnd < value.length && !"=,;".contains(value[tokenEnd])) {
                tokenEnd++
            }
            val directive = value.substring(pos, tokenEnd).trim()
            // A parameter is read only when scanning stopped at '='. Stopping at ',' or ';', or at
            // the end of the value, means the directive has no parameter.
            val parameter: String?
            if (tokenEnd != value.length && value[tokenEnd] != ',' && value[tokenEnd] != ';') {
                var parameterStart = tokenEnd + 1
                while (parameterStart < value.length &&
                    (value[parameterStart] == ' ' || value[parameterStart] == '\t')
                ) {
                    parameterStart++
                }
                // A quoted parameter runs to the next double quote, and pos resumes just after the
                // closing quote. Separators inside the quotes are therefore not treated as
                // delimiters.
                if (parameterStart < value.length && value[parameterStart] == '"') {
                    val quoteStart = parameterStart + 1
                    val quoteEnd = value.indexOf('"', quoteStart)
                    parameter = value.substring(quoteStart, quoteEnd)
                    pos = quoteEnd + 1
                } else {
                    // An unquoted parameter runs to the next ',' or ';' and is trimmed. pos is
                    // left on that separator, and the next pass consumes it as an empty directive.
                    pos = parameterStart
                    while (pos < value.length && !",;".contains(value[pos])) {
                        pos++
                    }
                    parameter = value.substring(parameterStart, pos).trim()
                }
            } else {
                // A bare directive such as no-store skips its separator and is matched with a null
                // parameter.
                pos = tokenEnd + 1
                parameter = null
            }
            when {
                "no-cache".equals(directive, ignoreCase = true) -> noCache = true
                "no-store".equals(directive, ignoreCase = true) -> noStore = true
                "max-age".equals(directive, ignoreCase = true) ->
                    maxAgeSeconds = HeaderParsing.toNonNegativeInt(-1, parameter)
                "s-maxage".equals(directive, ignoreCase = true) ->
                    sMaxAgeSeconds = HeaderParsing.toNonNegativeInt(-1, parameter)
                "private".equals(directive, ignoreCase = true) -> isPrivate = true
                "public".equals(directive, ignoreCase = true) -> isPublic = true
                "must-revalidate".equals(directive, ignoreCase = true) -> mustRevalidate = true
                "max-stale".equals(directive, ignoreCase = true) ->
                    maxStaleSeconds = HeaderParsing.toNonNegativeInt(Int.MAX_VALUE, parameter)
                "min-fresh".equals(directive, ignoreCase = true) ->
                    minFreshSeconds = HeaderParsing.toNonNegativeInt(-1, parameter)
                "only-if-cached".equals(directive, ignoreCase = true) -> onlyIfCached = true
                "no-transform".equals(directive, ignoreCase = true) -> noTransform = true
                "immutable".equals(directive, ignoreCase = true) -> immutable = true
            }
        }
    }
    if (!canUseHeaderParameter) {
        headerParameter = null
    }
    return CacheDirectives(
        noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate,
        maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, headerParameter,
    )
}

/**
 * Five parameters use the slots 0xe, 0x70, 0x380, 0x1c00 and 0xe000. In order, the values 4, 32,
 * 256, 2048 and 16384 mean changed, and 2, 16, 128, 1024 and 8192 mean unchanged. A slot is
 * checked against the composer only when the caller left it at zero.
 */
fun ShowLabeledField(
    modifier: UiModifier,
    email: String,
    errorText: String?,
    onEmailChange: EventHandler,
    onSubmit: ActionDispatcher,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(-1402043833)
    var dirty = if ((changed and 0xe) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changed(email)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changed(errorText)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onEmailChange)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSubmit)) 16384 else 8192)
    }
    // 9362 is 2+16+128+1024+8192. The check therefore passes only when every one of the five slots
    // reports its unchanged value.
    if ((0xb6db and dirty) == 9362 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        val hint = StringResources.string(2131886284, composer)
        val options = TextFieldOptions(0, null, 6, 7, 115)
        // The keyboard done handler wraps onSubmit. It is rebuilt only when onSubmit's slot reads
        // 16384 or on first composition. Otherwise the remembered instance is reused.
        composer.startReplaceGroup(315150099)
        val submitChanged = (0xe000 and dirty) == 16384
        var done = composer.rememberedValue()
        if (submitChanged || done === ComposerMarkers.EMPTY) {
            done = EventHandler(onSubmit, 22)
            composer.updateRememberedValue(done)
        }
        val onDone = done as OneArgCallback
        composer.endGroup(false)
        // Bits for modifier, email and onEmailChange pass through unchanged, because those
        // arguments sit in the same positions in textField. errorText's bits are shifted by 12,
        // from 0x380 to 0x380000, for textField's seventh argument. 0x6000000 sets fixed flags in
        // the slot of the ninth argument, options.
        FillLayerRenderer.textField(
            modifier, email, hint, onEmailChange, null, null, errorText, false, options,
            KeyboardCallbacks(62, onDone), null, null, composer,
            0x6000000 or (dirty and 0xe) or (dirty and 0x70) or (dirty and 0x1c00) or (dirty shl 12 and 0x380000),
            0, 3248,
        )
    }
    // The restart block captures all five arguments plus changed, so a rerun uses the last values
    // the function received.
    composer.endRestartGroup()?.block = FieldRestart(modifier, email, errorText, onEmailChange, onSubmit, changed, 8)
}

/**
 * Only two codes are known. Anything else, for example 2051, gives "UNKNOWN (2051)".
 */
fun describeButtonlessError(code: Int): String = when (code) {
    2050 -> "OP CODE NOT SUPPORTED"
    2052 -> "OPERATION FAILED"
    else -> "UNKNOWN ($code)"
}

/**
 * Lays out a column with a heading, the email field and a retry button. On entry it asks for focus
 * on the field. Tracked slots are 0xe for modifier, 0x70 for state, 0x380 for onEmailChange and
 * 0x1c00 for onSubmit. The skip value 1170 is 2+16+128+1024.
 */
fun ShowSessionScreen(
    modifier: UiModifier,
    state: ForgotPasswordEmailState,
    onEmailChange: EventHandler,
    onSubmit: EventAction,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(-1042722784)
    var dirty = if ((changed and 0xe) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changed(state)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changedInstance(onEmailChange)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSubmit)) 2048 else 1024)
    }
    if ((dirty and 0x16db) == 1170 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        // The cast throws if the local does not hold a FocusController.
        val focusController = composer.consume(PlatformLocals.FOCUS_CONTROLLER) as FocusController
        // The FocusTarget and the focus-request effect are both remembered without any key. They
        // are created once for this call site and then reused. The effect is launched with the
        // constant key Unit.
        composer.startReplaceGroup(-1023790788)
        var target = composer.rememberedValue()
        val empty = ComposerMarkers.EMPTY
        if (target === empty) {
            target = FocusTarget()
            composer.updateRememberedValue(target)
        }
        val focusTarget = target as FocusTarget
        composer.endGroup(false)
        composer.startReplaceGroup(-1023789012)
        var effect = composer.rememberedValue()
        if (effect === empty) {
            effect = RequestFocusEffect(focusTarget, null)
            composer.updateRememberedValue(effect)
        }
        val focusEffect = effect as TwoArgCallback
        composer.endGroup(false)
        Effects.launchedEffect(focusEffect, Unit, composer)
        // submit is built anew on every pass that is not skipped. It binds the focus controller
        // and onSubmit, and is shared by the field's done action and the retry button.
        val submit = ActionDispatcher(8, focusController, onSubmit)
        val columnModifier = androidx.compose.foundation.layout.a_2.h(modifier, Spacing.screenPadding)
        val columnPolicy = ColumnPolicies.measurePolicy(
            Arrangements.spacedBy(Spacing.sectionGap), Alignments.START, composer, 6,
        )
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentLocals()
        val nodeModifier = ModifierMaterializer.materialize(columnModifier, composer)
        val nodeFactory = NodeSetters.CONSTRUCTOR
        // Emits the column node. A node is created only while the composer is inserting; otherwise
        // the existing one is reused. The measure policy, locals and modifier are written through
        // setNodeValue. The key hash is updated only when inserting or when the remembered hash
        // differs. The node stays open until the endGroup(true) after its children.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Effects.setNodeValue(NodeSetters.SET_MEASURE_POLICY, columnPolicy, composer)
        Effects.setNodeValue(NodeSetters.SET_LOCALS, locals, composer)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            Outlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        Effects.setNodeValue(NodeSetters.SET_MODIFIER, nodeModifier, composer)
        ShowEmptyMessage(0, composer)
        val fieldModifier = androidx.compose.ui.focus.a_2.a(FocusDefaults.EMPTY, focusTarget)
        composer.startReplaceGroup(-1569858962)
        // A null error gives no error text. emailRequired and emailInvalid each get their own
        // group key and message string. Any other value throws through Outlines.unexpectedBranch,
        // so a new error value needs a branch here.
        val error = state.emailError
        val errorText: String?
        if (error == null) {
            errorText = null
        } else {
            composer.startReplaceGroup(556307300)
            val groupKey: Int
            val messageRes: Int
            if (error == Lookups.emailRequired) {
                groupKey = -509848366
                messageRes = 2131886285
            } else {
                if (error != Lookups.emailInvalid) {
                    throw Outlines.unexpectedBranch(-509849566, composer, false)
                }
                groupKey = -509845356
                messageRes = 2131886286
            }
            errorText = Outlines.stringInGroup(composer, groupKey, messageRes, composer, false)
            composer.endGroup(false)
        }
        composer.endGroup(false)
        // dirty shl 3 and 0x1c00 moves onEmailChange's bits from 0x380 into ShowLabeledField's
        // fourth slot. The other slots are passed as zero, so ShowLabeledField checks those
        // parameters itself.
        ShowLabeledField(fieldModifier, state.email, errorText, onEmailChange, submit, composer, dirty shl 3 and 0x1c00)
        ShowRetryButton(submit, composer, 0)
        composer.endGroup(true)
    }
    composer.endRestartGroup()?.block = FormRestart(changed, 17, modifier, state, onEmailChange, onSubmit)
}

/**
 * Any code not listed, such as 1025 or 1038, gives "Reserved for future use". Unlike the two other
 * error label functions, the code is not included in that text.
 */
fun describeExtendedError(code: Int): String = when (code) {
    1026 -> "Wrong command format"
    1027 -> "Unknown command"
    1028 -> "Init command invalid"
    1029 -> "FW version failure"
    1030 -> "HW version failure"
    1031 -> "SD version failure"
    1032 -> "Signature mismatch"
    1033 -> "Wrong hash type"
    1034 -> "Hash failed"
    1035 -> "Wrong signature type"
    1036 -> "Verification failed"
    1037 -> "Insufficient space"
    else -> "Reserved for future use"
}

/**
 * The function has no parameters of its own, so it can skip only when changed is 0 and the
 * composer is skipping. The modifier and painter are built from constants on each pass that is not
 * skipped.
 */
fun ShowLogo(changed: Int, composer: UiComposer) {
    composer.startRestartGroup(-1304527995)
    if (changed == 0 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        val logoModifier = androidx.compose.foundation.layout.c_2.m(
            androidx.compose.foundation.layout.a_2.k(FocusDefaults.EMPTY, 0.0f, 16f, 0.0f, 0.0f, 13), 120f,
        )
        IconComponents.icon(Painters.resource(2131230983, 0, composer), null, logoModifier, 0L, composer, 440, 8)
    }
    composer.endRestartGroup()?.block = LogoRestart(changed, 6)
}

/**
 * Shows temperature and distance unit choices from state in a column inside innerPadding. Tracked
 * slots are 0xe for state, 0x70 and 0x380 for the two callbacks, and 0x1c00 for innerPadding. It
 * skips only when dirty masked with 0x16db equals 1170.
 */
fun ShowAuthScreen(
    state: UnitSettingsState,
    onTemperatureSelected: OneArgCallback,
    onDistanceSelected: OneArgCallback,
    innerPadding: InsetPadding,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(680131237)
    var dirty = if ((changed and 0xe) == 0) (if (composer.changed(state)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changedInstance(onTemperatureSelected)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changedInstance(onDistanceSelected)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.changed(innerPadding)) 2048 else 1024)
    }
    if ((dirty and 0x16db) == 1170 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        val base = FocusDefaults.EMPTY
        val padded = androidx.compose.foundation.layout.a_2.g(base, innerPadding)
        val spacing = Spacing.screenPadding
        val columnModifier = androidx.compose.foundation.layout.a_2.j(padded, spacing, 0.0f, 2)
        // Emits the column node with the same create-or-reuse and key-hash steps as
        // ShowSessionScreen, and closes it with endGroup(true).
        val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentLocals()
        val nodeModifier = ModifierMaterializer.materialize(columnModifier, composer)
        val nodeFactory = NodeSetters.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Effects.setNodeValue(NodeSetters.SET_MEASURE_POLICY, columnPolicy, composer)
        Effects.setNodeValue(NodeSetters.SET_LOCALS, locals, composer)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            Outlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        Effects.setNodeValue(NodeSetters.SET_MODIFIER, nodeModifier, composer)
        TextBlock.show(
            StringResources.string(2131886715, composer),
            androidx.compose.foundation.layout.a_2.k(base, 0.0f, spacing, 0.0f, 0.0f, 13), 0L, 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068,
        )
        // A choice is selected only if the setting has the matching type. CelsiusSetting gives
        // [CelsiusUnit(true), FahrenheitUnit(false)]. A setting of neither type leaves both
        // unselected.
        val temperatureSetting = state.temperatureUnit
        val temperatureOptions = listOf<UnitChoice>(
            CelsiusUnit(temperatureSetting is CelsiusSetting),
            FahrenheitUnit(temperatureSetting is FahrenheitSetting),
        )
        val temperatureModifier = androidx.compose.foundation.layout.a_2.k(base, 0.0f, spacing, 0.0f, 0.0f, 13)
        // The forwarder is rebuilt only when onTemperatureSelected's slot reads 32 or on first
        // composition. Its own replace group keeps it apart from the distance forwarder's
        // remembered slot.
        composer.startReplaceGroup(1842344869)
        val temperatureChanged = (dirty and 0x70) == 32
        var temperatureForwarder = composer.rememberedValue()
        val empty = ComposerMarkers.EMPTY
        if (temperatureChanged || temperatureForwarder === empty) {
            temperatureForwarder = SelectionForwarder(7, onTemperatureSelected)
            composer.updateRememberedValue(temperatureForwarder)
        }
        val onTemperature = temperatureForwarder as OneArgCallback
        composer.endGroup(false)
        optionSelector(384, onTemperature, temperatureModifier, temperatureOptions, composer)
        TextBlock.show(
            StringResources.string(2131886716, composer),
            androidx.compose.foundation.layout.a_2.k(base, 0.0f, spacing, 0.0f, 0.0f, 13), 0L, 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068,
        )
        val distanceSetting = state.distanceUnit
        val distanceOptions = listOf<UnitChoice>(
            KilometersUnit(distanceSetting is KilometersSetting),
            MilesUnit(distanceSetting is MilesSetting),
        )
        val distanceModifier = androidx.compose.foundation.layout.a_2.k(base, 0.0f, spacing, 0.0f, 0.0f, 13)
        // The distance forwarder mirrors the temperature one, but is keyed on slot 0x380 reading
        // 256.
        composer.startReplaceGroup(1842371203)
        val distanceChanged = (dirty and 0x380) == 256
        var distanceForwarder = composer.rememberedValue()
        if (distanceChanged || distanceForwarder === empty) {
            distanceForwarder = SelectionForwarder(8, onDistanceSelected)
            composer.updateRememberedValue(distanceForwarder)
        }
        val onDistance = distanceForwarder as OneArgCallback
        composer.endGroup(false)
        optionSelector(384, onDistance, distanceModifier, distanceOptions, composer)
        composer.endGroup(true)
    }
    composer.endRestartGroup()?.block =
        FormRestart(changed, 15, state, onTemperatureSelected, onDistanceSelected, innerPadding)
}

/**
 * Tracks innerPadding in 0xe and action in 0x70, and skips only when the masked dirty value is 18,
 * which is 2+16.
 */
fun ShowFooter(innerPadding: InsetPadding, action: FooterAction, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-97025536)
    var dirty = if ((changed and 0xe) == 0) (if (composer.changed(innerPadding)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changedInstance(action)) 32 else 16)
    }
    if ((dirty and 0x5b) == 18 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        val base = FocusDefaults.EMPTY
        val columnModifier = androidx.compose.foundation.layout.a_2.h(
            androidx.compose.foundation.layout.a_2.g(base, innerPadding), Spacing.screenPadding,
        )
        val columnPolicy = ColumnPolicies.measurePolicy(
            Arrangements.spacedBy(Spacing.largeGap), Alignments.START, composer, 6,
        )
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentLocals()
        val nodeModifier = ModifierMaterializer.materialize(columnModifier, composer)
        val nodeFactory = NodeSetters.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Effects.setNodeValue(NodeSetters.SET_MEASURE_POLICY, columnPolicy, composer)
        Effects.setNodeValue(NodeSetters.SET_LOCALS, locals, composer)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            Outlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        Effects.setNodeValue(NodeSetters.SET_MODIFIER, nodeModifier, composer)
        // The header comes first, then the full-width button. dirty shl 3 and 0x380 moves action's
        // bits from 0x70 into the button's third slot, where the button takes action.
        VersionResult.header(2131886681, 2131886679, false, composer, 0, 8)
        ComposeHelpers.button(
            androidx.compose.foundation.layout.c_2.d(base, 1.0f), DefaultPresetA.first, action,
            StringResources.string(2131886680, composer), false,
            false, null, null, null, null, composer, dirty shl 3 and 0x380 or 0x36, 1008,
        )
        composer.endGroup(true)
    }
    composer.endRestartGroup()?.block = PairRestart(innerPadding, action, changed, 16)
}

/**
 * The text slot's bits are forwarded to TextBlock.show unchanged as dirty and 0xe, because text is
 * its first argument. The body style and color come from composition locals.
 */
fun ShowTitleText(text: String, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-788256064)
    val dirty = if ((changed and 0xe) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
    if ((dirty and 0xb) == 2 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        val style = (composer.consume(LocalTextStyleKey.CURRENT) as TextStyleSet).bodyStyle
        TextBlock.show(
            text, null, (composer.consume(LocalColorKey.CURRENT) as ColorWrapper).bodyColor, 0L, null, null, null, 0L,
            null, TextAlignment(3), 0L, 0, false, 0, 0, null, style, composer, dirty and 0xe, 0, 65018,
        )
    }
    composer.endRestartGroup()?.block = TextRestart(text, changed, 11)
}

/**
 * Shows a centered column with a logo, the user's name, and dismiss and action buttons driven by
 * controller. It tracks state in 0xe and controller in 0x70, and skips when the masked value is
 * 18.
 */
fun ShowDeviceScreen(state: ConfirmationState, controller: EventDispatcher, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(1653236731)
    var dirty = if ((changed and 0xe) == 0) (if (composer.changed(state)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changedInstance(controller)) 32 else 16)
    }
    if ((dirty and 0x5b) == 18 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        val columnModifier = InsetModifiers.applyInsets(
            androidx.compose.foundation.layout.a_2.h(FocusDefaults.EMPTY, Spacing.screenPadding),
        )
        val columnPolicy = ColumnPolicies.measurePolicy(
            Arrangements.spacedBy(16f), Alignments.CENTER_HORIZONTALLY, composer, 54,
        )
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentLocals()
        val nodeModifier = ModifierMaterializer.materialize(columnModifier, composer)
        val nodeFactory = NodeSetters.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Effects.setNodeValue(NodeSetters.SET_MEASURE_POLICY, columnPolicy, composer)
        Effects.setNodeValue(NodeSetters.SET_LOCALS, locals, composer)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            Outlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        Effects.setNodeValue(NodeSetters.SET_MODIFIER, nodeModifier, composer)
        // The children are emitted in order: logo, title, dismiss button, then action button.
        ShowLogo(0, composer)
        ShowTitleText(state.userName, composer, 0)
        // Both ConfirmationAction callbacks wrap the same controller and differ only in their
        // integer argument. Each is rebuilt when the controller slot reads 32 or on first
        // composition, in its own replace group.
        composer.startReplaceGroup(-666327890)
        val controllerChanged = (dirty and 0x70) == 32
        var dismiss = composer.rememberedValue()
        val empty = ComposerMarkers.EMPTY
        if (controllerChanged || dismiss === empty) {
            dismiss = ConfirmationAction(controller, 0)
            composer.updateRememberedValue(dismiss)
        }
        val onDismiss = dismiss as NoArgCallback
        composer.endGroup(false)
        ShowDismissButton(onDismiss, composer, 0)
        composer.startReplaceGroup(-666326387)
        var action = composer.rememberedValue()
        if (controllerChanged || action === empty) {
            action = ConfirmationAction(controller, 1)
            composer.updateRememberedValue(action)
        }
        val onAction = action as NoArgCallback
        composer.endGroup(false)
        ShowActionButton(onAction, composer, 0)
        composer.endGroup(true)
    }
    // The restart block captures state and controller with changed, so a rerun redraws this
    // function alone.
    composer.endRestartGroup()?.block = PairRestart(state, controller, changed, 27)
}
