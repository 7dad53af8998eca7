/*
 * Adapts one upstream flow to one downstream FlowCollector. emit picks a branch by the caseIndex
 * fixed at construction, casts the incoming value to the type that branch expects, converts it and
 * passes at most one result on. Many branches decode a keyed node: they look up the node's key,
 * cast its data with as? to the node kind that key expects, run that key's mapper and keep the
 * result only if it has the one type the branch wants, emitting null otherwise. Other branches
 * turn stored preference strings into enum or unit values with fixed defaults, a Location into a
 * Point, a vehicle entity into a lock state, Lights into an on or off state, and notification
 * entities into their converted form. The class keeps no state beyond downstream and caseIndex, so
 * calls need no order, and a value of the wrong type ends the call with a ClassCastException
 * before anything is emitted.
 */
package app.flow2

import kotlinx.coroutines.flow.FlowCollector
import app.model.AssistLevelKey
import app.model.AssistThrust1Key
import app.model.AssistThrust2Key
import app.model.AssistThrust3Key
import app.model.AssistThrust4Key
import app.model.Battery1StateOfChargeKey
import app.model.Battery2StateOfChargeKey
import app.model.BatteryVersionKey
import app.model.CadenceKey
import app.model.ControllerTemperatureKey
import app.model.ControllerVersionKey
import app.model.CurrentKey
import app.model.CycleCountKey
import app.model.DrivetrainTemperatureKey
import app.model.GearRatioKey
import app.model.HealthKey
import app.model.IotBatterySocKey
import app.model.IotBatteryTemperatureKey
import app.model.IotBatteryVoltageKey
import app.model.Labeled
import app.model.LightsKey
import app.model.LockKey
import app.model.MaxAssistLevel
import app.model.MaxAssistLevelKey
import app.model.MaxRpmKey
import app.model.ModelKey
import app.model.MotorTorqueMaxKey
import app.model.PowerKey
import app.model.RangeKey
import app.model.ReadyToLockStatusKey
import app.model.RideModeKey
import app.model.RiderPowerKey
import app.model.RiderTorqueKey
import app.model.SerialNumberKey
import app.model.SpeedKey
import app.model.StateOfChargeKey
import app.model.TemperatureKey
import app.model.Torque
import app.model.TorqueKey
import app.model.TotalDistanceKey
import app.model.VehicleStatusKey
import app.model.VoltageKey
import app.model.WheelSizeKey
import app.node.ContainerNode
import app.node.ContainerNode2
import app.node.DocumentNode
import app.node.ElementNode
import app.node.ListNode
import app.node.Node
import app.node.PlainNode
import app.di.PrefKeys
import app.keys.findKey
import app.mapping.toAssistLevel
import app.mapping.toAssistThrustOne as toAssistThrust1
import app.mapping.toAssistThrustTwo as toAssistThrust2
import app.mapping.toAssistThrustThree as toAssistThrust3
import app.mapping.toAssistThrustFour as toAssistThrust4
import app.mapping.toBattery1StateOfCharge
import app.mapping.toBattery2StateOfCharge
import app.mapping.toBatteryVersion
import app.mapping.toCadence
import app.mapping.toControllerTemperature
import app.mapping.toControllerVersion
import app.mapping.toCurrent
import app.mapping.toCycleCount
import app.mapping.toDrivetrainTemperature
import app.mapping.toGearRatio
import app.mapping.toHealth
import app.mapping.toIotBatterySoc
import app.mapping.toIotBatteryTemperature
import app.mapping.toIotBatteryVoltage
import app.mapping.toLights
import app.mapping.toLock
import app.mapping.toMaxRpm
import app.mapping.toModel
import app.mapping.toMotorTorqueMax
import app.mapping.toPower
import app.mapping.toRange
import app.mapping.toReadyToLock as toReadyToLockStatus
import app.mapping.toRideMode
import app.mapping.toRiderPower
import app.mapping.toRiderTorque
import app.mapping.toSerialNumber
import app.mapping.toSpeed
import app.mapping.toStateOfCharge
import app.mapping.toTemperature
import app.mapping.toTorque
import app.mapping.toTotalDistance
import app.mapping.toVehicleStatus
import app.mapping.toVoltage
import app.mapping.toWheelSize
import app.model.Control1Key
import app.model.Measured
import app.navigation.StartScreenDefaults
import app.settings.DisplayModeKey
import app.settings.StartScreenKey
import app.store.PrefsReader
import app.support.DisplayMode
import app.support.SupportOption
import app.node.ElementA
import app.node.ElementB
import app.node.ElementD
import com.mapbox.common.location.Location
import com.mapbox.geojson.Point
import androidx.datastore.preferences.core.Preferences
import app.logging.LoggerHolder
import app.preferences.DistanceUnitsSystemKey
import app.core.propertyKeyOf
import app.support.HomeScreenType
import app.model.MetricUnit
import app.model.ImperialUnit
import app.model.PropertyKey
import app.model.PropertyValue
import app.reading.CodedValue
import app.reading.NumericValue
import app.reading.TextValue
import app.reading.ReadResult
import app.reading.ReadSuccess
import app.mapping.toAssistLevel as toAssistLevelValue
import app.mapping.toAssistThrustOne as toAssistThrust1Value
import app.mapping.toAssistThrustTwo as toAssistThrust2Value
import app.mapping.toAssistThrustThree as toAssistThrust3Value
import app.mapping.toAssistThrustFour as toAssistThrust4Value
import app.mapping.toBattery1StateOfCharge as toBattery1StateOfChargeValue
import app.mapping.toBattery2StateOfCharge as toBattery2StateOfChargeValue
import app.mapping.toBatteryVersion as toBatteryVersionValue
import app.mapping.toCadence as toCadenceValue
import app.mapping.toControllerTemperature as toControllerTemperatureValue
import app.mapping.toControllerVersion as toControllerVersionValue
import app.mapping.toCurrent as toCurrentValue
import app.mapping.toCycleCount as toCycleCountValue
import app.mapping.toDrivetrainTemperature as toDrivetrainTemperatureValue
import app.mapping.toGearRatio as toGearRatioValue
import app.mapping.toHealth as toHealthValue
import app.mapping.toIotBatterySoc as toIotBatterySocValue
import app.mapping.toIotBatteryTemperature as toIotBatteryTemperatureValue
import app.mapping.toIotBatteryVoltage as toIotBatteryVoltageValue
import app.mapping.toLights as toLightsValue
import app.mapping.toLock as toLockValue
import app.mapping.toMaxRpm as toMaxRpmValue
import app.mapping.toModel as toModelValue
import app.mapping.toMotorTorqueMax as toMotorTorqueMaxValue
import app.mapping.toPower as toPowerValue
import app.mapping.toRange as toRangeValue
import app.mapping.toReadyToLock as toReadyToLockStatusValue
import app.mapping.toRideMode as toRideModeValue
import app.mapping.toRiderPower as toRiderPowerValue
import app.mapping.toRiderTorque as toRiderTorqueValue
import app.mapping.toSerialNumber as toSerialNumberValue
import app.mapping.toStateOfCharge as toStateOfChargeValue
import app.mapping.toTemperature as toTemperatureValue
import app.mapping.toTorque as toTorqueValue
import app.mapping.toTotalDistance as toTotalDistanceValue
import app.mapping.toVehicleStatus as toVehicleStatusValue
import app.mapping.toVoltage as toVoltageValue
import app.mapping.toWheelSize as toWheelSizeValue
import app.model.AssistLevel
import app.model.ImperialUnits
import app.model.MetricUnits
import app.node.CodedData
import app.node.NumericData
import app.node.TextData
import settings.UnitKey
import z2.d
import util.onMissingUnit
import app.lookup.labeledOrNull
import app.mapping.toModel as decodeStringBytes
import app.mapping.toRange as toDoubleValue
import app.mapping.toGearRatio as toGroupInfo
import app.mapping.toWheelSize as toGroupInfoB
import app.mapping.toSerialNumber as toLongValueA
import app.mapping.toBatteryVersion as toLongValueB
import app.mapping.toControllerVersion as toLongValueC
import app.mapping.toCycleCount as toLongValueD
import app.mapping.toAssistThrustOne as toMeasurementA
import app.mapping.toAssistThrustTwo as toMeasurementB
import app.mapping.toAssistThrustThree as toMeasurementC
import app.mapping.toAssistThrustFour as toMeasurementD
import app.mapping.toLights as toNamedItemA
import app.mapping.toLock as toNamedItemB
import app.mapping.toReadyToLock as toNamedItemC
import app.mapping.toVehicleStatus as toNamedItemD
import app.mapping.toTotalDistance as toOptionalValue
import app.mapping.toAssistLevel as toPairedDevice
import app.mapping.toRideMode as toRangeInfo
import app.mapping.toSpeed as toSpeedValue
import app.mapping.toCurrent as toTypeEighteenValue
import app.mapping.toTemperature as toTypeElevenValue
import app.mapping.toBattery2StateOfCharge as toTypeFifteenValue
import app.mapping.toMaxRpm as toTypeFiveValue
import app.mapping.toIotBatteryVoltage as toTypeFourValue
import app.mapping.toBattery1StateOfCharge as toTypeFourteenValue
import app.mapping.toRiderTorque as toTypeNineValue
import app.mapping.toDrivetrainTemperature as toTypeNineteenValue
import app.mapping.toHealth as toTypeOneValue
import app.mapping.toPower as toTypeSevenValue
import app.mapping.toControllerTemperature as toTypeSeventeenValue
import app.mapping.toMotorTorqueMax as toTypeSixValue
import app.mapping.toCadence as toTypeSixteenValue
import app.mapping.toRiderPower as toTypeEightValue
import app.mapping.toStateOfCharge as toTypeTenValue
import app.mapping.toVoltage as toTypeThirteenValue
import app.mapping.toIotBatteryTemperature as toTypeThreeValue
import app.mapping.toTorque as toTypeTwelveValue
import app.mapping.toIotBatterySoc as toTypeTwoValue
import app.core.BuilderUtils
import app.dashboard.MetricType
import app.dashboard.TripMetrics
import app.node.EmptyContent
import app.node.ItemList
import app.node.NodeContent
import app.ui10.ScreenRenderer
import errors.NoWhenBranchException
import app.dashboard.CurrentState
import app.dashboard.LockedState
import app.dashboard.StateFlag
import app.dashboard.TargetState
import app.dashboard.Unspecified
import app.model.EstablishSessionContinuation
import app.model.entity.VehicleEntity
import subscription.state.ValueHolder
import subscription.state.ValueSource
import app.dashboard.FlagHolder
import app.dashboard.NoOpMarker
import app.model.TelemetrySource
import app.model.TelemetryValue
import app.node.EmptyNode
import V2.C_2
import V2.R0_2
import app.conversion.toNotification2
import app.dashboard.ActiveMeasurement
import app.dashboard.Measurement
import app.dashboard.OffState
import app.dashboard.OnState
import app.dashboard.StoppedState
import app.lookup.keyOf
import app.model.Lights
import app.notification.cache.NotificationEntity

/**
 * Collector that maps each incoming read result to its property value and forwards
 * the result, and that emits the home screen and distance unit preferences.
 */
/*
 * Forwards flow values to a downstream collector after converting node entries,
 * parsing metric names, or filtering and listing metric types.
 */
class ActionCollector(
    val downstream: FlowCollector<Any?>,
    val caseIndex: Int,
) : FlowCollector<Any?> {
    /**
     * Each instance always takes the same branch, because caseIndex never changes after
     * construction. emit suspends until downstream.emit returns, so a slow downstream collector
     * also slows the upstream flow.
     */
    override suspend fun emit(value: Any?) {
        // Indices 0 to 28 each have their own branch. Any other index, negative ones included,
        // falls to the last branch. That branch treats value as a language code and maps null or an
        // unmatched code to SupportOption.OTHER.
        when (caseIndex) {
            // Case 0 always emits a Point. Point.fromLngLat takes longitude before latitude. With
            // longitude 11.5, latitude 48.1 and no altitude the call is fromLngLat(11.5, 48.1),
            // and with altitude 520.0 the same call gets 520.0 as a third coordinate.
            0 -> downstream.emit(
                (value as Location).let {
                    // altitude is nullable, so the three-coordinate form is used only when it is
                    // present; otherwise the elvis branch builds the two-coordinate point.
                    it.altitude?.let { alt ->
                        Point.fromLngLat(it.longitude, it.latitude, alt)
                    } ?: Point.fromLngLat(it.longitude, it.latitude)
                },
            )

            // Case 1 is the only branch that can emit nothing: a null bearing is dropped, so
            // downstream can see fewer values than arrive here.
            1 -> (value as Location).bearing?.let { downstream.emit(it) }

            // Decodes the value for the reported key and keeps it only if it is Labeled.
            2 -> downstream.emit(
                (value as Node).let { node ->
                    when (node) {
                        is DocumentNode -> node.data.let { root ->
                            root.findKey(Control1Key)?.let { key ->
                                when (key) {
                                    // Each key expects one element type. When root is another
                                    // type, the safe cast gives null, and that null is still
                                    // emitted downstream rather than dropped. A null from findKey,
                                    // an ElementNode or a ContainerNode also emits null. A key
                                    // missing from this table, or any other Node subtype, throws
                                    // NoWhenBranchMatchedException.
                                    AssistLevelKey -> (root as? ElementA)?.let(::toAssistLevel)
                                    // toAssistThrust1 to toAssistThrust4 are import aliases of
                                    // toAssistThrustOne to toAssistThrustFour. All four thrust
                                    // keys take ElementB and differ only in the mapper called.
                                    AssistThrust1Key -> (root as? ElementB)?.let(::toAssistThrust1)
                                    AssistThrust2Key -> (root as? ElementB)?.let(::toAssistThrust2)
                                    AssistThrust3Key -> (root as? ElementB)?.let(::toAssistThrust3)
                                    AssistThrust4Key -> (root as? ElementB)?.let(::toAssistThrust4)
                                    // Both battery state-of-charge keys expect ElementB; a node of
                                    // any other kind for them yields null.
                                    Battery1StateOfChargeKey -> (root as? ElementB)?.let(::toBattery1StateOfCharge)
                                    Battery2StateOfChargeKey -> (root as? ElementB)?.let(::toBattery2StateOfCharge)
                                    BatteryVersionKey -> (root as? ElementB)?.let(::toBatteryVersion)
                                    CadenceKey -> (root as? ElementB)?.let(::toCadence)
                                    ControllerTemperatureKey -> (root as? ElementB)?.let(::toControllerTemperature)
                                    ControllerVersionKey -> (root as? ElementB)?.let(::toControllerVersion)
                                    CurrentKey -> (root as? ElementB)?.let(::toCurrent)
                                    CycleCountKey -> (root as? ElementB)?.let(::toCycleCount)
                                    DrivetrainTemperatureKey -> (root as? ElementB)?.let(::toDrivetrainTemperature)
                                    HealthKey -> (root as? ElementB)?.let(::toHealth)
                                    IotBatterySocKey -> (root as? ElementB)?.let(::toIotBatterySoc)
                                    IotBatteryTemperatureKey -> (root as? ElementB)?.let(::toIotBatteryTemperature)
                                    IotBatteryVoltageKey -> (root as? ElementB)?.let(::toIotBatteryVoltage)
                                    // LightsKey, LockKey, ReadyToLockStatusKey, RideModeKey,
                                    // VehicleStatusKey, GearRatioKey and WheelSizeKey take
                                    // ElementA, like AssistLevelKey, while most of the other keys
                                    // take ElementB.
                                    LightsKey -> (root as? ElementA)?.let(::toLights)
                                    LockKey -> (root as? ElementA)?.let(::toLock)
                                    // MaxAssistLevelKey has no mapper call. The value is built
                                    // directly from the ElementA's value.identifier, so a change
                                    // to how the other keys decode does not reach it.
                                    MaxAssistLevelKey -> (root as? ElementA)?.let { MaxAssistLevel(it.value.identifier) }
                                    MaxRpmKey -> (root as? ElementB)?.let(::toMaxRpm)
                                    // ModelKey is the only key in this table that expects
                                    // ElementD.
                                    ModelKey -> (root as? ElementD)?.let(::toModel)
                                    MotorTorqueMaxKey -> (root as? ElementB)?.let(::toMotorTorqueMax)
                                    PowerKey -> (root as? ElementB)?.let(::toPower)
                                    RangeKey -> (root as? ElementB)?.let(::toRange)
                                    ReadyToLockStatusKey -> (root as? ElementA)?.let(::toReadyToLockStatus)
                                    RideModeKey -> (root as? ElementA)?.let(::toRideMode)
                                    RiderPowerKey -> (root as? ElementB)?.let(::toRiderPower)
                                    RiderTorqueKey -> (root as? ElementB)?.let(::toRiderTorque)
                                    SerialNumberKey -> (root as? ElementB)?.let(::toSerialNumber)
                                    SpeedKey -> (root as? ElementB)?.let(::toSpeed)
                                    StateOfChargeKey -> (root as? ElementB)?.let(::toStateOfCharge)
                                    TemperatureKey -> (root as? ElementB)?.let(::toTemperature)
                                    TorqueKey -> (root as? ElementB)?.let(::toTorque)
                                    TotalDistanceKey -> (root as? ElementB)?.let(::toTotalDistance)
                                    VehicleStatusKey -> (root as? ElementA)?.let(::toVehicleStatus)
                                    VoltageKey -> (root as? ElementB)?.let(::toVoltage)
                                    GearRatioKey -> (root as? ElementA)?.let(::toGearRatio)
                                    // Whatever the matched branch returns goes through as? Labeled
                                    // after the when, so a mapper result that is not Labeled is
                                    // emitted as null rather than skipped.
                                    WheelSizeKey -> (root as? ElementA)?.let(::toWheelSize)
                                    else -> throw NoWhenBranchMatchedException()
                                } as? Labeled
                            }
                        }

                        is ElementNode -> null
                        is ContainerNode -> null
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            )

            // Same decoding as above, keeping only Measured values.
            3 -> downstream.emit(
                (value as Node).let { node ->
                    when (node) {
                        is DocumentNode -> node.data.let { root ->
                            root.findKey(Control1Key)?.let { key ->
                                when (key) {
                                    // Case 3 repeats case 2's key-to-element table exactly, and
                                    // only the final as? Measured differs. Editing one table's
                                    // node kinds or mappers leaves the other unchanged unless both
                                    // are edited.
                                    AssistLevelKey -> (root as? ElementA)?.let(::toAssistLevel)
                                    AssistThrust1Key -> (root as? ElementB)?.let(::toAssistThrust1)
                                    AssistThrust2Key -> (root as? ElementB)?.let(::toAssistThrust2)
                                    AssistThrust3Key -> (root as? ElementB)?.let(::toAssistThrust3)
                                    AssistThrust4Key -> (root as? ElementB)?.let(::toAssistThrust4)
                                    Battery1StateOfChargeKey -> (root as? ElementB)?.let(::toBattery1StateOfCharge)
                                    Battery2StateOfChargeKey -> (root as? ElementB)?.let(::toBattery2StateOfCharge)
                                    BatteryVersionKey -> (root as? ElementB)?.let(::toBatteryVersion)
                                    CadenceKey -> (root as? ElementB)?.let(::toCadence)
                                    ControllerTemperatureKey -> (root as? ElementB)?.let(::toControllerTemperature)
                                    ControllerVersionKey -> (root as? ElementB)?.let(::toControllerVersion)
                                    CurrentKey -> (root as? ElementB)?.let(::toCurrent)
                                    CycleCountKey -> (root as? ElementB)?.let(::toCycleCount)
                                    DrivetrainTemperatureKey -> (root as? ElementB)?.let(::toDrivetrainTemperature)
                                    HealthKey -> (root as? ElementB)?.let(::toHealth)
                                    IotBatterySocKey -> (root as? ElementB)?.let(::toIotBatterySoc)
                                    IotBatteryTemperatureKey -> (root as? ElementB)?.let(::toIotBatteryTemperature)
                                    IotBatteryVoltageKey -> (root as? ElementB)?.let(::toIotBatteryVoltage)
                                    LightsKey -> (root as? ElementA)?.let(::toLights)
                                    LockKey -> (root as? ElementA)?.let(::toLock)
                                    // As in case 2, MaxAssistLevel is built from the identifier
                                    // without a mapper call.
                                    MaxAssistLevelKey -> (root as? ElementA)?.let { MaxAssistLevel(it.value.identifier) }
                                    MaxRpmKey -> (root as? ElementB)?.let(::toMaxRpm)
                                    ModelKey -> (root as? ElementD)?.let(::toModel)
                                    MotorTorqueMaxKey -> (root as? ElementB)?.let(::toMotorTorqueMax)
                                    PowerKey -> (root as? ElementB)?.let(::toPower)
                                    RangeKey -> (root as? ElementB)?.let(::toRange)
                                    ReadyToLockStatusKey -> (root as? ElementA)?.let(::toReadyToLockStatus)
                                    RideModeKey -> (root as? ElementA)?.let(::toRideMode)
                                    RiderPowerKey -> (root as? ElementB)?.let(::toRiderPower)
                                    RiderTorqueKey -> (root as? ElementB)?.let(::toRiderTorque)
                                    SerialNumberKey -> (root as? ElementB)?.let(::toSerialNumber)
                                    SpeedKey -> (root as? ElementB)?.let(::toSpeed)
                                    StateOfChargeKey -> (root as? ElementB)?.let(::toStateOfCharge)
                                    TemperatureKey -> (root as? ElementB)?.let(::toTemperature)
                                    TorqueKey -> (root as? ElementB)?.let(::toTorque)
                                    TotalDistanceKey -> (root as? ElementB)?.let(::toTotalDistance)
                                    VehicleStatusKey -> (root as? ElementA)?.let(::toVehicleStatus)
                                    VoltageKey -> (root as? ElementB)?.let(::toVoltage)
                                    GearRatioKey -> (root as? ElementA)?.let(::toGearRatio)
                                    // Results that are not Measured become null before the emit,
                                    // so downstream receives null for every key whose mapper
                                    // yields some other type.
                                    WheelSizeKey -> (root as? ElementA)?.let(::toWheelSize)
                                    else -> throw NoWhenBranchMatchedException()
                                } as? Measured
                            }
                        }

                        is ElementNode -> null
                        is ContainerNode -> null
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            )

            // Case 4 emits a Torque or null; collectMapped does the decoding.
            4 -> collectMapped(value)

            // Case 5 takes a ReadResult rather than a Node and emits a PropertyValue or null.
            5 -> mapAndEmit(value)

            // Case 6 always emits a list of exactly four entries in the fixed order A, B, C, D. An
            // unset key becomes a null entry at its position, and a stored value that is not a
            // String throws ClassCastException.
            6 -> downstream.emit(
                (value as PrefsReader).let { prefs ->
                    listOf(
                        prefs.get(PrefKeys.fieldNameA) as String?,
                        prefs.get(PrefKeys.fieldNameB) as String?,
                        prefs.get(PrefKeys.fieldNameC) as String?,
                        prefs.get(PrefKeys.fieldNameD) as String?
                    )
                }
            )

            // Case 7 emits the stored start screen string unchanged, without checking it against
            // known screens. Only an unset key or a null stored value falls back to "dashboard".
            7 -> downstream.emit(
                (value as PrefsReader).get(StartScreenKey.key) as String?
                    ?: run {
                        // Runs on every emission that takes the fallback, not just the first, and
                        // always before the default string is emitted.
                        StartScreenDefaults.ensureInitialized()
                        "dashboard"
                    }
            )

            // Case 8 turns a start screen string into a HomeScreenType; the value must be a
            // non-null String.
            8 -> emitHomeScreen(value)

            // Case 9 reads from a PrefsReader like cases 6 and 7; a stored value that is not a
            // String throws before the mode is chosen.
            9 -> downstream.emit(
                ((value as PrefsReader).get(DisplayModeKey.key) as String?).let {
                    // Only these two exact strings select a fixed mode. An unset key or any other
                    // text, including a differently cased spelling, gives ON_WHILE_NAVIGATING.
                    when (it) {
                        "display_mode_always_on" -> DisplayMode.ALWAYS
                        "display_mode_always_off" -> DisplayMode.ALWAYS_OFF
                        else -> DisplayMode.ON_WHILE_NAVIGATING
                    }
                }
            )

            // Case 10 reads from androidx Preferences, not PrefsReader, and emits MetricUnit or
            // ImperialUnit.
            10 -> emitDistanceUnits(value)

            // Case 11 emits MetricUnits or ImperialUnits. These are imported separately from the
            // MetricUnit and ImperialUnit that case 10 emits, so each downstream must expect its
            // own kind of result.
            11 -> applyUnitPreference(value)

            // Case 12 goes through the public invoke, which can also be called outside emit.
            12 -> invoke(value)

            // Case 13 emits an AssistLevel or null decoded from a document node.
            13 -> resolveOutcome(value)

            // Case 14 casts before the call, so a non-Node value throws here rather than inside
            // mapAndForward.
            14 -> mapAndForward(value as Node)

            // Case 15 emits the mapper result for the node's key with no type filter.
            15 -> convertEntry(value)

            // Case 16 parses a nullable name into a telemetry type.
            16 -> parseName(value)

            // Case 17 merges the given metric list with the trip metrics.
            17 -> filterKnown(value)

            // Case 18 turns NodeContent into a list of metric types, or into null for
            // EmptyContent.
            18 -> toKnownList(value)

            // Case 19 emits the source of the holder's current value.
            19 -> forwardStatus(value)

            // Case 20 maps a nullable VehicleEntity to a lock state.
            20 -> emitLockState(value)

            // Case 21 emits an EstablishSessionContinuation or null decoded from a node.
            21 -> emitDocumentEvent(value)

            // Case 22 accepts null, which emitState maps to FlagHolder.FIRST; a non-null value of
            // another type throws here.
            22 -> emitState(value as EstablishSessionContinuation?)

            // Case 23 emits a TelemetryValue or null decoded from a node.
            23 -> emitEvent(value as Node)

            // Case 24 emits a Boolean; a null TelemetryValue gives false.
            24 -> emitFlag(value as TelemetryValue?)

            // Case 25 emits a Lights value or null decoded from a node.
            25 -> resolveRequest(value)

            // Case 26 maps a nullable Lights to an on, off or stopped state.
            26 -> wrapResult(value)

            // Case 27 emits whether the Measurement is an ActiveMeasurement.
            27 -> checkFlag(value)

            // Case 28 converts a nullable NotificationEntity and emits null for null.
            28 -> convertSource(value)

            else -> downstream.emit(
                (value as String?)?.let {
                    (SupportOption.all.find { opt -> opt.code == it }) ?: SupportOption.OTHER
                } ?: SupportOption.OTHER
            )
        }
    }

    // Converts the labeled data of a document node into its model value and emits it;
    // any other node emits null.
    private suspend fun collectMapped(value: Any?) {
        // A value that is not a Node, null included, throws ClassCastException here, before
        // anything is emitted.
        val event = value as Node
        // Stays null unless a DocumentNode carries a known key whose mapper returns a Torque.
        var torque: Torque? = null
        // Only DocumentNode is mapped; ElementNode and ContainerNode deliberately leave torque
        // null.
        when (event) {
            is DocumentNode -> {
                // The key lookup and every cast below use this same data object.
                val data = event.data
                // keyOf looks the data up against Labeled.REGISTRY. A null result leaves torque
                // null, so an unrecognized node is emitted as null rather than dropped.
                val key = keyOf(data, Labeled.REGISTRY)
                if (key != null) {
                    // The whole when result is cast with as? Torque, so a result of any other
                    // type, for example from LightsKey, is stored as null.
                    torque = (when (key) {
                        // Each key expects one node shape (ElementA, PlainNode or ElementD);
                        // the safe cast turns a shape mismatch into null rather than an exception.
                        AssistLevelKey -> (data as? ElementA)?.let(::toAssistLevel)
                        // Here the thrust and similar keys expect PlainNode where cases 2 and 3
                        // expect ElementB, so the same key needs a different node kind depending
                        // on which branch decodes it.
                        AssistThrust1Key -> (data as? PlainNode)?.let(::toAssistThrust1)
                        AssistThrust2Key -> (data as? PlainNode)?.let(::toAssistThrust2)
                        AssistThrust3Key -> (data as? PlainNode)?.let(::toAssistThrust3)
                        AssistThrust4Key -> (data as? PlainNode)?.let(::toAssistThrust4)
                        Battery1StateOfChargeKey -> (data as? PlainNode)?.let(::toBattery1StateOfCharge)
                        Battery2StateOfChargeKey -> (data as? PlainNode)?.let(::toBattery2StateOfCharge)
                        BatteryVersionKey -> (data as? PlainNode)?.let(::toBatteryVersion)
                        CadenceKey -> (data as? PlainNode)?.let(::toCadence)
                        ControllerTemperatureKey -> (data as? PlainNode)?.let(::toControllerTemperature)
                        ControllerVersionKey -> (data as? PlainNode)?.let(::toControllerVersion)
                        CurrentKey -> (data as? PlainNode)?.let(::toCurrent)
                        CycleCountKey -> (data as? PlainNode)?.let(::toCycleCount)
                        DrivetrainTemperatureKey -> (data as? PlainNode)?.let(::toDrivetrainTemperature)
                        HealthKey -> (data as? PlainNode)?.let(::toHealth)
                        IotBatterySocKey -> (data as? PlainNode)?.let(::toIotBatterySoc)
                        IotBatteryTemperatureKey -> (data as? PlainNode)?.let(::toIotBatteryTemperature)
                        IotBatteryVoltageKey -> (data as? PlainNode)?.let(::toIotBatteryVoltage)
                        LightsKey -> (data as? ElementA)?.let(::toLights)
                        LockKey -> (data as? ElementA)?.let(::toLock)
                        // Built straight from the identifier with no mapper call, as in the other
                        // tables.
                        MaxAssistLevelKey -> (data as? ElementA)?.let { MaxAssistLevel(it.value.identifier) }
                        MaxRpmKey -> (data as? PlainNode)?.let(::toMaxRpm)
                        // ModelKey is the only key here that expects ElementD.
                        ModelKey -> (data as? ElementD)?.let(::toModel)
                        MotorTorqueMaxKey -> (data as? PlainNode)?.let(::toMotorTorqueMax)
                        PowerKey -> (data as? PlainNode)?.let(::toPower)
                        RangeKey -> (data as? PlainNode)?.let(::toRange)
                        ReadyToLockStatusKey -> (data as? ElementA)?.let(::toReadyToLockStatus)
                        RideModeKey -> (data as? ElementA)?.let(::toRideMode)
                        RiderPowerKey -> (data as? PlainNode)?.let(::toRiderPower)
                        RiderTorqueKey -> (data as? PlainNode)?.let(::toRiderTorque)
                        SerialNumberKey -> (data as? PlainNode)?.let(::toSerialNumber)
                        SpeedKey -> (data as? PlainNode)?.let(::toSpeed)
                        StateOfChargeKey -> (data as? PlainNode)?.let(::toStateOfCharge)
                        TemperatureKey -> (data as? PlainNode)?.let(::toTemperature)
                        TorqueKey -> (data as? PlainNode)?.let(::toTorque)
                        TotalDistanceKey -> (data as? PlainNode)?.let(::toTotalDistance)
                        VehicleStatusKey -> (data as? ElementA)?.let(::toVehicleStatus)
                        VoltageKey -> (data as? PlainNode)?.let(::toVoltage)
                        GearRatioKey -> (data as? ElementA)?.let(::toGearRatio)
                        // WheelSizeKey takes ElementA like LightsKey and GearRatioKey. A key that
                        // reaches the else below throws NoWhenBranchMatchedException, and nothing
                        // is emitted.
                        WheelSizeKey -> (data as? ElementA)?.let(::toWheelSize)
                        else -> throw NoWhenBranchMatchedException()
                    }) as? Torque
                }
            }
            is ElementNode, is ContainerNode -> {}
        }
        // Emitted exactly once per node, null included, so downstream sees one value for each
        // upstream node.
        downstream.emit(torque)
    }

    /**
     * A value that is not a ReadResult throws. Only ReadSuccess is decoded and every other
     * ReadResult emits null. The key comes from propertyKeyOf against PropertyKey, and a null key
     * emits null without entering the key table.
     */
    private suspend fun mapAndEmit(value: Any?): Unit = when (val node = value as ReadResult) {
        is ReadSuccess -> downstream.emit(node.data.let { content ->
            propertyKeyOf(content, PropertyKey)?.let { key ->
                when (key) {
                    // Keys here take one of three content kinds: CodedValue for keys such as
                    // AssistLevelKey, LightsKey and RideModeKey, TextValue only for ModelKey, and
                    // NumericValue for the rest.
                    AssistLevelKey -> (content as? CodedValue)?.let { coded ->
                        coded.let(::toAssistLevel)
                    }
                    AssistThrust1Key -> (content as? NumericValue)?.let { number ->
                        number.let(::toAssistThrust1)
                    }
                    AssistThrust2Key -> (content as? NumericValue)?.let { number ->
                        number.let(::toAssistThrust2)
                    }
                    AssistThrust3Key -> (content as? NumericValue)?.let { number ->
                        number.let(::toAssistThrust3)
                    }
                    AssistThrust4Key -> (content as? NumericValue)?.let { number ->
                        number.let(::toAssistThrust4)
                    }
                    Battery1StateOfChargeKey -> (content as? NumericValue)?.let { number ->
                        number.let(::toBattery1StateOfCharge)
                    }
                    Battery2StateOfChargeKey -> (content as? NumericValue)?.let { number ->
                        number.let(::toBattery2StateOfCharge)
                    }
                    BatteryVersionKey -> (content as? NumericValue)?.let { number ->
                        number.let(::toBatteryVersion)
                    }
                    CadenceKey -> (content as? NumericValue)?.let { number ->
                        number.let(::toCadence)
                    }
                    ControllerTemperatureKey -> (content as? NumericValue)?.let { number ->
                        number.let(::toControllerTemperature)
                    }
                    ControllerVersionKey -> (content as? NumericValue)?.let { number ->
                        number.let(::toControllerVersion)
                    }
                    CurrentKey -> (content as? NumericValue)?.let { number ->
                        number.let(::toCurrent)
                    }
                    CycleCountKey -> (content as? NumericValue)?.let { number ->
                        number.let(::toCycleCount)
                    }
                    DrivetrainTemperatureKey -> (content as? NumericValue)?.let { number ->
                        number.let(::toDrivetrainTemperature)
                    }
                    HealthKey -> (content as? NumericValue)?.let { number ->
                        number.let(::toHealth)
                    }
                    IotBatterySocKey -> (content as? NumericValue)?.let { number ->
                        number.let(::toIotBatterySoc)
                    }
                    IotBatteryTemperatureKey -> (content as? NumericValue)?.let { number ->
                        number.let(::toIotBatteryTemperature)
                    }
                    IotBatteryVoltageKey -> (content as? NumericValue)?.let { number ->
                        number.let(::toIotBatteryVoltage)
                    }
                    LightsKey -> (content as? CodedValue)?.let { coded ->
                        coded.let(::toLights)
                    }
                    LockKey -> (content as? CodedValue)?.let { coded ->
                        coded.let(::toLock)
                    }
                    // MaxAssistLevelKey has no mapper; the level comes from the coded value's
                    // identifier.
                    MaxAssistLevelKey -> (content as? CodedValue)?.let { coded ->
                        MaxAssistLevel(coded.value.identifier)
                    }
                    MaxRpmKey -> (content as? NumericValue)?.let { number ->
                        number.let(::toMaxRpm)
                    }
                    // TextValue is accepted only for ModelKey; a NumericValue or CodedValue for
                    // this key yields null.
                    ModelKey -> (content as? TextValue)?.let { text ->
                        text.let(::toModel)
                    }
                    MotorTorqueMaxKey -> (content as? NumericValue)?.let { number ->
                        number.let(::toMotorTorqueMax)
                    }
                    PowerKey -> (content as? NumericValue)?.let { number ->
                        number.let(::toPower)
                    }
                    RangeKey -> (content as? NumericValue)?.let { number ->
                        number.let(::toRange)
                    }
                    ReadyToLockStatusKey -> (content as? CodedValue)?.let { coded ->
                        coded.let(::toReadyToLockStatus)
                    }
                    RideModeKey -> (content as? CodedValue)?.let { coded ->
                        coded.let(::toRideMode)
                    }
                    RiderPowerKey -> (content as? NumericValue)?.let { number ->
                        number.let(::toRiderPower)
                    }
                    RiderTorqueKey -> (content as? NumericValue)?.let { number ->
                        number.let(::toRiderTorque)
                    }
                    SerialNumberKey -> (content as? NumericValue)?.let { number ->
                        number.let(::toSerialNumber)
                    }
                    SpeedKey -> (content as? NumericValue)?.let { number ->
                        number.let(::toSpeed)
                    }
                    StateOfChargeKey -> (content as? NumericValue)?.let { number ->
                        number.let(::toStateOfCharge)
                    }
                    TemperatureKey -> (content as? NumericValue)?.let { number ->
                        number.let(::toTemperature)
                    }
                    TorqueKey -> (content as? NumericValue)?.let { number ->
                        number.let(::toTorque)
                    }
                    TotalDistanceKey -> (content as? NumericValue)?.let { number ->
                        number.let(::toTotalDistance)
                    }
                    VehicleStatusKey -> (content as? CodedValue)?.let { coded ->
                        coded.let(::toVehicleStatus)
                    }
                    VoltageKey -> (content as? NumericValue)?.let { number ->
                        number.let(::toVoltage)
                    }
                    // After the table the result is cast with as? PropertyValue, so a mapper that
                    // returns another type gives null.
                    GearRatioKey -> (content as? CodedValue)?.let { coded ->
                        coded.let(::toGearRatio)
                    }
                    // A key with no branch here throws NoWhenBranchMatchedException, so a new key
                    // kind must get a branch here.
                    WheelSizeKey -> (content as? CodedValue)?.let { coded ->
                        coded.let(::toWheelSize)
                    }
                    else -> throw NoWhenBranchMatchedException()
                } as? PropertyValue
            }
        })
        else -> downstream.emit(null)
    }

    /**
     * The cast to a non-null String throws for null or non-string values, before any mapping or
     * logging.
     */
    private suspend fun emitHomeScreen(value: Any?) {
        // Matching is exact and case-sensitive: "map" gives MAP, but "Map" falls to the else
        // branch and gives DASHBOARD.
        val screen = when (value as String) {
            "dashboard" -> HomeScreenType.DASHBOARD
            "map" -> HomeScreenType.MAP
            "activity" -> HomeScreenType.ACTIVITY
            "settings" -> HomeScreenType.SETTINGS
            else -> {
                // The raw value is logged at verbose level for every unknown string, and then the
                // default is used; the emit still happens.
                LoggerHolder.logger.logVerbose("HomeScreenPreferences Unknown homescreen: $value")
                HomeScreenType.DASHBOARD
            }
        }
        // Always one emit per value, and this branch never emits null.
        downstream.emit(screen)
    }

    private suspend fun emitDistanceUnits(value: Any?) {
        // Throws if the value is not Preferences. A units key that has never been written is
        // treated as Metric.
        val units = (value as Preferences)[DistanceUnitsSystemKey] ?: "Metric"
        // Example: "Imperial" gives ImperialUnit, while "imperial" differs in case, is logged and
        // gives MetricUnit.
        val system = when (units) {
            "Metric" -> MetricUnit
            "Imperial" -> ImperialUnit
            else -> {
                // Logged only for a present but unknown value. A missing key takes the "Metric"
                // default above and is not logged.
                LoggerHolder.logger.logVerbose("DistanceUnitsSystemPreferences unknown: $units")
                MetricUnit
            }
        }
        // Exactly one unit system is emitted per Preferences snapshot.
        downstream.emit(system)
    }


  /**
   * Emits the unit system stored in the preferences: metric unless it is set to imperial.
   */
  private suspend fun applyUnitPreference(store: Any?) {
    // A null result means no unit is stored, and the code below treats it differently from an
    // unknown string.
    val configuredUnit: String? = (store as z2.b_2).d(UnitKey.key)
    // Strings must match exactly. "metric" in lower case falls to else and gives MetricUnits
    // without calling onMissingUnit.
    val action = when (configuredUnit) {
      null -> {
        // Runs only when no value is stored, before MetricUnits is chosen and emitted.
        onMissingUnit()
        MetricUnits
      }

      "Metric" -> MetricUnits
      "Imperial" -> ImperialUnits
      else -> MetricUnits
    }
    // One emit per call, and this method never emits null.
    downstream.emit(action)
  }

  /**
   * Converts a document node's data into a value according to its label; other nodes emit null.
   */
  private suspend fun resolveOutcome(input: Any?) {
    // The Node cast has no null check, so null throws. A DocumentNode's result is cast with as?
    // AssistLevel, and ElementNode or ContainerNode gives null.
    val block: AssistLevel? = when (val node = input as Node) {
      is DocumentNode -> {
        val entry = node.data

        // Unlike the other tables, a null key is handled as a branch of this when rather than
        // checked before it.
        when (keyOf(entry, Labeled.REGISTRY)) {
          null -> null
          // The names ending in Value are import aliases of the same app.mapping functions used
          // elsewhere. Here they receive CodedData, NumericData or TextData, so Kotlin resolves
          // them to the overloads that take those types.
          AssistLevelKey -> (entry as? CodedData)?.let(::toAssistLevelValue)
          AssistThrust1Key -> (entry as? NumericData)?.let(::toAssistThrust1Value)
          AssistThrust2Key -> (entry as? NumericData)?.let(::toAssistThrust2Value)
          AssistThrust3Key -> (entry as? NumericData)?.let(::toAssistThrust3Value)
          AssistThrust4Key -> (entry as? NumericData)?.let(::toAssistThrust4Value)
          Battery1StateOfChargeKey -> (entry as? NumericData)?.let(::toBattery1StateOfChargeValue)
          Battery2StateOfChargeKey -> (entry as? NumericData)?.let(::toBattery2StateOfChargeValue)
          BatteryVersionKey -> (entry as? NumericData)?.let(::toBatteryVersionValue)
          CadenceKey -> (entry as? NumericData)?.let(::toCadenceValue)
          ControllerTemperatureKey -> (entry as? NumericData)?.let(::toControllerTemperatureValue)
          ControllerVersionKey -> (entry as? NumericData)?.let(::toControllerVersionValue)
          CurrentKey -> (entry as? NumericData)?.let(::toCurrentValue)
          CycleCountKey -> (entry as? NumericData)?.let(::toCycleCountValue)
          DrivetrainTemperatureKey -> (entry as? NumericData)?.let(::toDrivetrainTemperatureValue)
          HealthKey -> (entry as? NumericData)?.let(::toHealthValue)
          IotBatterySocKey -> (entry as? NumericData)?.let(::toIotBatterySocValue)
          IotBatteryTemperatureKey -> (entry as? NumericData)?.let(::toIotBatteryTemperatureValue)
          IotBatteryVoltageKey -> (entry as? NumericData)?.let(::toIotBatteryVoltageValue)
          LightsKey -> (entry as? CodedData)?.let(::toLightsValue)
          LockKey -> (entry as? CodedData)?.let(::toLockValue)
          // Built from the CodedData's identifier with no mapper, as in the other tables.
          MaxAssistLevelKey -> (entry as? CodedData)?.let { MaxAssistLevel(it.value.identifier) }
          MaxRpmKey -> (entry as? NumericData)?.let(::toMaxRpmValue)
          // ModelKey alone expects TextData in this table.
          ModelKey -> (entry as? TextData)?.let(::toModelValue)
          MotorTorqueMaxKey -> (entry as? NumericData)?.let(::toMotorTorqueMaxValue)
          PowerKey -> (entry as? NumericData)?.let(::toPowerValue)
          RangeKey -> (entry as? NumericData)?.let(::toRangeValue)
          ReadyToLockStatusKey -> (entry as? CodedData)?.let(::toReadyToLockStatusValue)
          RideModeKey -> (entry as? CodedData)?.let(::toRideModeValue)
          RiderPowerKey -> (entry as? NumericData)?.let(::toRiderPowerValue)
          RiderTorqueKey -> (entry as? NumericData)?.let(::toRiderTorqueValue)
          SerialNumberKey -> (entry as? NumericData)?.let(::toSerialNumberValue)
          SpeedKey -> (entry as? NumericData)?.let(::toSpeedValue)
          StateOfChargeKey -> (entry as? NumericData)?.let(::toStateOfChargeValue)
          TemperatureKey -> (entry as? NumericData)?.let(::toTemperatureValue)
          TorqueKey -> (entry as? NumericData)?.let(::toTorqueValue)
          TotalDistanceKey -> (entry as? NumericData)?.let(::toTotalDistanceValue)
          VehicleStatusKey -> (entry as? CodedData)?.let(::toVehicleStatusValue)
          VoltageKey -> (entry as? NumericData)?.let(::toVoltageValue)
          GearRatioKey -> (entry as? CodedData)?.let(::toGearRatioValue)
          // For any key, a result that is not an AssistLevel becomes null after the cast below, so
          // only keys whose mapper yields an AssistLevel can produce a non-null emit.
          WheelSizeKey -> (entry as? CodedData)?.let(::toWheelSizeValue)
          else -> throw NoWhenBranchMatchedException()
        } as? AssistLevel
      }
      is ElementNode -> null
      is ContainerNode -> null
    }

    // Null is emitted too, so every node produces one value downstream.
    downstream.emit(block)
  }

    // Maps the key of a document node to its value; only MaxAssistLevel results are passed on, anything else emits null.
    private suspend fun mapAndForward(value: Node) {

        // A DocumentNode whose labeledOrNull gives null, or whose mapped result is not a
        // MaxAssistLevel, yields null, and so do ElementNode and ContainerNode.
        val level = when (value) {
            is DocumentNode -> {
                val payload = value.data
                // labeledOrNull is called on the data with Labeled.REGISTRY, and a null result
                // short-circuits the let.
                payload.labeledOrNull(Labeled.REGISTRY)
                    ?.let {
                        // A key with no branch here throws NoWhenBranchMatchedException. The mapper
                        // for the matched key always runs, even though
                        // only one result type is kept, so an exception from any mapper ends this
                        // emit with nothing sent downstream.
                        val mapped = when (it) {
                            // In this table toPairedDevice, toMeasurementA and the other such
                            // names are import aliases of app.mapping functions; for example,
                            // toPairedDevice is toAssistLevel. Here they take ContainerNode2,
                            // PlainNode or ListNode.
                            AssistLevelKey -> (payload as? ContainerNode2)?.let(::toPairedDevice)
                            AssistThrust1Key -> (payload as? PlainNode)?.let(::toMeasurementA)
                            AssistThrust2Key -> (payload as? PlainNode)?.let(::toMeasurementB)
                            AssistThrust3Key -> (payload as? PlainNode)?.let(::toMeasurementC)
                            AssistThrust4Key -> (payload as? PlainNode)?.let(::toMeasurementD)
                            Battery1StateOfChargeKey -> (payload as? PlainNode)?.let(::toTypeFourteenValue)
                            Battery2StateOfChargeKey -> (payload as? PlainNode)?.let(::toTypeFifteenValue)
                            BatteryVersionKey -> (payload as? PlainNode)?.let(::toLongValueB)
                            CadenceKey -> (payload as? PlainNode)?.let(::toTypeSixteenValue)
                            ControllerTemperatureKey -> (payload as? PlainNode)?.let(::toTypeSeventeenValue)
                            ControllerVersionKey -> (payload as? PlainNode)?.let(::toLongValueC)
                            CurrentKey -> (payload as? PlainNode)?.let(::toTypeEighteenValue)
                            CycleCountKey -> (payload as? PlainNode)?.let(::toLongValueD)
                            DrivetrainTemperatureKey -> (payload as? PlainNode)?.let(::toTypeNineteenValue)
                            HealthKey -> (payload as? PlainNode)?.let(::toTypeOneValue)
                            IotBatterySocKey -> (payload as? PlainNode)?.let(::toTypeTwoValue)
                            IotBatteryTemperatureKey -> (payload as? PlainNode)?.let(::toTypeThreeValue)
                            IotBatteryVoltageKey -> (payload as? PlainNode)?.let(::toTypeFourValue)
                            LightsKey -> (payload as? ContainerNode2)?.let(::toNamedItemA)
                            LockKey -> (payload as? ContainerNode2)?.let(::toNamedItemB)
                            // This branch builds a MaxAssistLevel directly, so for this key a
                            // ContainerNode2 input always passes the cast below.
                            MaxAssistLevelKey -> (payload as? ContainerNode2)?.let { node ->
                                MaxAssistLevel(
                                    node.value.identifier
                                )
                            }

                            MaxRpmKey -> (payload as? PlainNode)?.let(::toTypeFiveValue)
                            // ModelKey expects ListNode, and decodeStringBytes is an alias of
                            // toModel.
                            ModelKey -> (payload as? ListNode)?.let(::decodeStringBytes)
                            MotorTorqueMaxKey -> (payload as? PlainNode)?.let(::toTypeSixValue)
                            PowerKey -> (payload as? PlainNode)?.let(::toTypeSevenValue)
                            RangeKey -> (payload as? PlainNode)?.let(::toDoubleValue)
                            ReadyToLockStatusKey -> (payload as? ContainerNode2)?.let(::toNamedItemC)
                            RideModeKey -> (payload as? ContainerNode2)?.let(::toRangeInfo)
                            RiderPowerKey -> (payload as? PlainNode)?.let(::toTypeEightValue)
                            RiderTorqueKey -> (payload as? PlainNode)?.let(::toTypeNineValue)
                            SerialNumberKey -> (payload as? PlainNode)?.let(::toLongValueA)
                            SpeedKey -> (payload as? PlainNode)?.let(::toSpeedValue)
                            StateOfChargeKey -> (payload as? PlainNode)?.let(::toTypeTenValue)
                            TemperatureKey -> (payload as? PlainNode)?.let(::toTypeElevenValue)
                            TorqueKey -> (payload as? PlainNode)?.let(::toTypeTwelveValue)
                            TotalDistanceKey -> (payload as? PlainNode)?.let(::toOptionalValue)
                            VehicleStatusKey -> (payload as? ContainerNode2)?.let(::toNamedItemD)
                            VoltageKey -> (payload as? PlainNode)?.let(::toTypeThirteenValue)
                            GearRatioKey -> (payload as? ContainerNode2)?.let(::toGroupInfo)
                            WheelSizeKey -> (payload as? ContainerNode2)?.let(::toGroupInfoB)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // Every other result type becomes null here.
                        mapped as? MaxAssistLevel
                    }

            }

            is ElementNode, is ContainerNode -> null
        }
        // One emit per node, null included.
        downstream.emit(level)
    }


    // Converts a document node's value according to its key; other node kinds yield null.
    private suspend fun convertEntry(value: Any?) {
        // A non-Node value throws before anything is emitted.
        val node = value as Node
        // Typed Any? with no final cast, so whatever the matched mapper returns is emitted as it
        // is. This is the only node decoder in the class without a type filter.
        val converted: Any? = when (node) {
            is DocumentNode -> {
                val entry = node.data
                // Looked up against Labeled.REGISTRY, as in collectMapped and resolveOutcome.
                val key = keyOf(entry, Labeled.REGISTRY)
                if (key != null) {
                    // A key with no branch here throws NoWhenBranchMatchedException. Each
                    // branch yields null when the entry is not the node kind that key expects, so
                    // a mismatched shape is emitted as null rather than failing.
                    when (key) {
                        // The node kinds here match mapAndForward: ContainerNode2 for keys such as
                        // AssistLevelKey and LightsKey, ListNode for ModelKey, and PlainNode for
                        // most others.
                        AssistLevelKey -> (entry as? ContainerNode2)?.let { toPairedDevice(it) }
                        AssistThrust1Key -> (entry as? PlainNode)?.let { toMeasurementA(it) }
                        AssistThrust2Key -> (entry as? PlainNode)?.let { toMeasurementB(it) }
                        AssistThrust3Key -> (entry as? PlainNode)?.let { toMeasurementC(it) }
                        AssistThrust4Key -> (entry as? PlainNode)?.let { toMeasurementD(it) }
                        Battery1StateOfChargeKey -> (entry as? PlainNode)?.let { toTypeFourteenValue(it) }
                        Battery2StateOfChargeKey -> (entry as? PlainNode)?.let { toTypeFifteenValue(it) }
                        BatteryVersionKey -> (entry as? PlainNode)?.let { toLongValueB(it) }
                        CadenceKey -> (entry as? PlainNode)?.let { toTypeSixteenValue(it) }
                        ControllerTemperatureKey -> (entry as? PlainNode)?.let { toTypeSeventeenValue(it) }
                        ControllerVersionKey -> (entry as? PlainNode)?.let { toLongValueC(it) }
                        CurrentKey -> (entry as? PlainNode)?.let { toTypeEighteenValue(it) }
                        CycleCountKey -> (entry as? PlainNode)?.let { toLongValueD(it) }
                        DrivetrainTemperatureKey -> (entry as? PlainNode)?.let { toTypeNineteenValue(it) }
                        // GearRatioKey sits at a different place than in the other tables. when
                        // compares keys in order and takes the first match, so its position
                        // matters only if two branch keys could be equal.
                        GearRatioKey -> (entry as? ContainerNode2)?.let { toGroupInfo(it) }
                        HealthKey -> (entry as? PlainNode)?.let { toTypeOneValue(it) }
                        IotBatterySocKey -> (entry as? PlainNode)?.let { toTypeTwoValue(it) }
                        IotBatteryTemperatureKey -> (entry as? PlainNode)?.let { toTypeThreeValue(it) }
                        IotBatteryVoltageKey -> (entry as? PlainNode)?.let { toTypeFourValue(it) }
                        LightsKey -> (entry as? ContainerNode2)?.let { toNamedItemA(it) }
                        LockKey -> (entry as? ContainerNode2)?.let { toNamedItemB(it) }
                        MaxAssistLevelKey -> (entry as? ContainerNode2)?.let { MaxAssistLevel(it.value.identifier) }
                        MaxRpmKey -> (entry as? PlainNode)?.let { toTypeFiveValue(it) }
                        // ModelKey alone expects a ListNode here.
                        ModelKey -> (entry as? ListNode)?.let { decodeStringBytes(it) }
                        MotorTorqueMaxKey -> (entry as? PlainNode)?.let { toTypeSixValue(it) }
                        PowerKey -> (entry as? PlainNode)?.let { toTypeSevenValue(it) }
                        RangeKey -> (entry as? PlainNode)?.let { toDoubleValue(it) }
                        ReadyToLockStatusKey -> (entry as? ContainerNode2)?.let { toNamedItemC(it) }
                        RideModeKey -> (entry as? ContainerNode2)?.let { toRangeInfo(it) }
                        RiderPowerKey -> (entry as? PlainNode)?.let { toTypeEightValue(it) }
                        RiderTorqueKey -> (entry as? PlainNode)?.let { toTypeNineValue(it) }
                        SerialNumberKey -> (entry as? PlainNode)?.let { toLongValueA(it) }
                        SpeedKey -> (entry as? PlainNode)?.let { toSpeedValue(it) }
                        StateOfChargeKey -> (entry as? PlainNode)?.let { toTypeTenValue(it) }
                        TemperatureKey -> (entry as? PlainNode)?.let { toTypeElevenValue(it) }
                        TorqueKey -> (entry as? PlainNode)?.let { toTypeTwelveValue(it) }
                        TotalDistanceKey -> (entry as? PlainNode)?.let { toOptionalValue(it) }
                        VehicleStatusKey -> (entry as? ContainerNode2)?.let { toNamedItemD(it) }
                        VoltageKey -> (entry as? PlainNode)?.let { toTypeThirteenValue(it) }
                        WheelSizeKey -> (entry as? ContainerNode2)?.let { toGroupInfoB(it) }
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    // A node whose key is not found emits null rather than throwing.
                    null
                }
            }
            is ElementNode, is ContainerNode -> null
        }
        // One emit per node. The value may be any mapper result type, so downstream must accept
        // Any?.
        downstream.emit(converted)
    }

    private suspend fun parseName(value: Any?) {
        // The cast accepts null, and a non-string value throws. with(ScreenRenderer) makes
        // ScreenRenderer the receiver so that its extension toTelemetryType can be called on the
        // string.
        val name = value as String?
        val type = name?.let { with(ScreenRenderer) { it.toTelemetryType() } }
        // A null name emits null without calling toTelemetryType. Whatever toTelemetryType
        // returns, null included, is passed on.
        downstream.emit(type)
    }

    private suspend fun filterKnown(value: Any?) {
        // The cast to List<MetricType>? is unchecked for the element type, so a list of other
        // elements is not caught here.
        val selected = value as List<MetricType>?
        val known: List<MetricType>? = selected?.let {
            // The result follows the declaration order of MetricType
            val combined = it + TripMetrics.tripMetrics
            // Filtering MetricType.entries instead of the combined list removes duplicates and
            // fixes the order. Example: with entries declared A, B, C, a selection [C, A] and trip
            // metrics [A] give [A, C].
            MetricType.entries.filter { type -> combined.contains(type) }
        }
        // A null selection emits null, while an empty selection still emits the trip metrics in
        // declared order.
        downstream.emit(known)
    }

    private suspend fun toKnownList(value: Any?) {
        // A non-NodeContent value, null included, throws here.
        val content = value as NodeContent
        // This when expression has no else, so a new NodeContent subtype makes it non-exhaustive
        // and stops compilation until a branch is added.
        val types: List<MetricType>? = when (content) {
            is ItemList -> {
                val items = content.items
                // Items whose text toTelemetryType maps to null are dropped. An ItemList with no
                // items emits an empty list, not null.
                items.mapNotNull { item -> with(ScreenRenderer) { item.text().toTelemetryType() } }
            }
            // EmptyContent emits null, which downstream can tell apart from an empty ItemList.
            EmptyContent -> null
        }
        downstream.emit(types)
    }
    private suspend fun forwardStatus(o: Any?) {
        // current() is called once per emission and only its source is passed on; a
        // non-ValueHolder value throws.
        downstream.emit((o as ValueHolder).current().source)
    }

    private suspend fun emitLockState(o: Any?) {
        // Null is allowed and leads to Unspecified.
        val e = o as VehicleEntity?
        var a: Any? = null
        // Checked in order: a missing entity and then a disabled feature both give Unspecified
        // before any state string is read.
        a = if (e == null) {
            Unspecified.instance
        } else {
            // featureEnabled, targetState and currentState are all read from this one solsaNo
            // object.
            val e2 = e.solsaNo
            // When featureEnabled is false, the state strings are ignored entirely.
            if (!e2.featureEnabled) {
                Unspecified.instance
            } else {
                // The target state takes precedence; the current state is only used as a fallback.
                var q: StateFlag? = null
                // Only the exact strings "locked" and "unlocked" count. Any other text, or null,
                // leaves q unset so that the current state is tried.
                val b = e2.targetState
                if (b != null) {
                    val b2: Boolean? = when (b) {
                        "locked" -> true
                        "unlocked" -> false
                        else -> null
                    }
                    // TargetState(true) stands for "locked" and TargetState(false) for "unlocked".
                    if (b2 != null) q = TargetState(b2)
                }
                // Reached only when the target state is absent or unrecognized.
                if (q == null) {
                    val c = e2.currentState
                    if (c != null) {
                        val b3: Boolean? = when (c) {
                            "locked" -> true
                            "unlocked" -> false
                            else -> null
                        }
                        // Example: target "pending" and current "unlocked" give
                        // LockedState(CurrentState(false)), while target "locked" gives
                        // LockedState(TargetState(true)) whatever the current state is.
                        if (b3 != null) q = CurrentState(b3)
                    }
                }
                // When neither string is recognized, the result is Unspecified, the same value as
                // for a missing entity or a disabled feature.
                q?.let { LockedState(it) } ?: Unspecified.instance
            }
        }
        // One emit per entity, never null.
        downstream.emit(a)
    }

    private suspend fun emitDocumentEvent(o: Any?) {
        // A non-Node value throws here.
        val g = o as Node
        // Stays null for ElementNode, ContainerNode, an unknown key, or a mapper result of another
        // type.
        var o2: Any? = null
        when (g) {
            is DocumentNode -> {
                val a = g.data
                // A null key skips the table, and null is emitted.
                val t1 = keyOf(a, Labeled.REGISTRY)
                if (t1 != null) {
                    // Receives the mapper result for the matched key; each branch assigns it once.
                    var o3: Any? = null
                    when (t1) {
                        AssistLevelKey -> {
                            // Each branch casts the data with as? to the kind its key expects and
                            // calls the mapper only on a match, so a mismatch leaves o3 null.
                            val u = a as? ContainerNode2
                            o3 =
                                (if (u == null) null else toPairedDevice(u))
                        }

                        // All four thrust keys take PlainNode and call their own aliased mapper.
                        AssistThrust1Key -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toMeasurementA(s))
                        }

                        AssistThrust2Key -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toMeasurementB(s))
                        }

                        AssistThrust3Key -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toMeasurementC(s))
                        }

                        AssistThrust4Key -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toMeasurementD(s))
                        }

                        Battery1StateOfChargeKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toTypeFourteenValue(s))
                        }

                        Battery2StateOfChargeKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toTypeFifteenValue(s))
                        }

                        BatteryVersionKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toLongValueB(s))
                        }

                        CadenceKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toTypeSixteenValue(s))
                        }

                        ControllerTemperatureKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toTypeSeventeenValue(s))
                        }

                        ControllerVersionKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toLongValueC(s))
                        }

                        CurrentKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toTypeEighteenValue(s))
                        }

                        CycleCountKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toLongValueD(s))
                        }

                        DrivetrainTemperatureKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toTypeNineteenValue(s))
                        }

                        HealthKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toTypeOneValue(s))
                        }

                        IotBatterySocKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toTypeTwoValue(s))
                        }

                        IotBatteryTemperatureKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toTypeThreeValue(s))
                        }

                        IotBatteryVoltageKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toTypeFourValue(s))
                        }

                        // LightsKey takes ContainerNode2 here, whereas emitEvent and collectMapped
                        // expect ElementA for it.
                        LightsKey -> {
                            val u = a as? ContainerNode2
                            o3 =
                                (if (u == null) null else toNamedItemA(u))
                        }

                        LockKey -> {
                            val u = a as? ContainerNode2
                            o3 =
                                (if (u == null) null else toNamedItemB(u))
                        }

                        MaxAssistLevelKey -> {
                            val u = a as? ContainerNode2
                            // Built from the identifier without a mapper, as in the other tables.
                            o3 = (if (u == null) null else MaxAssistLevel(u.value.identifier))
                        }

                        MaxRpmKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toTypeFiveValue(s))
                        }

                        ModelKey -> {
                            // ModelKey is again the only key that takes a ListNode.
                            val t = a as? ListNode
                            o3 = (if (t == null) null else decodeStringBytes(t))
                        }

                        MotorTorqueMaxKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toTypeSixValue(s))
                        }

                        PowerKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toTypeSevenValue(s))
                        }

                        RangeKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toDoubleValue(s))
                        }

                        ReadyToLockStatusKey -> {
                            val u = a as? ContainerNode2
                            o3 =
                                (if (u == null) null else toNamedItemC(u))
                        }

                        RideModeKey -> {
                            val u = a as? ContainerNode2
                            o3 = (if (u == null) null else toRangeInfo(u))
                        }

                        RiderPowerKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toTypeEightValue(s))
                        }

                        RiderTorqueKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toTypeNineValue(s))
                        }

                        SerialNumberKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toLongValueA(s))
                        }

                        SpeedKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toSpeedValue(s))
                        }

                        StateOfChargeKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toTypeTenValue(s))
                        }

                        TemperatureKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toTypeElevenValue(s))
                        }

                        TorqueKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toTypeTwelveValue(s))
                        }

                        TotalDistanceKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toOptionalValue(s))
                        }

                        VehicleStatusKey -> {
                            val u = a as? ContainerNode2
                            o3 =
                                (if (u == null) null else toNamedItemD(u))
                        }

                        VoltageKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toTypeThirteenValue(s))
                        }

                        GearRatioKey -> {
                            val u = a as? ContainerNode2
                            o3 = (if (u == null) null else toGroupInfo(u))
                        }

                        WheelSizeKey -> {
                            val u = a as? ContainerNode2
                            // A key that reaches the else below throws
                            // errors.NoWhenBranchException, a different type from the
                            // NoWhenBranchMatchedException that the other methods throw.
                            o3 = (if (u == null) null else toGroupInfoB(u))
                        }

                        else -> throw NoWhenBranchException()
                    }
                    // Only an EstablishSessionContinuation is kept; every other mapper result is
                    // replaced by null.
                    o2 = if (o3 is EstablishSessionContinuation) o3 else null
                }
            }

            is ElementNode, is ContainerNode -> {
            }

            else -> throw NoWhenBranchException()
        }
        // This cast cannot fail, because o2 is either null or an EstablishSessionContinuation.
        downstream.emit(o2 as EstablishSessionContinuation?)
    }

    /**
     * Map an Event to a Flag for the domain.
     */
    private suspend fun emitFlag(value: TelemetryValue?) {
        // A null TelemetryValue gives false; otherwise isReady passes through unchanged.
        val isReady = value?.isReady ?: false
        // Always emits a non-null Boolean.
        downstream.emit(isReady)
    }

    /**
     * Map an Event to a Domain type.
     */
    private suspend fun emitEvent(value: Node) {
        // Every Node case ends in one emit. Nodes other than a document yield null instead of
        // being skipped.
        val mappedDomain = when (value) {
            is DocumentNode -> {
                // Only the DocumentNode's data is inspected; every other Node kind takes the else
                // branch below.
                val node = value.data
                // A node without a known key is passed on as null.
                keyOf(node, Labeled.REGISTRY)?.let { key ->
                    val mapped: Any? = when (key) {
                        // A key with no branch here throws NoWhenBranchMatchedException. Each key
                        // expects one node shape. A node of a
                        // different shape, such as a ListNode under AssistLevelKey, fails the safe
                        // cast and becomes null instead of throwing.
                        AssistLevelKey -> (node as? ElementA)?.let { toAssistLevel(it) }
                        // Here the thrust and similar keys take PlainNode, as in collectMapped,
                        // while keys such as LightsKey and RideModeKey take ElementA.
                        AssistThrust1Key -> (node as? PlainNode)?.let { toAssistThrust1(it) }
                        AssistThrust2Key -> (node as? PlainNode)?.let { toAssistThrust2(it) }
                        AssistThrust3Key -> (node as? PlainNode)?.let { toAssistThrust3(it) }
                        AssistThrust4Key -> (node as? PlainNode)?.let { toAssistThrust4(it) }
                        Battery1StateOfChargeKey -> (node as? PlainNode)?.let { toBattery1StateOfCharge(it) }
                        Battery2StateOfChargeKey -> (node as? PlainNode)?.let { toBattery2StateOfCharge(it) }
                        BatteryVersionKey -> (node as? PlainNode)?.let { toBatteryVersion(it) }
                        CadenceKey -> (node as? PlainNode)?.let { toCadence(it) }
                        ControllerTemperatureKey -> (node as? PlainNode)?.let { toControllerTemperature(it) }
                        ControllerVersionKey -> (node as? PlainNode)?.let { toControllerVersion(it) }
                        CurrentKey -> (node as? PlainNode)?.let { toCurrent(it) }
                        CycleCountKey -> (node as? PlainNode)?.let { toCycleCount(it) }
                        DrivetrainTemperatureKey -> (node as? PlainNode)?.let { toDrivetrainTemperature(it) }
                        HealthKey -> (node as? PlainNode)?.let { toHealth(it) }
                        IotBatterySocKey -> (node as? PlainNode)?.let { toIotBatterySoc(it) }
                        IotBatteryTemperatureKey -> (node as? PlainNode)?.let { toIotBatteryTemperature(it) }
                        IotBatteryVoltageKey -> (node as? PlainNode)?.let { toIotBatteryVoltage(it) }
                        LightsKey -> (node as? ElementA)?.let { toLights(it) }
                        LockKey -> (node as? ElementA)?.let { toLock(it) }
                        MaxAssistLevelKey -> (node as? ElementA)?.let { MaxAssistLevel(it.value.identifier) }
                        MaxRpmKey -> (node as? PlainNode)?.let { toMaxRpm(it) }
                        // ModelKey is the only key that expects a ListNode.
                        ModelKey -> (node as? ListNode)?.let { toModel(it) }
                        MotorTorqueMaxKey -> (node as? PlainNode)?.let { toMotorTorqueMax(it) }
                        PowerKey -> (node as? PlainNode)?.let { toPower(it) }
                        RangeKey -> (node as? PlainNode)?.let { toRange(it) }
                        ReadyToLockStatusKey -> (node as? ElementA)?.let { toReadyToLockStatus(it) }
                        RideModeKey -> (node as? ElementA)?.let { toRideMode(it) }
                        RiderPowerKey -> (node as? PlainNode)?.let { toRiderPower(it) }
                        RiderTorqueKey -> (node as? PlainNode)?.let { toRiderTorque(it) }
                        SerialNumberKey -> (node as? PlainNode)?.let { toSerialNumber(it) }
                        SpeedKey -> (node as? PlainNode)?.let { toSpeed(it) }
                        StateOfChargeKey -> (node as? PlainNode)?.let { toStateOfCharge(it) }
                        TemperatureKey -> (node as? PlainNode)?.let { toTemperature(it) }
                        TorqueKey -> (node as? PlainNode)?.let { toTorque(it) }
                        TotalDistanceKey -> (node as? PlainNode)?.let { toTotalDistance(it) }
                        VehicleStatusKey -> (node as? ElementA)?.let { toVehicleStatus(it) }
                        VoltageKey -> (node as? PlainNode)?.let { toVoltage(it) }
                        GearRatioKey -> (node as? ElementA)?.let { toGearRatio(it) }
                        WheelSizeKey -> (node as? ElementA)?.let { toWheelSize(it) }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Results that are not a TelemetryValue become null, so a key's value reaches
                    // downstream only if its mapper result is a TelemetryValue.
                    mapped as? TelemetryValue
                }
            }

            else -> null
        }
        // One emit per node, null included.
        downstream.emit(mappedDomain)
    }

    /**
     * Emit the flags for the current TelemetrySource.
     */
    private suspend fun emitState(value: EstablishSessionContinuation?) {
        // This when also has no else branch, so a new TelemetrySource value must be handled here.
        // A null continuation and a null source both map to FlagHolder.FIRST.
        val flags = when (value?.value) {
            null -> FlagHolder.FIRST
            TelemetrySource.BLE_BATTERY -> FlagHolder.SECOND
            // BLE_BIKE emits NoOpMarker.INSTANCE rather than a FlagHolder value, so downstream
            // must accept both kinds.
            TelemetrySource.BLE_BIKE -> NoOpMarker.INSTANCE
        }

        // Exactly one emit per call, never null.
        downstream.emit(flags)
    }


    private suspend fun resolveRequest(raw: Any?) {
        // Converts the node's value by its key; only a Lights result is passed on.
        val resolved: Lights? = when (val node = raw as Node) {
            is DocumentNode -> {
                val value = node.data
                // The key is looked up against PropertyKey here, unlike collectMapped,
                // convertEntry and emitEvent, which use Labeled.REGISTRY.
                val key = keyOf(value, PropertyKey)
                if (key == null) {
                    null
                } else {
                    (when (key) {
                        // This table matches case 2 key for key, ElementA or ElementB, with
                        // ModelKey the only exception.
                        AssistLevelKey -> (value as? ElementA)?.let(::toAssistLevel)
                        AssistThrust1Key -> (value as? ElementB)?.let(::toAssistThrust1)
                        AssistThrust2Key -> (value as? ElementB)?.let(::toAssistThrust2)
                        AssistThrust3Key -> (value as? ElementB)?.let(::toAssistThrust3)
                        AssistThrust4Key -> (value as? ElementB)?.let(::toAssistThrust4)
                        Battery1StateOfChargeKey -> (value as? ElementB)?.let(::toBattery1StateOfCharge)
                        Battery2StateOfChargeKey -> (value as? ElementB)?.let(::toBattery2StateOfCharge)
                        BatteryVersionKey -> (value as? ElementB)?.let(::toBatteryVersion)
                        CadenceKey -> (value as? ElementB)?.let(::toCadence)
                        ControllerTemperatureKey -> (value as? ElementB)?.let(::toControllerTemperature)
                        ControllerVersionKey -> (value as? ElementB)?.let(::toControllerVersion)
                        CurrentKey -> (value as? ElementB)?.let(::toCurrent)
                        CycleCountKey -> (value as? ElementB)?.let(::toCycleCount)
                        DrivetrainTemperatureKey -> (value as? ElementB)?.let(::toDrivetrainTemperature)
                        HealthKey -> (value as? ElementB)?.let(::toHealth)
                        IotBatterySocKey -> (value as? ElementB)?.let(::toIotBatterySoc)
                        IotBatteryTemperatureKey -> (value as? ElementB)?.let(::toIotBatteryTemperature)
                        IotBatteryVoltageKey -> (value as? ElementB)?.let(::toIotBatteryVoltage)
                        LightsKey -> (value as? ElementA)?.let(::toLights)
                        LockKey -> (value as? ElementA)?.let(::toLock)
                        // This key has no mapper, so the level is built directly from the option
                        // node's identifier.
                        MaxAssistLevelKey -> (value as? ElementA)?.let { MaxAssistLevel(it.value.identifier) }
                        MaxRpmKey -> (value as? ElementB)?.let(::toMaxRpm)
                        // ModelKey expects ListNode here, while cases 2 and 3 expect ElementD for
                        // it.
                        ModelKey -> (value as? ListNode)?.let(::toModel)
                        MotorTorqueMaxKey -> (value as? ElementB)?.let(::toMotorTorqueMax)
                        PowerKey -> (value as? ElementB)?.let(::toPower)
                        RangeKey -> (value as? ElementB)?.let(::toRange)
                        ReadyToLockStatusKey -> (value as? ElementA)?.let(::toReadyToLockStatus)
                        RideModeKey -> (value as? ElementA)?.let(::toRideMode)
                        RiderPowerKey -> (value as? ElementB)?.let(::toRiderPower)
                        RiderTorqueKey -> (value as? ElementB)?.let(::toRiderTorque)
                        SerialNumberKey -> (value as? ElementB)?.let(::toSerialNumber)
                        SpeedKey -> (value as? ElementB)?.let(::toSpeed)
                        StateOfChargeKey -> (value as? ElementB)?.let(::toStateOfCharge)
                        TemperatureKey -> (value as? ElementB)?.let(::toTemperature)
                        TorqueKey -> (value as? ElementB)?.let(::toTorque)
                        TotalDistanceKey -> (value as? ElementB)?.let(::toTotalDistance)
                        VehicleStatusKey -> (value as? ElementA)?.let(::toVehicleStatus)
                        VoltageKey -> (value as? ElementB)?.let(::toVoltage)
                        GearRatioKey -> (value as? ElementA)?.let(::toGearRatio)
                        // Only a Lights result survives the cast after this table; for every key
                        // whose mapper returns something else, null is emitted.
                        WheelSizeKey -> (value as? ElementA)?.let(::toWheelSize)
                        else -> throw NoWhenBranchMatchedException()
                    }) as? Lights
                }
            }
            is ElementNode, is ContainerNode -> null
        }
        // One emit per node, null included.
        downstream.emit(resolved)
    }

    private suspend fun wrapResult(raw: Any?) {
        // Null is allowed and means there is no Lights value.
        val lights = raw as Lights?
        val result = if (lights != null) {
            val supported = lights.isSupported
            // Example: isOn true with isSupported false gives OnState(false), and isOn false with
            // isSupported true gives OffState(true).
            if (lights.isOn) OnState(supported) else OffState(supported)
        } else {
            // A null Lights gives StoppedState.instance, so this method never emits null.
            StoppedState.instance
        }
        downstream.emit(result)
    }

    private suspend fun checkFlag(raw: Any?) {
        // Emits true only for an ActiveMeasurement and false for any other Measurement; a null or
        // non-Measurement value throws.
        downstream.emit((raw as Measurement) is ActiveMeasurement)
    }

    private suspend fun convertSource(raw: Any?) {
        // Null passes through the cast and the ?. call, so null is emitted for null.
        val typed = raw as NotificationEntity?
        val converted = typed?.toNotification2()
        downstream.emit(converted)
    }

    /**
     * Public, unlike the other helpers, so it can be called directly; it emits through the same
     * downstream that emit uses.
     */
    suspend fun invoke(raw: Any?) {
        // Generic type arguments are erased at runtime, so this cast checks only the R0_2 type
        // itself and does not catch a wrong element type.
        @Suppress("UNCHECKED_CAST")
        val transformed = C_2.c(raw as R0_2<NotificationEntity>) { entity: NotificationEntity ->
            entity.toNotification2()
        }
        // Whatever C_2.c returns for this lambda is emitted as it is.
        downstream.emit(transformed)
    }
}
