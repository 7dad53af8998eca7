package app.flow3

import app.lookup.get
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
import app.model.Labeled
import app.model.LightsKey
import app.model.LockKey
import app.model.MappedValue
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
import app.model.TorqueKey
import app.model.TotalDistanceKey
import app.model.VehicleStatusKey
import app.model.VoltageKey
import app.model.WheelSizeKey
import app.tree.ContainerNode
import app.tree.DocumentNode
import app.tree.EmptyNode
import app.tree.Node
import app.tree.NumberData
import app.tree.StateData
import app.tree.TextData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps node events to values and passes them on to the downstream collector.
 */
class EventMapper(
    val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    /**
     * Emits exactly one value downstream for every node, null included, so the output stays
     * one-for-one with the input nodes. A node yields a non-null value only when it is a
     * DocumentNode with a key, its data has the type that key expects, and the mapped result is a
     * MappedValue.
     */
    private suspend fun filterItem(node: Node) {
        // EmptyNode and ContainerNode never carry mappable data and always yield null.
        val value = when (node) {
            is DocumentNode -> {
                val data = node.data
                // The key decides which data type is expected; data of another type maps to null.
                val key = data[Labeled.key]
                if (key != null) {
                    (when (key) {
                        AssistLevelKey -> (data as? StateData)?.toAssistLevel()
                        AssistThrust1Key -> (data as? NumberData)?.toAssistThrust1()
                        AssistThrust2Key -> (data as? NumberData)?.toAssistThrust2()
                        AssistThrust3Key -> (data as? NumberData)?.toAssistThrust3()
                        AssistThrust4Key -> (data as? NumberData)?.toAssistThrust4()
                        Battery1StateOfChargeKey -> (data as? NumberData)?.toBattery1StateOfCharge()
                        Battery2StateOfChargeKey -> (data as? NumberData)?.toBattery2StateOfCharge()
                        BatteryVersionKey -> (data as? NumberData)?.toBatteryVersion()
                        CadenceKey -> (data as? NumberData)?.toCadence()
                        ControllerTemperatureKey -> (data as? NumberData)?.toControllerTemperature()
                        ControllerVersionKey -> (data as? NumberData)?.toControllerVersion()
                        CurrentKey -> (data as? NumberData)?.toCurrent()
                        CycleCountKey -> (data as? NumberData)?.toCycleCount()
                        DrivetrainTemperatureKey -> (data as? NumberData)?.toDrivetrainTemperature()
                        HealthKey -> (data as? NumberData)?.toHealth()
                        IotBatterySocKey -> (data as? NumberData)?.toIotBatterySoc()
                        IotBatteryTemperatureKey -> (data as? NumberData)?.toIotBatteryTemperature()
                        IotBatteryVoltageKey -> (data as? NumberData)?.toIotBatteryVoltage()
                        LightsKey -> (data as? StateData)?.toLights()
                        LockKey -> (data as? StateData)?.toLock()
                        // Unlike the other keys, this one has no mapping function. The raw state
                        // value is wrapped as it is, without any conversion.
                        MaxAssistLevelKey -> (data as? StateData)?.let { MaxAssistLevel(it.state.value) }
                        MaxRpmKey -> (data as? NumberData)?.toMaxRpm()
                        ModelKey -> (data as? TextData)?.toModel()
                        MotorTorqueMaxKey -> (data as? NumberData)?.toMotorTorqueMax()
                        PowerKey -> (data as? NumberData)?.toPower()
                        RangeKey -> (data as? NumberData)?.toRange()
                        ReadyToLockStatusKey -> (data as? StateData)?.toReadyToLockStatus()
                        RideModeKey -> (data as? StateData)?.toRideMode()
                        RiderPowerKey -> (data as? NumberData)?.toRiderPower()
                        RiderTorqueKey -> (data as? NumberData)?.toRiderTorque()
                        SerialNumberKey -> (data as? NumberData)?.toSerialNumber()
                        SpeedKey -> (data as? NumberData)?.toSpeed()
                        StateOfChargeKey -> (data as? NumberData)?.toStateOfCharge()
                        TemperatureKey -> (data as? NumberData)?.toTemperature()
                        TorqueKey -> (data as? NumberData)?.toTorque()
                        TotalDistanceKey -> (data as? NumberData)?.toTotalDistance()
                        VehicleStatusKey -> (data as? StateData)?.toVehicleStatus()
                        VoltageKey -> (data as? NumberData)?.toVoltage()
                        GearRatioKey -> (data as? StateData)?.toGearRatio()
                        WheelSizeKey -> (data as? StateData)?.toWheelSize()
                    }) as? MappedValue
                } else {
                    // Data with no key is never mapped, whatever its type.
                    null
                }
            }
            is EmptyNode, is ContainerNode -> null
        }
        // Also runs for null results, so skipped or unmapped nodes still reach the collector
        // rather than being dropped. The call suspends until the downstream collector has taken
        // the value.
        downstream.emit(value = value)
    }
}
