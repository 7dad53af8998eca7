package app.flow3

import app.core.BuilderUtils
import kotlinx.coroutines.flow.FlowCollector
import mapping.extractAssistLevel
import mapping.extractAssistPower1
import mapping.extractAssistPower2
import mapping.extractAssistThrust1
import mapping.extractAssistTorque2
import mapping.extractAuxBatteryAmpereHour
import mapping.extractAuxBatteryChargeLevel
import mapping.extractAuxBatteryCurrent
import mapping.extractAuxBatteryTemperature
import mapping.extractAuxBatteryVoltage
import mapping.extractBatteryCycleCount
import mapping.extractBatterySOC
import mapping.extractBatterySOH
import mapping.extractBatteryVersion
import mapping.extractCadence
import mapping.extractControllerVersion
import mapping.extractDriveUnitMaxSpeed
import mapping.extractFrontLight
import mapping.extractGearRatio
import mapping.extractIotBatterySOC
import mapping.extractIotBatteryTemperature
import mapping.extractIotBatteryVoltage
import mapping.extractLockPosition
import mapping.extractMaxAssistLevel
import mapping.extractModel
import mapping.extractMotorMode
import mapping.extractMotorPower
import mapping.extractMotorTemperature
import mapping.extractMotorTorque
import mapping.extractRange
import mapping.extractRearLight
import mapping.extractRideMode
import mapping.extractRiderPower
import mapping.extractRiderTorque
import mapping.extractSecondAuxBatteryChargeLevel
import mapping.extractSerialNumber
import mapping.extractSpeed
import mapping.extractTotalDistance
import mapping.extractWheelSize
import app.model.AssistLevelKey
import app.model.AssistThrust1Key
import app.model.AssistThrust2Key
import app.model.AssistThrust3Key
import app.model.AssistThrust4Key
import app.model.Battery1StateOfChargeKey
import app.model.Battery2StateOfChargeKey
import app.model.BatteryVersionKey
import app.model.CadenceKey
import model.ControllerTemperature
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
import model.MappedValue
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
import node.ArrayData
import node.CompositeData
import node.ContainerNode
import node.DocumentNode
import node.ElementA
import node.Node
import node.ScalarData

/*
 * Maps each incoming node to the typed value stored under its key and forwards
 * it downstream; nodes without such a value are forwarded as null.
 */
class EventMapper(
    @JvmField val downstream: FlowCollector<MappedValue?>
) : FlowCollector<Node> {
    /**
     * Emits exactly one value downstream per incoming node, null included, so downstream stays in
     * step with the source, one value per node in the same order.
     */
    override suspend fun emit(value: Node) {
        // This when has no else branch and is used as a value, so it must cover every Node
        // subtype; adding a subtype stops compilation until it gets a branch here.
        val result: MappedValue? = when (value) {
            is DocumentNode -> {
                val event = value.data
                // A document whose data holds no value under Labeled.key maps to null rather than
                // throwing.
                val key = BuilderUtils.findValue(event, Labeled.key)
                key?.let {
                    // Each key accepts only one payload shape. The safe casts turn a payload of a
                    // different shape into null, so a mismatched event is forwarded as null
                    // instead of failing the flow.
                    when (it) {
                        // Serial number, lock position, motor mode, controller temperature, aux
                        // battery temperature and current, model, wheel size and max assist level
                        // read CompositeData; the rest read ScalarData or ArrayData.
                        SerialNumberKey -> (event as? CompositeData)?.let { data -> extractSerialNumber(data) }
                        ControllerVersionKey -> (event as? ScalarData)?.let { data -> extractControllerVersion(data) }
                        BatteryVersionKey -> (event as? ScalarData)?.let { data -> extractBatteryVersion(data) }
                        CycleCountKey -> (event as? ScalarData)?.let { data -> extractBatteryCycleCount(data) }
                        RideModeKey -> (event as? ScalarData)?.let { data -> extractRideMode(data) }
                        AssistLevelKey -> (event as? ScalarData)?.let { data -> extractAssistLevel(data) }
                        MaxRpmKey -> (event as? ScalarData)?.let { data -> extractDriveUnitMaxSpeed(data) }
                        MotorTorqueMaxKey -> (event as? ScalarData)?.let { data -> extractMotorTorque(data) }
                        RiderTorqueKey -> (event as? ScalarData)?.let { data -> extractRiderTorque(data) }
                        RiderPowerKey -> (event as? ScalarData)?.let { data -> extractRiderPower(data) }
                        SpeedKey -> (event as? ScalarData)?.let { data -> extractSpeed(data) }
                        CadenceKey -> (event as? ScalarData)?.let { data -> extractCadence(data) }
                        HealthKey -> (event as? ScalarData)?.let { data -> extractBatterySOH(data) }
                        StateOfChargeKey -> (event as? ScalarData)?.let { data -> extractBatterySOC(data) }
                        TotalDistanceKey -> (event as? ScalarData)?.let { data -> extractTotalDistance(data) }
                        RangeKey -> (event as? ScalarData)?.let { data -> extractRange(data) }
                        LightsKey -> (event as? ScalarData)?.let { data -> extractFrontLight(data) }
                        LockKey -> (event as? ScalarData)?.let { data -> extractRearLight(data) }
                        ReadyToLockStatusKey -> (event as? CompositeData)?.let { data -> extractLockPosition(data) }
                        VehicleStatusKey -> (event as? CompositeData)?.let { data -> extractMotorMode(data) }
                        // This key is the only one that builds its value directly from the payload
                        // instead of going through an extract function.
                        ControllerTemperatureKey -> (event as? CompositeData)?.let { data -> ControllerTemperature(data.payload.value) }
                        PowerKey -> (event as? ScalarData)?.let { data -> extractMotorPower(data) }
                        // Drivetrain temperature is the only key that expects ArrayData.
                        DrivetrainTemperatureKey -> (event as? ArrayData)?.let { data -> extractMotorTemperature(data) }
                        Battery1StateOfChargeKey -> (event as? ScalarData)?.let { data -> extractAuxBatteryChargeLevel(data) }
                        Battery2StateOfChargeKey -> (event as? ScalarData)?.let { data -> extractSecondAuxBatteryChargeLevel(data) }
                        VoltageKey -> (event as? ScalarData)?.let { data -> extractAuxBatteryVoltage(data) }
                        TorqueKey -> (event as? CompositeData)?.let { data -> extractAuxBatteryTemperature(data) }
                        TemperatureKey -> (event as? CompositeData)?.let { data -> extractAuxBatteryCurrent(data) }
                        CurrentKey -> (event as? ScalarData)?.let { data -> extractAuxBatteryAmpereHour(data) }
                        AssistThrust1Key -> (event as? ScalarData)?.let { data -> extractAssistThrust1(data) }
                        AssistThrust2Key -> (event as? ScalarData)?.let { data -> extractAssistTorque2(data) }
                        AssistThrust3Key -> (event as? ScalarData)?.let { data -> extractAssistPower1(data) }
                        AssistThrust4Key -> (event as? ScalarData)?.let { data -> extractAssistPower2(data) }
                        IotBatterySocKey -> (event as? ScalarData)?.let { data -> extractIotBatterySOC(data) }
                        IotBatteryVoltageKey -> (event as? ScalarData)?.let { data -> extractIotBatteryVoltage(data) }
                        IotBatteryTemperatureKey -> (event as? ScalarData)?.let { data -> extractIotBatteryTemperature(data) }
                        ModelKey -> (event as? CompositeData)?.let { data -> extractModel(data) }
                        GearRatioKey -> (event as? ScalarData)?.let { data -> extractGearRatio(data) }
                        WheelSizeKey -> (event as? CompositeData)?.let { data -> extractWheelSize(data) }
                        // The cast to MappedValue turns any result that is not a MappedValue into
                        // null, so it reaches downstream as null.
                        MaxAssistLevelKey -> (event as? CompositeData)?.let { data -> extractMaxAssistLevel(data) }
                    } as? MappedValue
                }
            }
            is ElementA -> null
            is ContainerNode -> null
        }
        // This call suspends until downstream accepts the value, and any exception from downstream
        // propagates out of emit.
        downstream.emit(result)
    }
}
