package app.flow3

import app.core.findKey
import app.mapping.decodeStringBytes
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
import app.mapping.toDoubleValue
import app.mapping.toDrivetrainTemperature
import app.mapping.toGroupInfo
import app.mapping.toHealth
import app.mapping.toIotBatterySoc
import app.mapping.toIotBatteryTemperature
import app.mapping.toIotBatteryVoltage
import app.mapping.toLights
import app.mapping.toLock
import app.mapping.toMaxAssistLevel
import app.mapping.toMotorTorqueMax
import app.mapping.toOptionalValue
import app.mapping.toPairedDevice
import app.mapping.toPlainValue
import app.mapping.toPower
import app.mapping.toRangeInfo
import app.mapping.toReadyToLockStatus
import app.mapping.toRiderPower
import app.mapping.toRiderTorque
import app.mapping.toSerialNumber
import app.mapping.toSpeedValue
import app.mapping.toStateOfCharge
import app.mapping.toTemperature
import app.mapping.toTorque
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
import app.model.DataKey
import app.model.DrivetrainTemperatureKey
import app.model.GearRatioKey
import app.model.HealthKey
import app.model.IotBatterySocKey
import app.model.IotBatteryTemperatureKey
import app.model.IotBatteryVoltageKey
import app.model.LightsKey
import app.model.LockKey
import app.model.MappedValue
import app.model.MaxAssistLevelKey
import app.model.ModelKey
import app.model.MotorTorqueMaxKey
import app.model.PlainValueKey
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
import app.model.VehicleStatus
import app.model.VehicleStatusKey
import app.model.VoltageKey
import app.model.WheelSizeKey
import app.node.ContainerNode
import app.node.DocumentNode
import app.node.ElementA
import app.node.IgnoredNode
import app.node.ListNode
import app.node.Node
import app.node.PlainNode
import kotlinx.coroutines.flow.FlowCollector

// Maps each node to the value of its key and passes the result downstream;
// nodes without a known key, and nodes that carry no data, give null.
class EventMapper(private val downstream: FlowCollector<MappedValue?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A null or non-Node value makes the cast below throw, so emit accepts only Node values
        // despite its Any? parameter.
        @Suppress("UNCHECKED_CAST")
        val node = value as Node
        // With no else branch this when compiles only while it covers every Node subtype, so a new
        // subtype needs a branch here.
        val output: MappedValue? = when (node) {
            is DocumentNode<*> -> findKey(node.data, DataKey)?.let { key ->
                when (key) {
                    // This when has no else either, so every key findKey can return needs a
                    // branch. Each as? turns data of the wrong node shape into null instead of
                    // throwing, and the cast after the when turns any result that is not a
                    // MappedValue into null.
                    ReadyToLockStatusKey -> (node.data as? ContainerNode<*>)?.toReadyToLockStatus()
                    SerialNumberKey -> (node.data as? PlainNode<*>)?.toSerialNumber()
                    BatteryVersionKey -> (node.data as? PlainNode<*>)?.toBatteryVersion()
                    ControllerVersionKey -> (node.data as? PlainNode<*>)?.toControllerVersion()
                    CycleCountKey -> (node.data as? PlainNode<*>)?.toCycleCount()
                    TotalDistanceKey -> (node.data as? PlainNode<*>)?.toOptionalValue()
                    RangeKey -> (node.data as? PlainNode<*>)?.toDoubleValue()
                    AssistThrust1Key -> (node.data as? PlainNode<*>)?.toAssistThrust1()
                    AssistThrust2Key -> (node.data as? PlainNode<*>)?.toAssistThrust2()
                    AssistThrust3Key -> (node.data as? PlainNode<*>)?.toAssistThrust3()
                    AssistThrust4Key -> (node.data as? PlainNode<*>)?.toAssistThrust4()
                    VoltageKey -> (node.data as? PlainNode<*>)?.toVoltage()
                    CurrentKey -> (node.data as? PlainNode<*>)?.toCurrent()
                    PowerKey -> (node.data as? PlainNode<*>)?.toPower()
                    RiderPowerKey -> (node.data as? PlainNode<*>)?.toRiderPower()
                    RiderTorqueKey -> (node.data as? PlainNode<*>)?.toRiderTorque()
                    StateOfChargeKey -> (node.data as? PlainNode<*>)?.toStateOfCharge()
                    DrivetrainTemperatureKey -> (node.data as? PlainNode<*>)?.toDrivetrainTemperature()
                    LockKey -> (node.data as? ContainerNode<*>)?.toLock()
                    LightsKey -> (node.data as? ContainerNode<*>)?.toLights()
                    VehicleStatusKey -> (node.data as? ContainerNode<*>)?.let { VehicleStatus(it.payload.value) }
                    Battery1StateOfChargeKey -> (node.data as? PlainNode<*>)?.toBattery1StateOfCharge()
                    ModelKey -> (node.data as? ListNode)?.decodeStringBytes()
                    Battery2StateOfChargeKey -> (node.data as? PlainNode<*>)?.toBattery2StateOfCharge()
                    TemperatureKey -> (node.data as? PlainNode<*>)?.toTemperature()
                    TorqueKey -> (node.data as? PlainNode<*>)?.toTorque()
                    // Type arguments are erased at run time, so this cast checks only for
                    // ContainerNode and the element type is not verified.
                    MaxAssistLevelKey -> (node.data as? ContainerNode<app.node.ElementValue<Int>>)?.toMaxAssistLevel()
                    // As above, only ContainerNode is checked at run time, not ElementA.
                    AssistLevelKey -> (node.data as? ContainerNode<ElementA>)?.toPairedDevice()
                    CadenceKey -> (node.data as? PlainNode<*>)?.toCadence()
                    ControllerTemperatureKey -> (node.data as? PlainNode<*>)?.toControllerTemperature()
                    HealthKey -> (node.data as? PlainNode<*>)?.toHealth()
                    IotBatterySocKey -> (node.data as? PlainNode<*>)?.toIotBatterySoc()
                    IotBatteryTemperatureKey -> (node.data as? PlainNode<*>)?.toIotBatteryTemperature()
                    IotBatteryVoltageKey -> (node.data as? PlainNode<*>)?.toIotBatteryVoltage()
                    MotorTorqueMaxKey -> (node.data as? PlainNode<*>)?.toMotorTorqueMax()
                    SpeedKey -> (node.data as? PlainNode<*>)?.toSpeedValue()
                    // Only ContainerNode is checked here as well; the Int element type is not
                    // verified.
                    RideModeKey -> (node.data as? ContainerNode<app.node.ElementValue<Int>>)?.toRangeInfo()
                    PlainValueKey -> (node.data as? PlainNode<*>)?.toPlainValue()
                    WheelSizeKey -> (node.data as? ContainerNode<*>)?.toWheelSize()
                    GearRatioKey -> (node.data as? ContainerNode<*>)?.toGroupInfo()
                } as? MappedValue
            }
            is IgnoredNode -> null
            is ElementA -> null
        }
        // Null is passed on, not dropped, so downstream gets exactly one value per node, including
        // ignored nodes, unknown keys and mismatched data.
        downstream.emit(output)
    }
}
