package app.flow3

import app.lookup.resolveKey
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
import app.model.KeyValue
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
import app.model.TorqueKey
import app.model.TotalDistanceKey
import app.model.ValueKey
import app.model.VehicleStatusKey
import app.model.VoltageKey
import app.model.WheelSizeKey
import app.node.ContainerNode
import app.node.DocumentNode
import app.node.GroupInfo
import app.node.ListNode
import app.node.Node
import app.node.PlainNode
import app.node.ScalarElement
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sits between a flow and its downstream collector, mapping each node to a KeyValue or null. It
 * emits exactly one item per received value, so the downstream collector must accept null.
 */
class EventMapper(
    val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        convertAndEmit(value)
    }

    // Converts the element of a document node into the value of its key and emits it;
    // other nodes, unknown keys and mismatched elements emit null.
    private suspend fun convertAndEmit(value: Any?) {
        // The cast is unchecked. A value that is not a Node, including null, throws instead of
        // emitting null. The when has no else branch, so adding a new Node subtype stops this from
        // compiling until it is handled here.
        val mapped: KeyValue? = when (val node = value as Node) {
            is DocumentNode -> {
                val element = node.element
                val key = resolveKey(element, ValueKey)
                // A null key skips conversion entirely, so the element is never inspected.
                if (key != null) {
                    // This when is an expression without else, so every key must have a branch. A
                    // new key type fails to compile until its conversion is added here.
                    val converted: Any? = when (key) {
                        // The safe cast makes a key whose element has the wrong shape yield null
                        // rather than throw. Group-valued keys expect GroupInfo and scalar keys
                        // expect ScalarElement.
                        AssistLevelKey -> (element as? GroupInfo)?.toAssistLevel()
                        AssistThrust1Key -> (element as? ScalarElement)?.toAssistThrust1()
                        AssistThrust2Key -> (element as? ScalarElement)?.toAssistThrust2()
                        AssistThrust3Key -> (element as? ScalarElement)?.toAssistThrust3()
                        AssistThrust4Key -> (element as? ScalarElement)?.toAssistThrust4()
                        Battery1StateOfChargeKey -> (element as? ScalarElement)?.toBattery1StateOfCharge()
                        Battery2StateOfChargeKey -> (element as? ScalarElement)?.toBattery2StateOfCharge()
                        BatteryVersionKey -> (element as? ScalarElement)?.toBatteryVersion()
                        CadenceKey -> (element as? ScalarElement)?.toCadence()
                        ControllerTemperatureKey -> (element as? ScalarElement)?.toControllerTemperature()
                        ControllerVersionKey -> (element as? ScalarElement)?.toControllerVersion()
                        CurrentKey -> (element as? ScalarElement)?.toCurrent()
                        CycleCountKey -> (element as? ScalarElement)?.toCycleCount()
                        DrivetrainTemperatureKey -> (element as? ScalarElement)?.toDrivetrainTemperature()
                        HealthKey -> (element as? ScalarElement)?.toHealth()
                        IotBatterySocKey -> (element as? ScalarElement)?.toIotBatterySoc()
                        IotBatteryTemperatureKey -> (element as? ScalarElement)?.toIotBatteryTemperature()
                        IotBatteryVoltageKey -> (element as? ScalarElement)?.toIotBatteryVoltage()
                        LightsKey -> (element as? GroupInfo)?.toLights()
                        LockKey -> (element as? GroupInfo)?.toLock()
                        // This key has no mapping extension and wraps the group entry's value
                        // directly.
                        MaxAssistLevelKey -> (element as? GroupInfo)?.let { MaxAssistLevel(it.entry.value) }
                        MaxRpmKey -> (element as? ScalarElement)?.toMaxRpm()
                        // This is the only key that reads a ListNode element.
                        ModelKey -> (element as? ListNode)?.toModel()
                        MotorTorqueMaxKey -> (element as? ScalarElement)?.toMotorTorqueMax()
                        PowerKey -> (element as? ScalarElement)?.toPower()
                        RangeKey -> (element as? ScalarElement)?.toRange()
                        ReadyToLockStatusKey -> (element as? GroupInfo)?.toReadyToLockStatus()
                        RideModeKey -> (element as? GroupInfo)?.toRideMode()
                        RiderPowerKey -> (element as? ScalarElement)?.toRiderPower()
                        RiderTorqueKey -> (element as? ScalarElement)?.toRiderTorque()
                        SerialNumberKey -> (element as? ScalarElement)?.toSerialNumber()
                        SpeedKey -> (element as? ScalarElement)?.toSpeed()
                        StateOfChargeKey -> (element as? ScalarElement)?.toStateOfCharge()
                        TemperatureKey -> (element as? ScalarElement)?.toTemperature()
                        TorqueKey -> (element as? ScalarElement)?.toTorque()
                        TotalDistanceKey -> (element as? ScalarElement)?.toTotalDistance()
                        VehicleStatusKey -> (element as? GroupInfo)?.toVehicleStatus()
                        VoltageKey -> (element as? ScalarElement)?.toVoltage()
                        GearRatioKey -> (element as? GroupInfo)?.toGearRatio()
                        WheelSizeKey -> (element as? GroupInfo)?.toWheelSize()
                    }
                    // The branches produce Any?, so any converted value that is not a KeyValue is
                    // dropped to null here rather than failing.
                    converted as? KeyValue
                } else {
                    null
                }
            }
            is ContainerNode, is PlainNode -> null
        }
        // This runs for every node type, so null results still reach downstream and keep items
        // one-to-one with the input.
        downstream.emit(mapped)
    }
}
