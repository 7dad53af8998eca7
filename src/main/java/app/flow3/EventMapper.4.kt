package app.flow3

import kotlinx.coroutines.flow.FlowCollector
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
import app.mapping.toTypeEightValue
import app.mapping.toTypeElevenValue
import app.mapping.toTypeFifteenValue
import app.mapping.toTypeFiveValue
import app.mapping.toTypeFourteenValue
import app.mapping.toTypeFourValue
import app.mapping.toTypeNineteenValue
import app.mapping.toTypeNineValue
import app.mapping.toTypeOneValue
import app.mapping.toTypeSeventeenValue
import app.mapping.toTypeSevenValue
import app.mapping.toTypeSixteenValue
import app.mapping.toTypeSixValue
import app.mapping.toTypeTenValue
import app.mapping.toTypeThirteenValue
import app.mapping.toTypeThreeValue
import app.mapping.toTypeTwelveValue
import app.mapping.toTypeTwoValue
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
import app.model.VehicleStatusKey
import app.model.VoltageKey
import app.model.WheelSizeKey
import app.model.Labeled
import app.node.ContainerNode
import app.node.ContainerNode2
import app.node.DocumentNode
import app.node.ElementA
import app.node.ListNode
import app.node.Node
import app.node.PlainNode

// Maps a node's keyed data to its value and emits the result downstream;
// null is emitted when there is no key, no matching data or no keyed data at all.
class EventMapper(val downstream: FlowCollector<Any?>) : FlowCollector<Node> {

    private suspend fun processRequest(node: Node) {
        // This is an expression `when` over `Node` with no else branch. A new `Node` subtype must
        // be added here before it will compile.
        val resolved = when (node) {
            is DocumentNode -> {
                val nodeData = node.data
                // A null key means the data has no label to dispatch on, and null is emitted.
                val resolvedKey = BuilderUtils.resolveKey(nodeData, Labeled)
                // This `when` has no else branch, so the compiler insists that every key is listed
                // here. A new key will not compile until it gets a branch.
                if (resolvedKey == null) null else when (resolvedKey) {
                    // Each safe cast turns a data shape that doesn't fit the key into null instead
                    // of throwing. A node whose key and data disagree is emitted as null, not
                    // dropped.
                    HealthKey -> (nodeData as? PlainNode)?.toTypeOneValue()
                    IotBatterySocKey -> (nodeData as? PlainNode)?.toTypeTwoValue()
                    IotBatteryTemperatureKey -> (nodeData as? PlainNode)?.toTypeThreeValue()
                    IotBatteryVoltageKey -> (nodeData as? PlainNode)?.toTypeFourValue()
                    SerialNumberKey -> (nodeData as? PlainNode)?.toLongValueA()
                    BatteryVersionKey -> (nodeData as? PlainNode)?.toLongValueB()
                    ControllerVersionKey -> (nodeData as? PlainNode)?.toLongValueC()
                    CycleCountKey -> (nodeData as? PlainNode)?.toLongValueD()
                    MaxRpmKey -> (nodeData as? PlainNode)?.toTypeFiveValue()
                    MotorTorqueMaxKey -> (nodeData as? PlainNode)?.toTypeSixValue()
                    PowerKey -> (nodeData as? PlainNode)?.toTypeSevenValue()
                    RiderPowerKey -> (nodeData as? PlainNode)?.toTypeEightValue()
                    RiderTorqueKey -> (nodeData as? PlainNode)?.toTypeNineValue()
                    StateOfChargeKey -> (nodeData as? PlainNode)?.toTypeTenValue()
                    TemperatureKey -> (nodeData as? PlainNode)?.toTypeElevenValue()
                    TorqueKey -> (nodeData as? PlainNode)?.toTypeTwelveValue()
                    VoltageKey -> (nodeData as? PlainNode)?.toTypeThirteenValue()
                    Battery1StateOfChargeKey -> (nodeData as? PlainNode)?.toTypeFourteenValue()
                    Battery2StateOfChargeKey -> (nodeData as? PlainNode)?.toTypeFifteenValue()
                    CadenceKey -> (nodeData as? PlainNode)?.toTypeSixteenValue()
                    ControllerTemperatureKey -> (nodeData as? PlainNode)?.toTypeSeventeenValue()
                    CurrentKey -> (nodeData as? PlainNode)?.toTypeEighteenValue()
                    DrivetrainTemperatureKey -> (nodeData as? PlainNode)?.toTypeNineteenValue()
                    AssistThrust1Key -> (nodeData as? PlainNode)?.toMeasurementA()
                    AssistThrust2Key -> (nodeData as? PlainNode)?.toMeasurementB()
                    AssistThrust3Key -> (nodeData as? PlainNode)?.toMeasurementC()
                    AssistThrust4Key -> (nodeData as? PlainNode)?.toMeasurementD()
                    SpeedKey -> (nodeData as? PlainNode)?.toSpeedValue()
                    RangeKey -> (nodeData as? PlainNode)?.toDoubleValue()
                    TotalDistanceKey -> (nodeData as? PlainNode)?.toOptionalValue()
                    // From here on, keys that hold grouped or named values read from
                    // `ContainerNode2` instead of `PlainNode`. The same data cast to the other
                    // type gives null.
                    GearRatioKey -> (nodeData as? ContainerNode2)?.toGroupInfo()
                    WheelSizeKey -> (nodeData as? ContainerNode2)?.toGroupInfoB()
                    AssistLevelKey -> (nodeData as? ContainerNode2)?.toPairedDevice()
                    // Unlike the other branches, this one wraps the raw `data.value` directly in
                    // `MaxAssistLevel` without going through a mapping extension.
                    MaxAssistLevelKey -> (nodeData as? ContainerNode2)?.let { MaxAssistLevel(it.data.value) }
                    RideModeKey -> (nodeData as? ContainerNode2)?.toRangeInfo()
                    LightsKey -> (nodeData as? ContainerNode2)?.toNamedItemA()
                    LockKey -> (nodeData as? ContainerNode2)?.toNamedItemB()
                    VehicleStatusKey -> (nodeData as? ContainerNode2)?.toNamedItemD()
                    ReadyToLockStatusKey -> (nodeData as? ContainerNode2)?.toNamedItemC()
                    // `ModelKey` is the only key read from a `ListNode`; its bytes are decoded to
                    // a string.
                    ModelKey -> (nodeData as? ListNode)?.decodeStringBytes()
                }
            }
            is ElementA, is ContainerNode -> null
        }
        // Every node produces exactly one emission, null included, so downstream stays in step
        // with upstream one for one and in the same order.
        downstream.emit(resolved)
    }
}
