package app.flow3

import app.keys.getKeyOrNull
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
import app.mapping.toMaxRpm
import app.mapping.toMotorTorqueMax
import app.mapping.toOptionalValue
import app.mapping.toPairedDevice
import app.mapping.toPower
import app.mapping.toRangeInfo
import app.mapping.toReadyToLockStatus
import app.mapping.toRiderPower
import app.mapping.toRiderTorque
import app.mapping.toSerialNumber
import app.mapping.toSpeed
import app.mapping.toStateOfCharge
import app.mapping.toTemperature
import app.mapping.toTorque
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
import app.model.MaxAssistLevel
import app.model.MaxAssistLevelKey
import app.model.MaxRpmKey
import app.model.Metric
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
import app.node.AnonymousNode
import app.node.ContainerNode
import app.node.GroupElement
import app.node.Node
import app.node.PlainNode
import app.node.RawElement
import app.node.ValueElement
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each incoming Node to at most one Metric and passes it on to downstream, one output per
 * input.
 */
class EventMapper(
    private val downstream: FlowCollector<Metric?>,
    private val mode: Int,
) : FlowCollector<Node> {

    /**
     * Exactly one downstream emit happens per call, even when nothing maps. That null takes the
     * place of the node, so downstream must accept nulls.
     */
    override suspend fun emit(value: Node) {
        // The when has no else branch, so a new Node subtype must be handled here before this
        // compiles. Any result that is not a Metric (see the cast after the key switch) is sent as
        // null.
        val item = when (value) {
            is ContainerNode -> {
                val element = value.element
                // An element whose shape does not fit its key maps to null.
                when (element.getKeyOrNull(Labeled.key)) {
                    // A container whose element has no label yields null. This inner when also has
                    // no else, so every key value needs its own branch: a newly added key will not
                    // compile until it is mapped here.
                    null -> null
                    AssistLevelKey -> (element as? GroupElement)?.let(::toPairedDevice)
                    AssistThrust1Key -> (element as? ValueElement)?.let(::toAssistThrust1)
                    AssistThrust2Key -> (element as? ValueElement)?.let(::toAssistThrust2)
                    AssistThrust3Key -> (element as? ValueElement)?.let(::toAssistThrust3)
                    AssistThrust4Key -> (element as? ValueElement)?.let(::toAssistThrust4)
                    Battery1StateOfChargeKey -> (element as? ValueElement)?.let(::toBattery1StateOfCharge)
                    Battery2StateOfChargeKey -> (element as? ValueElement)?.let(::toBattery2StateOfCharge)
                    BatteryVersionKey -> (element as? ValueElement)?.let(::toBatteryVersion)
                    CadenceKey -> (element as? ValueElement)?.let(::toCadence)
                    ControllerTemperatureKey -> (element as? ValueElement)?.let(::toControllerTemperature)
                    ControllerVersionKey -> (element as? ValueElement)?.let(::toControllerVersion)
                    CurrentKey -> (element as? ValueElement)?.let(::toCurrent)
                    CycleCountKey -> (element as? ValueElement)?.let(::toCycleCount)
                    DrivetrainTemperatureKey -> (element as? ValueElement)?.let(::toDrivetrainTemperature)
                    HealthKey -> (element as? ValueElement)?.let(::toHealth)
                    IotBatterySocKey -> (element as? ValueElement)?.let(::toIotBatterySoc)
                    IotBatteryTemperatureKey -> (element as? ValueElement)?.let(::toIotBatteryTemperature)
                    IotBatteryVoltageKey -> (element as? ValueElement)?.let(::toIotBatteryVoltage)
                    LightsKey -> (element as? GroupElement)?.let(::toLights)
                    LockKey -> (element as? GroupElement)?.let(::toLock)
                    // The metric is built straight from the group's data value, not through a
                    // mapping helper.
                    MaxAssistLevelKey -> (element as? GroupElement)?.let { MaxAssistLevel(it.data.value) }
                    MaxRpmKey -> (element as? ValueElement)?.let(::toMaxRpm)
                    // The model arrives as raw bytes and is decoded to text, so only a RawElement
                    // qualifies here.
                    ModelKey -> (element as? RawElement)?.let(::decodeStringBytes)
                    MotorTorqueMaxKey -> (element as? ValueElement)?.let(::toMotorTorqueMax)
                    PowerKey -> (element as? ValueElement)?.let(::toPower)
                    RangeKey -> (element as? ValueElement)?.let(::toDoubleValue)
                    ReadyToLockStatusKey -> (element as? GroupElement)?.let(::toReadyToLockStatus)
                    RideModeKey -> (element as? GroupElement)?.let(::toRangeInfo)
                    RiderPowerKey -> (element as? ValueElement)?.let(::toRiderPower)
                    RiderTorqueKey -> (element as? ValueElement)?.let(::toRiderTorque)
                    SerialNumberKey -> (element as? ValueElement)?.let(::toSerialNumber)
                    SpeedKey -> (element as? ValueElement)?.let(::toSpeed)
                    StateOfChargeKey -> (element as? ValueElement)?.let(::toStateOfCharge)
                    TemperatureKey -> (element as? ValueElement)?.let(::toTemperature)
                    TorqueKey -> (element as? ValueElement)?.let(::toTorque)
                    TotalDistanceKey -> (element as? ValueElement)?.let(::toOptionalValue)
                    VehicleStatusKey -> (element as? GroupElement)?.let(::toVehicleStatus)
                    VoltageKey -> (element as? ValueElement)?.let(::toVoltage)
                    GearRatioKey -> (element as? GroupElement)?.let(::toGroupInfo)
                    WheelSizeKey -> (element as? GroupElement)?.let(::toWheelSize)
                } as? Metric
            }
            is AnonymousNode, is PlainNode -> null
        }
        // The null is forwarded rather than dropped, so the count of downstream items matches the
        // count of nodes received.
        downstream.emit(item)
    }
}
