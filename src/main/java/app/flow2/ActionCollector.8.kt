package app.flow2

import V2.C_2
import V2.R0_2
import app.conversion.toNotification2
import app.dashboard.ActiveMeasurement
import app.dashboard.Measurement
import app.dashboard.OffState
import app.dashboard.OnState
import app.dashboard.StoppedState
import app.lookup.keyOf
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
import app.model.Lights
import app.model.LightsKey
import app.model.LockKey
import app.model.MaxAssistLevel
import app.model.MaxAssistLevelKey
import app.model.MaxRpmKey
import app.model.ModelKey
import app.model.MotorTorqueMaxKey
import app.model.PowerKey
import app.model.PropertyKey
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
import app.node.ContainerNode2
import app.node.DocumentNode
import app.node.ElementNode
import app.node.ListNode
import app.node.Node
import app.node.PlainNode
import app.notification.cache.NotificationEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each converted value to downstream; every private handler emits exactly one value per
 * call, null included.
 */
class ActionCollector(
    val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    /**
     * Raw must be a non-null Node, because any other value, or null, throws ClassCastException
     * before anything is emitted.
     */
    private suspend fun resolveRequest(raw: Any?) {
        // Converts the node's value by its key; only a Lights result is passed on.
        val resolved: Lights? = when (val node = raw as Node) {
            is DocumentNode -> {
                val value = node.data
                // A data value with no matching property key yields null instead of failing.
                val key = keyOf(value, PropertyKey)
                if (key == null) {
                    null
                } else {
                    (when (key) {
                        // Each key expects one node shape; a node of the wrong shape gives null
                        // through as? rather than throwing.
                        AssistLevelKey -> (value as? PlainNode)?.toAssistLevel()
                        AssistThrust1Key -> (value as? ContainerNode2)?.toAssistThrust1()
                        AssistThrust2Key -> (value as? ContainerNode2)?.toAssistThrust2()
                        AssistThrust3Key -> (value as? ContainerNode2)?.toAssistThrust3()
                        AssistThrust4Key -> (value as? ContainerNode2)?.toAssistThrust4()
                        Battery1StateOfChargeKey -> (value as? ContainerNode2)?.toBattery1StateOfCharge()
                        Battery2StateOfChargeKey -> (value as? ContainerNode2)?.toBattery2StateOfCharge()
                        BatteryVersionKey -> (value as? ContainerNode2)?.toBatteryVersion()
                        CadenceKey -> (value as? ContainerNode2)?.toCadence()
                        ControllerTemperatureKey -> (value as? ContainerNode2)?.toControllerTemperature()
                        ControllerVersionKey -> (value as? ContainerNode2)?.toControllerVersion()
                        CurrentKey -> (value as? ContainerNode2)?.toCurrent()
                        CycleCountKey -> (value as? ContainerNode2)?.toCycleCount()
                        DrivetrainTemperatureKey -> (value as? ContainerNode2)?.toDrivetrainTemperature()
                        HealthKey -> (value as? ContainerNode2)?.toHealth()
                        IotBatterySocKey -> (value as? ContainerNode2)?.toIotBatterySoc()
                        IotBatteryTemperatureKey -> (value as? ContainerNode2)?.toIotBatteryTemperature()
                        IotBatteryVoltageKey -> (value as? ContainerNode2)?.toIotBatteryVoltage()
                        LightsKey -> (value as? PlainNode)?.toLights()
                        LockKey -> (value as? PlainNode)?.toLock()
                        // This key has no mapper, so the level is built directly from the plain
                        // node's data value.
                        MaxAssistLevelKey -> (value as? PlainNode)?.let { MaxAssistLevel(it.data.value) }
                        MaxRpmKey -> (value as? ContainerNode2)?.toMaxRpm()
                        ModelKey -> (value as? ListNode)?.toModel()
                        MotorTorqueMaxKey -> (value as? ContainerNode2)?.toMotorTorqueMax()
                        PowerKey -> (value as? ContainerNode2)?.toPower()
                        RangeKey -> (value as? ContainerNode2)?.toRange()
                        ReadyToLockStatusKey -> (value as? PlainNode)?.toReadyToLockStatus()
                        RideModeKey -> (value as? PlainNode)?.toRideMode()
                        RiderPowerKey -> (value as? ContainerNode2)?.toRiderPower()
                        RiderTorqueKey -> (value as? ContainerNode2)?.toRiderTorque()
                        SerialNumberKey -> (value as? ContainerNode2)?.toSerialNumber()
                        SpeedKey -> (value as? ContainerNode2)?.toSpeed()
                        StateOfChargeKey -> (value as? ContainerNode2)?.toStateOfCharge()
                        TemperatureKey -> (value as? ContainerNode2)?.toTemperature()
                        TorqueKey -> (value as? ContainerNode2)?.toTorque()
                        TotalDistanceKey -> (value as? ContainerNode2)?.toTotalDistance()
                        VehicleStatusKey -> (value as? PlainNode)?.toVehicleStatus()
                        VoltageKey -> (value as? ContainerNode2)?.toVoltage()
                        GearRatioKey -> (value as? PlainNode)?.toGearRatio()
                        WheelSizeKey -> (value as? PlainNode)?.toWheelSize()
                    }) as? Lights
                }
            }
            is ElementNode, is ContainerNode -> null
        }
        // Null is still emitted, so downstream sees one item per request even when nothing
        // resolved.
        downstream.emit(resolved)
    }

    private suspend fun wrapResult(raw: Any?) {
        // Null is allowed here and means no lights reading; a non-null value of another type
        // throws.
        val lights = raw as Lights?
        val result = if (lights != null) {
            val supported = lights.isSupported
            // The supported flag is carried into both states, so on and off only differ in isOn.
            if (lights.isOn) OnState(supported) else OffState(supported)
        } else {
            // A missing reading maps to the stopped state, not to off.
            StoppedState
        }
        downstream.emit(result)
    }

    private suspend fun checkFlag(raw: Any?) {
        // Raw must be a non-null Measurement; the emitted flag is true only for an
        // ActiveMeasurement.
        downstream.emit((raw as Measurement) is ActiveMeasurement)
    }

    private suspend fun convertSource(raw: Any?) {
        // A null entity passes through as null instead of being converted.
        val typed = raw as NotificationEntity?
        val converted = typed?.toNotification2()
        downstream.emit(converted)
    }

    private suspend fun applyOperation(raw: Any?) {
        // Because of erasure, this cast checks only R0_2 and not its element type, so a wrong
        // element type is not caught at this line.
        @Suppress("UNCHECKED_CAST")
        val transformed = C_2.c(raw as R0_2<NotificationEntity>) { entity: NotificationEntity ->
            entity.toNotification2()
        }
        downstream.emit(transformed)
    }
}
