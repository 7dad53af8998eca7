package app.flow3

import app.mapping.decodeStringBytes
import app.mapping.toDoubleValue
import app.mapping.toGroupInfo
import app.mapping.toGroupInfoB
import app.mapping.toLongValueA
import app.mapping.toLongValueB
import app.mapping.toLongValueC
import app.mapping.toLongValueD
import app.mapping.toMeasurementA
import app.mapping.toMeasurementB
import app.mapping.toMeasurementC
import app.mapping.toMeasurementD
import app.mapping.toNamedItemA
import app.mapping.toNamedItemB
import app.mapping.toNamedItemC
import app.mapping.toNamedItemD
import app.mapping.toOptionalValue
import app.mapping.toPairedDevice
import app.mapping.toRangeInfo
import app.mapping.toRawValue
import app.mapping.toTypeOneValue
import app.mapping.toTypeTwoValue
import app.mapping.toTypeThreeValue
import app.mapping.toTypeFourValue
import app.mapping.toTypeFiveValue
import app.mapping.toTypeSixValue
import app.mapping.toTypeSevenValue
import app.mapping.toTypeEightValue
import app.mapping.toTypeNineValue
import app.mapping.toTypeTenValue
import app.mapping.toTypeElevenValue
import app.mapping.toTypeTwelveValue
import app.mapping.toTypeThirteenValue
import app.mapping.toTypeFourteenValue
import app.mapping.toTypeFifteenValue
import app.mapping.toTypeSixteenValue
import app.mapping.toTypeSeventeenValue
import app.mapping.toTypeEighteenValue
import app.mapping.toTypeNineteenValue
import app.model.AssistLevelKey
import app.model.AssistThrust1Key
import app.model.AssistThrust2Key
import app.model.AssistThrust3Key
import app.model.AssistThrust4Key
import app.model.AssistThrustFour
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
import app.model.ExtraKey
import app.model.GearRatioKey
import app.model.HealthKey
import app.model.IotBatterySocKey
import app.model.IotBatteryTemperatureKey
import app.model.IotBatteryVoltageKey
import app.model.LightsKey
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
import kotlinx.coroutines.flow.FlowCollector
import lookup.keyOf

import nodes.ContainerNode2
import nodes.DocumentNode
import nodes.ElementA
import nodes.ContainerNode
import nodes.ListNode
import nodes.Node
import nodes.PlainNode

/**
 * Maps a node's data to a value by its key and passes the result downstream.
 */
internal class EventMapper(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    /**
     * Each DocumentNode, ElementA or ContainerNode leads to exactly one downstream emission; any
     * other Node subtype falls through the when and emits nothing.
     */
    override suspend fun emit(value: Any?) {
        // The cast is unchecked: a null or non-Node value throws here, before anything is emitted
        // downstream.
        when (val node = value as Node) {
            is DocumentNode -> {
                val data = node.data
                // The key alone chooses the mapper. Because this when is used as an expression,
                // every key value must have a branch. Adding a key type means adding a branch
                // here.
                val result = when (keyOf(data, DataKey)) {
                    // Every branch uses a safe cast. When the data node is not the shape that key
                    // expects, the result is null rather than an exception, so a mapper only ever
                    // runs on a node of its own shape.
                    AssistLevelKey -> (data as? ContainerNode2)?.toPairedDevice()
                    AssistThrust1Key -> (data as? PlainNode)?.toMeasurementA()
                    AssistThrust2Key -> (data as? PlainNode)?.toMeasurementB()
                    AssistThrust3Key -> (data as? PlainNode)?.toMeasurementC()
                    AssistThrust4Key -> (data as? PlainNode)?.toMeasurementD()
                    Battery1StateOfChargeKey -> (data as? PlainNode)?.toTypeFourteenValue()
                    Battery2StateOfChargeKey -> (data as? PlainNode)?.toTypeFifteenValue()
                    BatteryVersionKey -> (data as? PlainNode)?.toLongValueB()
                    CadenceKey -> (data as? PlainNode)?.toTypeSixteenValue()
                    ControllerTemperatureKey -> (data as? PlainNode)?.toTypeSeventeenValue()
                    ControllerVersionKey -> (data as? PlainNode)?.toLongValueC()
                    CurrentKey -> (data as? PlainNode)?.toTypeEighteenValue()
                    CycleCountKey -> (data as? PlainNode)?.toLongValueD()
                    DrivetrainTemperatureKey -> (data as? PlainNode)?.toTypeNineteenValue()
                    GearRatioKey -> (data as? PlainNode)?.toTypeOneValue()
                    HealthKey -> (data as? PlainNode)?.toTypeTwoValue()
                    IotBatterySocKey -> (data as? PlainNode)?.toTypeThreeValue()
                    IotBatteryTemperatureKey -> (data as? PlainNode)?.toTypeFourValue()
                    IotBatteryVoltageKey -> (data as? ContainerNode2)?.toNamedItemA()
                    LightsKey -> (data as? ContainerNode2)?.toNamedItemB()
                    // This branch calls no mapper function. The value is wrapped directly from
                    // info.value, so any change to that field's meaning reaches MaxAssistLevel
                    // unfiltered.
                    MaxAssistLevelKey -> (data as? ContainerNode2)?.let { MaxAssistLevel(it.info.value) }
                    MaxRpmKey -> (data as? PlainNode)?.toTypeFiveValue()
                    // ModelKey is the only key whose data is read from a ListNode rather than a
                    // PlainNode or ContainerNode2.
                    ModelKey -> (data as? ListNode)?.decodeStringBytes()
                    MotorTorqueMaxKey -> (data as? PlainNode)?.toTypeSixValue()
                    PowerKey -> (data as? PlainNode)?.toTypeSevenValue()
                    RangeKey -> (data as? PlainNode)?.toDoubleValue()
                    ReadyToLockStatusKey -> (data as? ContainerNode2)?.toNamedItemC()
                    RideModeKey -> (data as? ContainerNode2)?.toRangeInfo()
                    RiderPowerKey -> (data as? PlainNode)?.toTypeEightValue()
                    RiderTorqueKey -> (data as? PlainNode)?.toTypeNineValue()
                    SerialNumberKey -> (data as? PlainNode)?.toLongValueA()
                    SpeedKey -> (data as? PlainNode)?.toRawValue()
                    StateOfChargeKey -> (data as? PlainNode)?.toTypeTenValue()
                    TemperatureKey -> (data as? PlainNode)?.toTypeElevenValue()
                    TorqueKey -> (data as? PlainNode)?.toTypeTwelveValue()
                    TotalDistanceKey -> (data as? PlainNode)?.toOptionalValue()
                    VehicleStatusKey -> (data as? ContainerNode2)?.toNamedItemD()
                    VoltageKey -> (data as? PlainNode)?.toTypeThirteenValue()
                    WheelSizeKey -> (data as? ContainerNode2)?.toGroupInfo()
                    ExtraKey -> (data as? ContainerNode2)?.toGroupInfoB()
                    // A data node with no recognised key yields a null result instead of throwing.
                    null -> null
                }

                
                downstream.emit(result as? AssistThrustFour)
            }

            is ElementA, is ContainerNode -> downstream.emit(null)
        }
    }
}
