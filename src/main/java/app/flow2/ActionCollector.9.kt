package app.flow2

import app.di.PrefKeys
import app.keys.findKey
import app.mapping.toAssistLevel
import app.mapping.toAssistThrust1
import app.mapping.toAssistThrust2
import app.mapping.toAssistThrust3
import app.mapping.toAssistThrust4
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
import app.mapping.toReadyToLockStatus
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
import app.model.AssistLevelKey
import app.model.AssistThrust1Key
import app.model.AssistThrust2Key
import app.model.AssistThrust3Key
import app.model.AssistThrust4Key
import app.model.Battery1StateOfChargeKey
import app.model.Battery2StateOfChargeKey
import app.model.BatteryVersionKey
import app.model.CadenceKey
import app.model.Control1Key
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
import app.model.Measured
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
import app.model.TorqueKey
import app.model.TotalDistanceKey
import app.model.VehicleStatusKey
import app.model.VoltageKey
import app.model.WheelSizeKey
import app.navigation.StartScreenDefaults
import app.settings.DisplayModeKey
import app.settings.StartScreenKey
import app.store.PrefsReader
import app.support.DisplayMode
import app.support.SupportOption
import app.tree.ContainerNode
import app.tree.DocumentNode
import app.tree.ElementA
import app.tree.ElementB
import app.tree.ElementD
import app.tree.Node
import app.tree.PlainNode
import com.mapbox.common.location.Location
import com.mapbox.geojson.Point
import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies the one transform chosen by caseIndex to each value before passing the result to
 * downstream. caseIndex is fixed at construction, so one instance always runs the same branch for
 * every value it receives.
 */
class ActionCollector(
    val caseIndex: Int,
    val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    /**
     * Every case casts value without checking it first, so pairing a caseIndex with the wrong
     * upstream type throws ClassCastException instead of emitting.
     */
    override suspend fun emit(value: Any?) {
        // Indices 0 to 28 each have their own branch. Any other index, negative ones included,
        // falls to the last branch. That branch treats value as a support code and maps null or an
        // unmatched code to SupportOption.OTHER.
        when (caseIndex) {
            // Altitude is included only when the Location has one. Without it, a two-dimensional
            // Point is built rather than one carrying a made-up altitude.
            0 -> downstream.emit(
                (value as Location).let {
                    // fromLngLat takes longitude before latitude, the reverse of the usual spoken
                    // order, so swapping these arguments silently misplaces the point.
                    it.altitude?.let { alt ->
                        Point.fromLngLat(it.longitude, it.latitude, alt)
                    } ?: Point.fromLngLat(it.longitude, it.latitude)
                },
            )

            // Cases 2 and 3 emit null when there is nothing to decode, but a missing bearing emits
            // nothing at all, so downstream only ever receives real bearings from this branch.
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
                                    // a PlainNode or a ContainerNode also emits null. A key
                                    // missing from this table, or any other Node subtype, throws
                                    // NoWhenBranchMatchedException.
                                    AssistLevelKey -> (root as? ElementA)?.toAssistLevel()
                                    AssistThrust1Key -> (root as? ElementB)?.toAssistThrust1()
                                    AssistThrust2Key -> (root as? ElementB)?.toAssistThrust2()
                                    AssistThrust3Key -> (root as? ElementB)?.toAssistThrust3()
                                    AssistThrust4Key -> (root as? ElementB)?.toAssistThrust4()
                                    Battery1StateOfChargeKey -> (root as? ElementB)?.toBattery1StateOfCharge()
                                    Battery2StateOfChargeKey -> (root as? ElementB)?.toBattery2StateOfCharge()
                                    BatteryVersionKey -> (root as? ElementB)?.toBatteryVersion()
                                    CadenceKey -> (root as? ElementB)?.toCadence()
                                    ControllerTemperatureKey -> (root as? ElementB)?.toControllerTemperature()
                                    ControllerVersionKey -> (root as? ElementB)?.toControllerVersion()
                                    CurrentKey -> (root as? ElementB)?.toCurrent()
                                    CycleCountKey -> (root as? ElementB)?.toCycleCount()
                                    DrivetrainTemperatureKey -> (root as? ElementB)?.toDrivetrainTemperature()
                                    HealthKey -> (root as? ElementB)?.toHealth()
                                    IotBatterySocKey -> (root as? ElementB)?.toIotBatterySoc()
                                    IotBatteryTemperatureKey -> (root as? ElementB)?.toIotBatteryTemperature()
                                    IotBatteryVoltageKey -> (root as? ElementB)?.toIotBatteryVoltage()
                                    LightsKey -> (root as? ElementA)?.toLights()
                                    LockKey -> (root as? ElementA)?.toLock()
                                    // MaxAssistLevel is built straight from the element's option
                                    // value rather than through a to* mapping like the other keys.
                                    MaxAssistLevelKey -> (root as? ElementA)?.let { MaxAssistLevel(it.option.value) }
                                    MaxRpmKey -> (root as? ElementB)?.toMaxRpm()
                                    // ModelKey is the only key decoded from ElementD, so a change
                                    // to ElementD affects just this entry.
                                    ModelKey -> (root as? ElementD)?.toModel()
                                    MotorTorqueMaxKey -> (root as? ElementB)?.toMotorTorqueMax()
                                    PowerKey -> (root as? ElementB)?.toPower()
                                    RangeKey -> (root as? ElementB)?.toRange()
                                    ReadyToLockStatusKey -> (root as? ElementA)?.toReadyToLockStatus()
                                    RideModeKey -> (root as? ElementA)?.toRideMode()
                                    RiderPowerKey -> (root as? ElementB)?.toRiderPower()
                                    RiderTorqueKey -> (root as? ElementB)?.toRiderTorque()
                                    SerialNumberKey -> (root as? ElementB)?.toSerialNumber()
                                    SpeedKey -> (root as? ElementB)?.toSpeed()
                                    StateOfChargeKey -> (root as? ElementB)?.toStateOfCharge()
                                    TemperatureKey -> (root as? ElementB)?.toTemperature()
                                    TorqueKey -> (root as? ElementB)?.toTorque()
                                    TotalDistanceKey -> (root as? ElementB)?.toTotalDistance()
                                    VehicleStatusKey -> (root as? ElementA)?.toVehicleStatus()
                                    VoltageKey -> (root as? ElementB)?.toVoltage()
                                    GearRatioKey -> (root as? ElementA)?.toGearRatio()
                                    WheelSizeKey -> (root as? ElementA)?.toWheelSize()
                                    else -> throw NoWhenBranchMatchedException()
                                } as? Labeled
                            }
                        }

                        is PlainNode -> null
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
                                    // This table repeats the one in case 2 key for key. A key
                                    // added to or changed in only one of them makes the Labeled
                                    // and Measured streams decode that key differently.
                                    AssistLevelKey -> (root as? ElementA)?.toAssistLevel()
                                    AssistThrust1Key -> (root as? ElementB)?.toAssistThrust1()
                                    AssistThrust2Key -> (root as? ElementB)?.toAssistThrust2()
                                    AssistThrust3Key -> (root as? ElementB)?.toAssistThrust3()
                                    AssistThrust4Key -> (root as? ElementB)?.toAssistThrust4()
                                    Battery1StateOfChargeKey -> (root as? ElementB)?.toBattery1StateOfCharge()
                                    Battery2StateOfChargeKey -> (root as? ElementB)?.toBattery2StateOfCharge()
                                    BatteryVersionKey -> (root as? ElementB)?.toBatteryVersion()
                                    CadenceKey -> (root as? ElementB)?.toCadence()
                                    ControllerTemperatureKey -> (root as? ElementB)?.toControllerTemperature()
                                    ControllerVersionKey -> (root as? ElementB)?.toControllerVersion()
                                    CurrentKey -> (root as? ElementB)?.toCurrent()
                                    CycleCountKey -> (root as? ElementB)?.toCycleCount()
                                    DrivetrainTemperatureKey -> (root as? ElementB)?.toDrivetrainTemperature()
                                    HealthKey -> (root as? ElementB)?.toHealth()
                                    IotBatterySocKey -> (root as? ElementB)?.toIotBatterySoc()
                                    IotBatteryTemperatureKey -> (root as? ElementB)?.toIotBatteryTemperature()
                                    IotBatteryVoltageKey -> (root as? ElementB)?.toIotBatteryVoltage()
                                    LightsKey -> (root as? ElementA)?.toLights()
                                    LockKey -> (root as? ElementA)?.toLock()
                                    MaxAssistLevelKey -> (root as? ElementA)?.let { MaxAssistLevel(it.option.value) }
                                    MaxRpmKey -> (root as? ElementB)?.toMaxRpm()
                                    ModelKey -> (root as? ElementD)?.toModel()
                                    MotorTorqueMaxKey -> (root as? ElementB)?.toMotorTorqueMax()
                                    PowerKey -> (root as? ElementB)?.toPower()
                                    RangeKey -> (root as? ElementB)?.toRange()
                                    ReadyToLockStatusKey -> (root as? ElementA)?.toReadyToLockStatus()
                                    RideModeKey -> (root as? ElementA)?.toRideMode()
                                    RiderPowerKey -> (root as? ElementB)?.toRiderPower()
                                    RiderTorqueKey -> (root as? ElementB)?.toRiderTorque()
                                    SerialNumberKey -> (root as? ElementB)?.toSerialNumber()
                                    SpeedKey -> (root as? ElementB)?.toSpeed()
                                    StateOfChargeKey -> (root as? ElementB)?.toStateOfCharge()
                                    TemperatureKey -> (root as? ElementB)?.toTemperature()
                                    TorqueKey -> (root as? ElementB)?.toTorque()
                                    TotalDistanceKey -> (root as? ElementB)?.toTotalDistance()
                                    VehicleStatusKey -> (root as? ElementA)?.toVehicleStatus()
                                    VoltageKey -> (root as? ElementB)?.toVoltage()
                                    GearRatioKey -> (root as? ElementA)?.toGearRatio()
                                    WheelSizeKey -> (root as? ElementA)?.toWheelSize()
                                    else -> throw NoWhenBranchMatchedException()
                                } as? Measured
                            }
                        }

                        is PlainNode -> null
                        is ContainerNode -> null
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            )

            4 -> collectMapped(value)

            5 -> mapAndEmit(value)

            // The list always holds four entries in the order A, B, C, D. An unset key yields a
            // null entry, so each position keeps its meaning. A stored value that is not a String
            // throws ClassCastException.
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

            // The stored start screen name is emitted as is, with no check that it names a known
            // screen.
            7 -> downstream.emit(
                (value as PrefsReader).get(StartScreenKey.key) as String?
                    ?: run {
                        // Initialization runs only on the fallback path, when no start screen is
                        // stored. A stored value is emitted without calling it.
                        StartScreenDefaults.ensureInitialized()
                        "dashboard"
                    }
            )

            8 -> emitHomeScreen(value)

            9 -> downstream.emit(
                ((value as PrefsReader).get(DisplayModeKey.key) as String?).let {
                    // Only these two exact strings select a fixed mode. An unset key or any other
                    // text, including a differently cased spelling, gives AUTO.
                    when (it) {
                        "display_mode_always_on" -> DisplayMode.ALWAYS_ON
                        "display_mode_always_off" -> DisplayMode.ALWAYS_OFF
                        else -> DisplayMode.AUTO
                    }
                }
            )

            10 -> emitDistanceUnits(value)

            11 -> applyUnitPreference(value)

            12 -> invoke(value)

            13 -> resolveOutcome(value)

            14 -> mapAndForward(value)

            15 -> convertEntry(value)

            16 -> parseName(value)

            17 -> filterKnown(value)

            18 -> toKnownList(value)

            19 -> forwardStatus(value)

            20 -> emitLockState(value)

            21 -> emitDocumentEvent(value)

            22 -> emitState(value)

            23 -> emitEvent(value)

            24 -> emitFlag(value)

            25 -> resolveRequest(value)

            26 -> wrapResult(value)

            27 -> checkFlag(value)

            28 -> convertSource(value)

            else -> downstream.emit(
                (value as String?)?.let {
                    (SupportOption.all.find { opt -> opt.code == it }) ?: SupportOption.OTHER
                } ?: SupportOption.OTHER
            )
        }
    }
}
