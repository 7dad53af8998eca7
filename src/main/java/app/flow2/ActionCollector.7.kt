package app.flow2

import app.core.keyFor
import app.dashboard.FlagHolder
import app.dashboard.NoOpMarker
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
import app.model.EstablishSessionContinuation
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
import app.model.TelemetryKey
import app.model.TelemetrySource
import app.model.TelemetryValue
import app.model.TemperatureKey
import app.model.TorqueKey
import app.model.TotalDistanceKey
import app.model.VehicleStatusKey
import app.model.VoltageKey
import app.model.WheelSizeKey
import app.node.ContainerNode
import app.node.DocumentNode
import app.node.ElementNode
import app.node.EmptyNode
import app.node.ListNode
import app.node.NodeData
import app.node.PlainNode
import kotlinx.coroutines.flow.FlowCollector

/**
 * Converts incoming values into domain values and forwards each result, including null, to
 * downstream, so every input produces exactly one output.
 */
class ActionCollector(
    val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    /**
     * Map an Event to a Flag for the domain.
     */
    private suspend fun emitFlag(value: TelemetryValue?) {
        // A null value and a null isReady both become false, so downstream always receives a
        // Boolean here and never null.
        val isReady = value?.isReady ?: false
        downstream.emit(isReady)
    }

    /**
     * Map an Event to a Domain type.
     */
    private suspend fun emitEvent(value: NodeData) {
        // Every NodeData case ends in one emit. DocumentNode and EmptyNode yield null instead of
        // being skipped.
        val mappedDomain = when (value) {
            is ContainerNode -> {
                val node = value.node
                // A node without a known key is passed on as null.
                keyFor(node, TelemetryKey)?.let { key ->
                    val mapped: Any? = when (key) {
                        // Because this when is an expression with no else branch, each
                        // TelemetryKey needs its own branch, and adding a key breaks the build
                        // until one is added here. Each key expects one node shape. A node of a
                        // different shape, such as a ListNode under AssistLevelKey, fails the safe
                        // cast and becomes null instead of throwing.
                        AssistLevelKey -> (node as? ElementNode)?.let { toAssistLevel(it) }
                        AssistThrust1Key -> (node as? ListNode)?.let { toAssistThrust1(it) }
                        AssistThrust2Key -> (node as? ListNode)?.let { toAssistThrust2(it) }
                        AssistThrust3Key -> (node as? ListNode)?.let { toAssistThrust3(it) }
                        AssistThrust4Key -> (node as? ListNode)?.let { toAssistThrust4(it) }
                        Battery1StateOfChargeKey -> (node as? ListNode)?.let { toBattery1StateOfCharge(it) }
                        Battery2StateOfChargeKey -> (node as? ListNode)?.let { toBattery2StateOfCharge(it) }
                        BatteryVersionKey -> (node as? ListNode)?.let { toBatteryVersion(it) }
                        CadenceKey -> (node as? ListNode)?.let { toCadence(it) }
                        ControllerTemperatureKey -> (node as? ListNode)?.let { toControllerTemperature(it) }
                        ControllerVersionKey -> (node as? ListNode)?.let { toControllerVersion(it) }
                        CurrentKey -> (node as? ListNode)?.let { toCurrent(it) }
                        CycleCountKey -> (node as? ListNode)?.let { toCycleCount(it) }
                        DrivetrainTemperatureKey -> (node as? ListNode)?.let { toDrivetrainTemperature(it) }
                        HealthKey -> (node as? ListNode)?.let { toHealth(it) }
                        IotBatterySocKey -> (node as? ListNode)?.let { toIotBatterySoc(it) }
                        IotBatteryTemperatureKey -> (node as? ListNode)?.let { toIotBatteryTemperature(it) }
                        IotBatteryVoltageKey -> (node as? ListNode)?.let { toIotBatteryVoltage(it) }
                        LightsKey -> (node as? ElementNode)?.let { toLights(it) }
                        LockKey -> (node as? ElementNode)?.let { toLock(it) }
                        // This is the only branch that builds its value directly from the node
                        // content rather than through a mapping function.
                        MaxAssistLevelKey -> (node as? ElementNode)?.let { MaxAssistLevel(it.content.value) }
                        MaxRpmKey -> (node as? ListNode)?.let { toMaxRpm(it) }
                        // ModelKey is the only key that expects a PlainNode.
                        ModelKey -> (node as? PlainNode)?.let { toModel(it) }
                        MotorTorqueMaxKey -> (node as? ListNode)?.let { toMotorTorqueMax(it) }
                        PowerKey -> (node as? ListNode)?.let { toPower(it) }
                        RangeKey -> (node as? ListNode)?.let { toRange(it) }
                        ReadyToLockStatusKey -> (node as? ElementNode)?.let { toReadyToLockStatus(it) }
                        RideModeKey -> (node as? ElementNode)?.let { toRideMode(it) }
                        RiderPowerKey -> (node as? ListNode)?.let { toRiderPower(it) }
                        RiderTorqueKey -> (node as? ListNode)?.let { toRiderTorque(it) }
                        SerialNumberKey -> (node as? ListNode)?.let { toSerialNumber(it) }
                        SpeedKey -> (node as? ListNode)?.let { toSpeed(it) }
                        StateOfChargeKey -> (node as? ListNode)?.let { toStateOfCharge(it) }
                        TemperatureKey -> (node as? ListNode)?.let { toTemperature(it) }
                        TorqueKey -> (node as? ListNode)?.let { toTorque(it) }
                        TotalDistanceKey -> (node as? ListNode)?.let { toTotalDistance(it) }
                        VehicleStatusKey -> (node as? ElementNode)?.let { toVehicleStatus(it) }
                        VoltageKey -> (node as? ListNode)?.let { toVoltage(it) }
                        GearRatioKey -> (node as? ElementNode)?.let { toGearRatio(it) }
                        WheelSizeKey -> (node as? ElementNode)?.let { toWheelSize(it) }
                    }
                    // Any result that is not a TelemetryValue becomes null, so this path only ever
                    // emits a TelemetryValue or null.
                    mapped as? TelemetryValue
                }
            }

            is DocumentNode, is EmptyNode -> null
        }
        // Null is still emitted, so downstream can tell an unmapped node apart from no event at
        // all.
        downstream.emit(mappedDomain)
    }

    /**
     * Emit the flags for the current TelemetrySource.
     */
    private suspend fun emitState(value: EstablishSessionContinuation?) {
        // This when also has no else branch, so a new TelemetrySource value must be handled here.
        // A null continuation and a null source both map to FlagHolder.NONE.
        val flags = when (value?.source) {
            null -> FlagHolder.NONE
            TelemetrySource.BLE_BATTERY -> FlagHolder.BATTERY
            // BLE_BIKE emits NoOpMarker rather than a FlagHolder value, so downstream must handle
            // both.
            TelemetrySource.BLE_BIKE -> NoOpMarker
        }

        // Exactly one value is emitted per call, even when there is no source.
        downstream.emit(flags)
    }

}
