package app.flow2

import core.get
import kotlinx.coroutines.flow.FlowCollector
import mapping.toAssistLevel
import mapping.toAssistThrust1
import mapping.toAssistThrust2
import mapping.toAssistThrust3
import mapping.toAssistThrust4
import mapping.toBattery1StateOfCharge
import mapping.toBattery2StateOfCharge
import mapping.toBatteryVersion
import mapping.toCadence
import mapping.toControllerTemperature
import mapping.toControllerVersion
import mapping.toCurrent
import mapping.toCycleCount
import mapping.toDrivetrainTemperature
import mapping.toGearRatio
import mapping.toHealth
import mapping.toIotBatterySoc
import mapping.toIotBatteryTemperature
import mapping.toIotBatteryVoltage
import mapping.toLights
import mapping.toLock
import mapping.toMaxRpm
import mapping.toModel
import mapping.toMotorTorqueMax
import mapping.toPower
import mapping.toRange
import mapping.toReadyToLockStatus
import mapping.toRideMode
import mapping.toRiderPower
import mapping.toRiderTorque
import mapping.toSerialNumber
import mapping.toSpeed
import mapping.toStateOfCharge
import mapping.toTemperature
import mapping.toTorque
import mapping.toTotalDistance
import mapping.toVehicleStatus
import mapping.toVoltage
import mapping.toWheelSize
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
import node.ContainerNode
import node.ContainerNode2
import node.DocumentNode
import node.ElementNode
import node.ListNode
import node.Node
import node.PlainNode

/**
 * Forwards mapped values to downstream on the caller's coroutine, since emit is called directly.
 */
class ActionCollector(
    val downstream: FlowCollector<Any?>,
    val caseIndex: Int,
) : FlowCollector<Any?> {

    // Converts the labeled data of a document node into its model value and emits it;
    // any other node emits null.
    private suspend fun emitMappedValue(value: Any?) {
        // This is a hard cast, so a value that is not a Node, or is null, throws
        // ClassCastException instead of emitting null.
        val event = value as Node
        // Starting at null makes every path that does not produce a Torque emit null.
        var torque: Torque? = null
        // Only DocumentNode is mapped; ElementNode and ContainerNode2 deliberately leave torque
        // null.
        when (event) {
            is DocumentNode -> {
                val data = event.data
                val key = data[Labeled.key]
                // A document without a label keeps torque null and still emits.
                if (key != null) {
                    // The result is kept only if it is a Torque; any other mapped model value
                    // becomes null here, so a key that maps successfully can still emit null.
                    torque = (when (key) {
                        // Each key expects one node shape (ListNode, PlainNode or ContainerNode);
                        // the safe cast turns a shape mismatch into null rather than an exception.
                        AssistLevelKey -> (data as? ListNode)?.toAssistLevel()
                        AssistThrust1Key -> (data as? PlainNode)?.toAssistThrust1()
                        AssistThrust2Key -> (data as? PlainNode)?.toAssistThrust2()
                        AssistThrust3Key -> (data as? PlainNode)?.toAssistThrust3()
                        AssistThrust4Key -> (data as? PlainNode)?.toAssistThrust4()
                        Battery1StateOfChargeKey -> (data as? PlainNode)?.toBattery1StateOfCharge()
                        Battery2StateOfChargeKey -> (data as? PlainNode)?.toBattery2StateOfCharge()
                        BatteryVersionKey -> (data as? PlainNode)?.toBatteryVersion()
                        CadenceKey -> (data as? PlainNode)?.toCadence()
                        ControllerTemperatureKey -> (data as? PlainNode)?.toControllerTemperature()
                        ControllerVersionKey -> (data as? PlainNode)?.toControllerVersion()
                        CurrentKey -> (data as? PlainNode)?.toCurrent()
                        CycleCountKey -> (data as? PlainNode)?.toCycleCount()
                        DrivetrainTemperatureKey -> (data as? PlainNode)?.toDrivetrainTemperature()
                        HealthKey -> (data as? PlainNode)?.toHealth()
                        IotBatterySocKey -> (data as? PlainNode)?.toIotBatterySoc()
                        IotBatteryTemperatureKey -> (data as? PlainNode)?.toIotBatteryTemperature()
                        IotBatteryVoltageKey -> (data as? PlainNode)?.toIotBatteryVoltage()
                        LightsKey -> (data as? ListNode)?.toLights()
                        LockKey -> (data as? ListNode)?.toLock()
                        // MaxAssistLevel is built straight from the list node's raw value instead
                        // of through a mapping function, so no conversion is applied to it.
                        MaxAssistLevelKey -> (data as? ListNode)?.let { MaxAssistLevel(it.value.raw) }
                        MaxRpmKey -> (data as? PlainNode)?.toMaxRpm()
                        ModelKey -> (data as? ContainerNode)?.toModel()
                        MotorTorqueMaxKey -> (data as? PlainNode)?.toMotorTorqueMax()
                        PowerKey -> (data as? PlainNode)?.toPower()
                        RangeKey -> (data as? PlainNode)?.toRange()
                        ReadyToLockStatusKey -> (data as? ListNode)?.toReadyToLockStatus()
                        RideModeKey -> (data as? ListNode)?.toRideMode()
                        RiderPowerKey -> (data as? PlainNode)?.toRiderPower()
                        RiderTorqueKey -> (data as? PlainNode)?.toRiderTorque()
                        SerialNumberKey -> (data as? PlainNode)?.toSerialNumber()
                        SpeedKey -> (data as? PlainNode)?.toSpeed()
                        StateOfChargeKey -> (data as? PlainNode)?.toStateOfCharge()
                        TemperatureKey -> (data as? PlainNode)?.toTemperature()
                        TorqueKey -> (data as? PlainNode)?.toTorque()
                        TotalDistanceKey -> (data as? PlainNode)?.toTotalDistance()
                        VehicleStatusKey -> (data as? ListNode)?.toVehicleStatus()
                        VoltageKey -> (data as? PlainNode)?.toVoltage()
                        GearRatioKey -> (data as? ListNode)?.toGearRatio()
                        WheelSizeKey -> (data as? ListNode)?.toWheelSize()
                    }) as? Torque
                }
            }
            is ElementNode, is ContainerNode2 -> {}
        }
        // Exactly one value is emitted per call, null included, so downstream receives one
        // emission for every input whether or not it mapped.
        downstream.emit(torque)
    }
}
