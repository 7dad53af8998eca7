package app.flow3

import app.core.BuilderUtils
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
import app.mapping.toSpeedValue
import app.mapping.toTypeEighteenValue
import app.mapping.toTypeElevenValue
import app.mapping.toTypeFifteenValue
import app.mapping.toTypeFiveValue
import app.mapping.toTypeFourValue
import app.mapping.toTypeFourteenValue
import app.mapping.toTypeNineValue
import app.mapping.toTypeNineteenValue
import app.mapping.toTypeOneValue
import app.mapping.toTypeSeventeenValue
import app.mapping.toTypeSevenValue
import app.mapping.toTypeSixValue
import app.mapping.toTypeSixteenValue
import app.mapping.toTypeTenValue
import app.mapping.toTypeThirteenValue
import app.mapping.toTypeThreeValue
import app.mapping.toTypeTwelveValue
import app.mapping.toTypeTwoValue
import app.mapping.toTypeEightValue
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
import app.model.PropertyValue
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
import app.node.ElementA
import app.node.ListNode
import app.node.Node
import app.node.PlainNode
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts a collector of PropertyValue? so it can be fed Node items. Every node that goes through
 * emitMapped produces exactly one downstream item, even when that item is null.
 */
internal class EventMapper(
    private val downstream: FlowCollector<PropertyValue?>,
) : FlowCollector<Node> {
    // Maps a document node's labeled data to its typed value; any other node, an unknown label
    // or a result that is no PropertyValue is passed downstream as null.
    private suspend fun emitMapped(node: Node) {
        // The when is used as an expression, so each node lands on a single result. A DocumentNode
        // with no label found, an ElementA or a ContainerNode all end up as null here rather than
        // being skipped.
        val mapped: PropertyValue? = when (node) {
            is DocumentNode -> BuilderUtils.findLabel(node.data, Labeled.key)?.let { label ->
            when (label) {
                // Each branch first narrows node.data to the node shape its label expects. If the
                // data has a different shape, the safe cast yields null instead of throwing, and
                // null is what gets emitted.
                LightsKey -> (node.data as? ContainerNode2)?.toNamedItemA()
                HealthKey -> (node.data as? PlainNode)?.toTypeOneValue()
                IotBatterySocKey -> (node.data as? PlainNode)?.toTypeTwoValue()
                IotBatteryTemperatureKey -> (node.data as? PlainNode)?.toTypeThreeValue()
                IotBatteryVoltageKey -> (node.data as? PlainNode)?.toTypeFourValue()
                MaxRpmKey -> (node.data as? PlainNode)?.toTypeFiveValue()
                MotorTorqueMaxKey -> (node.data as? PlainNode)?.toTypeSixValue()
                PowerKey -> (node.data as? PlainNode)?.toTypeSevenValue()
                RiderPowerKey -> (node.data as? PlainNode)?.toTypeEightValue()
                RiderTorqueKey -> (node.data as? PlainNode)?.toTypeNineValue()
                StateOfChargeKey -> (node.data as? PlainNode)?.toTypeTenValue()
                TemperatureKey -> (node.data as? PlainNode)?.toTypeElevenValue()
                TorqueKey -> (node.data as? PlainNode)?.toTypeTwelveValue()
                VoltageKey -> (node.data as? PlainNode)?.toTypeThirteenValue()
                Battery1StateOfChargeKey -> (node.data as? PlainNode)?.toTypeFourteenValue()
                Battery2StateOfChargeKey -> (node.data as? PlainNode)?.toTypeFifteenValue()
                CadenceKey -> (node.data as? PlainNode)?.toTypeSixteenValue()
                ControllerTemperatureKey -> (node.data as? PlainNode)?.toTypeSeventeenValue()
                LockKey -> (node.data as? ContainerNode2)?.toNamedItemB()
                ReadyToLockStatusKey -> (node.data as? ContainerNode2)?.toNamedItemC()
                // Unlike the other branches, this one builds the value straight from payload.value
                // with no mapping function. No range check against any assist level happens here.
                MaxAssistLevelKey -> (node.data as? ContainerNode2)?.let {
                    MaxAssistLevel(it.payload.value)
                }
                CurrentKey -> (node.data as? PlainNode)?.toTypeEighteenValue()
                // This is the only label read from a ListNode; its value comes from decoding that
                // node's bytes as a string.
                ModelKey -> (node.data as? ListNode)?.decodeStringBytes()
                DrivetrainTemperatureKey -> (node.data as? PlainNode)?.toTypeNineteenValue()
                SerialNumberKey -> (node.data as? PlainNode)?.toLongValueA()
                BatteryVersionKey -> (node.data as? PlainNode)?.toLongValueB()
                VehicleStatusKey -> (node.data as? ContainerNode2)?.toNamedItemD()
                AssistLevelKey -> (node.data as? ContainerNode2)?.toPairedDevice()
                ControllerVersionKey -> (node.data as? PlainNode)?.toLongValueC()
                CycleCountKey -> (node.data as? PlainNode)?.toLongValueD()
                SpeedKey -> (node.data as? PlainNode)?.toSpeedValue()
                RangeKey -> (node.data as? PlainNode)?.toDoubleValue()
                TotalDistanceKey -> (node.data as? PlainNode)?.toOptionalValue()
                AssistThrust1Key -> (node.data as? PlainNode)?.toMeasurementA()
                AssistThrust2Key -> (node.data as? PlainNode)?.toMeasurementB()
                AssistThrust3Key -> (node.data as? PlainNode)?.toMeasurementC()
                GearRatioKey -> (node.data as? ContainerNode2)?.toGroupInfo()
                AssistThrust4Key -> (node.data as? PlainNode)?.toMeasurementD()
                WheelSizeKey -> (node.data as? ContainerNode2)?.toGroupInfoB()
                RideModeKey -> (node.data as? ContainerNode2)?.toRangeInfo()
            } as? PropertyValue
        }
            is ElementA, is ContainerNode -> null
        }
        // A null is emitted too, so downstream must accept null. Collectors that count items or
        // pair them with input see one result per node.
        downstream.emit(mapped)
    }

}
