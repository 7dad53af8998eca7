package app.flow3

import app.core.findKey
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
import app.mapping.toModelInfo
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
import app.model.DataKey
import app.model.DrivetrainTemperatureKey
import app.model.GearRatioKey
import app.model.HealthKey
import app.model.IotBatterySocKey
import app.model.IotBatteryTemperatureKey
import app.model.IotBatteryVoltageKey
import app.model.LightsKey
import app.model.LockKey
import app.model.MaxAssistLevel
import app.model.MaxAssistLevelKey
import app.model.MaxRpmKey
import app.model.Model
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
import app.node.ContainerNode
import app.node.DocumentNode
import app.node.ElementNode
import app.node.ListNode
import app.node.Node
import app.node.PlainNode
import app.node.ValueNode
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts a stream of parsed nodes into a stream of models. Every incoming node produces exactly
 * one downstream emission, which is null whenever it cannot be mapped.
 */
class EventMapper(private val downstream: FlowCollector<Model?>) : FlowCollector<Node> {

    /**
     * Result is null for element and container nodes, for documents whose contents yield no key,
     * and for payloads of the wrong shape. It is also null when the mapped value is not a Model,
     * because the key branch ends in a safe cast.
     */
    override suspend fun emit(value: Node) {
        // Used as an expression with no else branch, so every node subtype must be listed. A new
        // subtype fails to compile until it gets a branch here.
        val mapped: Model? = when (value) {
            is ElementNode,
            is ContainerNode -> null

            is DocumentNode -> {
                // Read once into a local so each shape check below tests the same value the
                // mapping then uses.
                val contents = value.contents
                // Each key expects its own payload shape; a payload of another shape maps to null.
                findKey(contents, DataKey)?.let { key ->
                    when (key) {
                        // The key dispatch is also an exhaustive expression with no else. Adding a
                        // key subtype requires a branch here before the code compiles.
                        AssistLevelKey           -> (contents as? ValueNode)?.toAssistLevel()
                        AssistThrust1Key         -> (contents as? ListNode)?.toAssistThrust1()
                        AssistThrust2Key         -> (contents as? ListNode)?.toAssistThrust2()
                        AssistThrust3Key         -> (contents as? ListNode)?.toAssistThrust3()
                        AssistThrust4Key         -> (contents as? ListNode)?.toAssistThrust4()
                        Battery1StateOfChargeKey -> (contents as? ListNode)?.toBattery1StateOfCharge()
                        Battery2StateOfChargeKey -> (contents as? ListNode)?.toBattery2StateOfCharge()
                        BatteryVersionKey        -> (contents as? ListNode)?.toBatteryVersion()
                        CadenceKey               -> (contents as? ListNode)?.toCadence()
                        ControllerTemperatureKey -> (contents as? ListNode)?.toControllerTemperature()
                        ControllerVersionKey     -> (contents as? ListNode)?.toControllerVersion()
                        CurrentKey               -> (contents as? ListNode)?.toCurrent()
                        CycleCountKey            -> (contents as? ListNode)?.toCycleCount()
                        DrivetrainTemperatureKey -> (contents as? ListNode)?.toDrivetrainTemperature()
                        HealthKey                -> (contents as? ListNode)?.toHealth()
                        IotBatterySocKey         -> (contents as? ListNode)?.toIotBatterySoc()
                        IotBatteryTemperatureKey -> (contents as? ListNode)?.toIotBatteryTemperature()
                        IotBatteryVoltageKey     -> (contents as? ListNode)?.toIotBatteryVoltage()
                        LightsKey                -> (contents as? ValueNode)?.toLights()
                        LockKey                  -> (contents as? ValueNode)?.toLock()
                        // No mapping helper here; the model wraps the entry's raw value without
                        // conversion.
                        MaxAssistLevelKey        -> (contents as? ValueNode)?.let { MaxAssistLevel(it.entry.value) }
                        MaxRpmKey                -> (contents as? ListNode)?.toMaxRpm()
                        // The only key whose payload is a PlainNode; a ValueNode or ListNode under
                        // this key maps to null.
                        ModelKey                 -> (contents as? PlainNode)?.toModelInfo()
                        MotorTorqueMaxKey        -> (contents as? ListNode)?.toMotorTorqueMax()
                        PowerKey                 -> (contents as? ListNode)?.toPower()
                        RangeKey                 -> (contents as? ListNode)?.toRange()
                        ReadyToLockStatusKey     -> (contents as? ValueNode)?.toReadyToLockStatus()
                        RideModeKey              -> (contents as? ValueNode)?.toRideMode()
                        RiderPowerKey            -> (contents as? ListNode)?.toRiderPower()
                        RiderTorqueKey           -> (contents as? ListNode)?.toRiderTorque()
                        SerialNumberKey          -> (contents as? ListNode)?.toSerialNumber()
                        SpeedKey                 -> (contents as? ListNode)?.toSpeed()
                        StateOfChargeKey         -> (contents as? ListNode)?.toStateOfCharge()
                        TemperatureKey           -> (contents as? ListNode)?.toTemperature()
                        TorqueKey                -> (contents as? ListNode)?.toTorque()
                        TotalDistanceKey         -> (contents as? ListNode)?.toTotalDistance()
                        VehicleStatusKey         -> (contents as? ValueNode)?.toVehicleStatus()
                        VoltageKey               -> (contents as? ListNode)?.toVoltage()
                        GearRatioKey             -> (contents as? ValueNode)?.toGearRatio()
                        WheelSizeKey             -> (contents as? ValueNode)?.toWheelSize()
                    } as? Model
                }
            }
        }
        // Nulls are forwarded rather than dropped, so downstream sees one value per upstream node
        // and must handle null itself.
        downstream.emit(mapped)
    }
}
