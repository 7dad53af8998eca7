package app.flow2

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import app.logging.LoggerHolder
import app.preferences.DistanceUnitsSystemKey
import app.core.propertyKeyOf
import app.support.HomeScreenType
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
import app.model.LightsKey
import app.model.LockKey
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
import app.model.TorqueKey
import app.model.TotalDistanceKey
import app.model.VehicleStatusKey
import app.model.VoltageKey
import app.model.WheelSizeKey
import app.model.MaxAssistLevel
import app.model.MetricUnit
import app.model.ImperialUnit
import app.model.PropertyKey
import app.model.PropertyValue
import app.reading.CodedValue
import app.reading.NumericValue
import app.reading.TextValue
import app.reading.ReadResult
import app.reading.ReadSuccess
import app.reading.ReadPending
import app.reading.ReadFailure

/**
 * Collector that maps each incoming read result to its property value and forwards
 * the result, and that emits the home screen and distance unit preferences.
 */
internal class ActionCollector(@JvmField val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {

    /**
     * Each read result produces exactly one downstream emission: the mapped value, or null when
     * the read is pending, failed, has an unknown key, carries the wrong content type, or maps to
     * something that is not a PropertyValue. Anything that is not a ReadResult throws
     * ClassCastException here rather than emitting.
     */
    private suspend fun mapAndEmit(value: Any?): Unit = when (val node = value as ReadResult) {
        is ReadSuccess -> downstream.emit(node.content.let { content ->
            propertyKeyOf(content, PropertyKey.Companion)?.let { key ->
                when (key) {
                    // Each key accepts only one content type. A mismatch, such as a TextValue
                    // arriving for a numeric key, makes the safe cast yield null, and null is
                    // emitted. No exception is thrown.
                    AssistLevelKey -> (content as? CodedValue)?.let { coded ->
                        coded.toAssistLevel()
                    }
                    AssistThrust1Key -> (content as? NumericValue)?.let { number ->
                        number.toAssistThrust1()
                    }
                    AssistThrust2Key -> (content as? NumericValue)?.let { number ->
                        number.toAssistThrust2()
                    }
                    AssistThrust3Key -> (content as? NumericValue)?.let { number ->
                        number.toAssistThrust3()
                    }
                    AssistThrust4Key -> (content as? NumericValue)?.let { number ->
                        number.toAssistThrust4()
                    }
                    Battery1StateOfChargeKey -> (content as? NumericValue)?.let { number ->
                        number.toBattery1StateOfCharge()
                    }
                    Battery2StateOfChargeKey -> (content as? NumericValue)?.let { number ->
                        number.toBattery2StateOfCharge()
                    }
                    BatteryVersionKey -> (content as? NumericValue)?.let { number ->
                        number.toBatteryVersion()
                    }
                    CadenceKey -> (content as? NumericValue)?.let { number ->
                        number.toCadence()
                    }
                    ControllerTemperatureKey -> (content as? NumericValue)?.let { number ->
                        number.toControllerTemperature()
                    }
                    ControllerVersionKey -> (content as? NumericValue)?.let { number ->
                        number.toControllerVersion()
                    }
                    CurrentKey -> (content as? NumericValue)?.let { number ->
                        number.toCurrent()
                    }
                    CycleCountKey -> (content as? NumericValue)?.let { number ->
                        number.toCycleCount()
                    }
                    DrivetrainTemperatureKey -> (content as? NumericValue)?.let { number ->
                        number.toDrivetrainTemperature()
                    }
                    HealthKey -> (content as? NumericValue)?.let { number ->
                        number.toHealth()
                    }
                    IotBatterySocKey -> (content as? NumericValue)?.let { number ->
                        number.toIotBatterySoc()
                    }
                    IotBatteryTemperatureKey -> (content as? NumericValue)?.let { number ->
                        number.toIotBatteryTemperature()
                    }
                    IotBatteryVoltageKey -> (content as? NumericValue)?.let { number ->
                        number.toIotBatteryVoltage()
                    }
                    LightsKey -> (content as? CodedValue)?.let { coded ->
                        coded.toLights()
                    }
                    LockKey -> (content as? CodedValue)?.let { coded ->
                        coded.toLock()
                    }
                    // This key has no mapping function; the raw code value is wrapped directly.
                    // Any range rules therefore come only from the MaxAssistLevel constructor.
                    MaxAssistLevelKey -> (content as? CodedValue)?.let { coded ->
                        MaxAssistLevel(coded.code.value)
                    }
                    MaxRpmKey -> (content as? NumericValue)?.let { number ->
                        number.toMaxRpm()
                    }
                    // The model is the only key that expects TextValue content.
                    ModelKey -> (content as? TextValue)?.let { text ->
                        text.toModel()
                    }
                    MotorTorqueMaxKey -> (content as? NumericValue)?.let { number ->
                        number.toMotorTorqueMax()
                    }
                    PowerKey -> (content as? NumericValue)?.let { number ->
                        number.toPower()
                    }
                    RangeKey -> (content as? NumericValue)?.let { number ->
                        number.toRange()
                    }
                    ReadyToLockStatusKey -> (content as? CodedValue)?.let { coded ->
                        coded.toReadyToLockStatus()
                    }
                    RideModeKey -> (content as? CodedValue)?.let { coded ->
                        coded.toRideMode()
                    }
                    RiderPowerKey -> (content as? NumericValue)?.let { number ->
                        number.toRiderPower()
                    }
                    RiderTorqueKey -> (content as? NumericValue)?.let { number ->
                        number.toRiderTorque()
                    }
                    // The serial number is read as a NumericValue. Text content for this key is
                    // emitted as null.
                    SerialNumberKey -> (content as? NumericValue)?.let { number ->
                        number.toSerialNumber()
                    }
                    SpeedKey -> (content as? NumericValue)?.let { number ->
                        number.toSpeed()
                    }
                    StateOfChargeKey -> (content as? NumericValue)?.let { number ->
                        number.toStateOfCharge()
                    }
                    TemperatureKey -> (content as? NumericValue)?.let { number ->
                        number.toTemperature()
                    }
                    TorqueKey -> (content as? NumericValue)?.let { number ->
                        number.toTorque()
                    }
                    TotalDistanceKey -> (content as? NumericValue)?.let { number ->
                        number.toTotalDistance()
                    }
                    VehicleStatusKey -> (content as? CodedValue)?.let { coded ->
                        coded.toVehicleStatus()
                    }
                    VoltageKey -> (content as? NumericValue)?.let { number ->
                        number.toVoltage()
                    }
                    GearRatioKey -> (content as? CodedValue)?.let { coded ->
                        coded.toGearRatio()
                    }
                    // The when has no else branch, yet it is used as an expression, so the
                    // compiler requires every key case to be covered. A new key kind must get a
                    // branch here before this file compiles.
                    WheelSizeKey -> (content as? CodedValue)?.let { coded ->
                        coded.toWheelSize()
                    }
                } as? PropertyValue
            }
        })
        is ReadPending, is ReadFailure -> downstream.emit(null)
    }

    /**
     * Maps the stored home screen name to a HomeScreenType. Matching is exact and case-sensitive,
     * so "Map" is not "map".
     */
    private suspend fun emitHomeScreen(value: Any?) {
        // A null or non-String value throws ClassCastException instead of taking the fallback.
        val screen = when (value as String) {
            "dashboard" -> HomeScreenType.DASHBOARD
            "map" -> HomeScreenType.MAP
            "activity" -> HomeScreenType.ACTIVITY
            "settings" -> HomeScreenType.SETTINGS
            else -> {
                LoggerHolder.logger.logVerbose("HomeScreenPreferences Unknown homescreen: $value")
                // An unrecognised name, including an empty string, falls back to the dashboard.
                // The app therefore always gets a usable screen, and the bad value is only logged.
                HomeScreenType.DASHBOARD
            }
        }
        downstream.emit(screen)
    }

    private suspend fun emitDistanceUnits(value: Any?) {
        // Throws if the value is not Preferences, or NullPointerException if the units key has
        // never been written. A missing key is not treated as the default.
        val units = (value as Preferences)[DistanceUnitsSystemKey]!!
        // Only the exact strings "Metric" and "Imperial" are recognised. Any other stored value,
        // such as "metric", is logged and treated as Metric.
        val system = when (units) {
            "Metric" -> MetricUnit
            "Imperial" -> ImperialUnit
            else -> {
                LoggerHolder.logger.logVerbose("DistanceUnitsSystemPreferences unknown: $units")
                MetricUnit
            }
        }
        // Exactly one unit system is emitted per preferences snapshot, even when the stored value
        // was unrecognised.
        downstream.emit(system)
    }

}
