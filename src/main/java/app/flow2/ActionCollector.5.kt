package app.flow2

import app.core.BuilderUtils
import app.dashboard.MetricType
import app.dashboard.TripMetrics
import app.flow.FlowCollector2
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
import app.mapping.toTypeEightValue
import app.mapping.toTypeElevenValue
import app.mapping.toTypeFifteenValue
import app.mapping.toTypeFiveValue
import app.mapping.toTypeFourValue
import app.mapping.toTypeFourteenValue
import app.mapping.toTypeEighteenValue
import app.mapping.toTypeNineValue
import app.mapping.toTypeNineteenValue
import app.mapping.toTypeOneValue
import app.mapping.toTypeSevenValue
import app.mapping.toTypeSeventeenValue
import app.mapping.toTypeSixValue
import app.mapping.toTypeSixteenValue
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
import app.model.TorqueKey
import app.model.TotalDistanceKey
import app.model.VehicleStatusKey
import app.model.VoltageKey
import app.model.WheelSizeKey
import app.node.ContainerNode
import app.node.ContainerNode2
import app.node.DocumentNode
import app.node.ElementA
import app.node.EmptyContent
import app.node.ItemList
import app.node.ListNode
import app.node.Node
import app.node.NodeContent
import app.node.PlainNode
import app.ui10.ScreenRenderer

/*
 * Forwards flow values to a downstream collector after converting node entries,
 * parsing metric names, or filtering and listing metric types.
 */
class ActionCollector(
    private val downstream: FlowCollector2
) : FlowCollector2 {

    // Converts a document node's value according to its key; other node kinds yield null.
    private suspend fun convertEntry(value: Any?) {
        // The value must be a Node. Any other type throws ClassCastException here instead of
        // emitting anything.
        val node = value as Node
        // This when also has no else. A new Node subtype will not compile until it is handled
        // here.
        val converted: Any? = when (node) {
            is DocumentNode -> {
                val entry = node.value
                val key = BuilderUtils.lookup(entry, Labeled.key)
                if (key != null) {
                    // This when is used as a value without an else, so the compiler forces it to
                    // cover every possible key. A new key therefore needs a branch here. Each
                    // branch yields null when the entry is not the node kind that key expects, so
                    // a mismatched shape is emitted as null rather than failing.
                    when (key) {
                        AssistLevelKey -> (entry as? ContainerNode2)?.let { toPairedDevice(it) }
                        AssistThrust1Key -> (entry as? PlainNode)?.let { toMeasurementA(it) }
                        AssistThrust2Key -> (entry as? PlainNode)?.let { toMeasurementB(it) }
                        AssistThrust3Key -> (entry as? PlainNode)?.let { toMeasurementC(it) }
                        AssistThrust4Key -> (entry as? PlainNode)?.let { toMeasurementD(it) }
                        Battery1StateOfChargeKey -> (entry as? PlainNode)?.let { toTypeFourteenValue(it) }
                        Battery2StateOfChargeKey -> (entry as? PlainNode)?.let { toTypeFifteenValue(it) }
                        BatteryVersionKey -> (entry as? PlainNode)?.let { toLongValueB(it) }
                        CadenceKey -> (entry as? PlainNode)?.let { toTypeSixteenValue(it) }
                        ControllerTemperatureKey -> (entry as? PlainNode)?.let { toTypeSeventeenValue(it) }
                        ControllerVersionKey -> (entry as? PlainNode)?.let { toLongValueC(it) }
                        CurrentKey -> (entry as? PlainNode)?.let { toTypeEighteenValue(it) }
                        CycleCountKey -> (entry as? PlainNode)?.let { toLongValueD(it) }
                        DrivetrainTemperatureKey -> (entry as? PlainNode)?.let { toTypeNineteenValue(it) }
                        GearRatioKey -> (entry as? ContainerNode2)?.let { toGroupInfo(it) }
                        HealthKey -> (entry as? PlainNode)?.let { toTypeOneValue(it) }
                        IotBatterySocKey -> (entry as? PlainNode)?.let { toTypeTwoValue(it) }
                        IotBatteryTemperatureKey -> (entry as? PlainNode)?.let { toTypeThreeValue(it) }
                        IotBatteryVoltageKey -> (entry as? PlainNode)?.let { toTypeFourValue(it) }
                        LightsKey -> (entry as? ContainerNode2)?.let { toNamedItemA(it) }
                        LockKey -> (entry as? ContainerNode2)?.let { toNamedItemB(it) }
                        // This key builds its value directly from the container's content instead
                        // of going through a mapping function.
                        MaxAssistLevelKey -> (entry as? ContainerNode2)?.let { MaxAssistLevel(it.content.value) }
                        MaxRpmKey -> (entry as? PlainNode)?.let { toTypeFiveValue(it) }
                        ModelKey -> (entry as? ListNode)?.let { decodeStringBytes(it) }
                        MotorTorqueMaxKey -> (entry as? PlainNode)?.let { toTypeSixValue(it) }
                        PowerKey -> (entry as? PlainNode)?.let { toTypeSevenValue(it) }
                        RangeKey -> (entry as? PlainNode)?.let { toDoubleValue(it) }
                        ReadyToLockStatusKey -> (entry as? ContainerNode2)?.let { toNamedItemC(it) }
                        RideModeKey -> (entry as? ContainerNode2)?.let { toRangeInfo(it) }
                        RiderPowerKey -> (entry as? PlainNode)?.let { toTypeEightValue(it) }
                        RiderTorqueKey -> (entry as? PlainNode)?.let { toTypeNineValue(it) }
                        SerialNumberKey -> (entry as? PlainNode)?.let { toLongValueA(it) }
                        SpeedKey -> (entry as? PlainNode)?.let { toSpeedValue(it) }
                        StateOfChargeKey -> (entry as? PlainNode)?.let { toTypeTenValue(it) }
                        TemperatureKey -> (entry as? PlainNode)?.let { toTypeElevenValue(it) }
                        TorqueKey -> (entry as? PlainNode)?.let { toTypeTwelveValue(it) }
                        TotalDistanceKey -> (entry as? PlainNode)?.let { toOptionalValue(it) }
                        VehicleStatusKey -> (entry as? ContainerNode2)?.let { toNamedItemD(it) }
                        VoltageKey -> (entry as? PlainNode)?.let { toTypeThirteenValue(it) }
                        WheelSizeKey -> (entry as? ContainerNode2)?.let { toGroupInfoB(it) }
                    }
                } else {
                    // A document whose entry has no key is still forwarded, as null, rather than
                    // skipped.
                    null
                }
            }
            is ElementA, is ContainerNode -> null
        }
        // Null results are emitted too, so downstream receives one value for every upstream value.
        downstream.emit(converted)
    }

    private suspend fun parseName(value: Any?) {
        // A null name is forwarded as null. A value that is neither a String nor null throws
        // ClassCastException.
        val name = value as String?
        val type = name?.let { ScreenRenderer.toTelemetryType(it) }
        downstream.emit(type)
    }

    private suspend fun filterKnown(value: Any?) {
        // Only the List itself is checked at runtime, because of type erasure. A list holding
        // non-MetricType elements passes this cast and fails later, inside contains or wherever an
        // element is first used as a MetricType.
        val selected = value as List<MetricType>?
        val known: List<MetricType>? = selected?.let {
            // The result follows the declaration order of MetricType
            val combined = it + TripMetrics.trackedItems
            // Filtering the full entry list removes duplicates as well. For example, selected [B,
            // A] plus tracked [A] gives [A, B] when A is declared first, with A appearing once.
            MetricType.entries.filter { type -> combined.contains(type) }
        }
        downstream.emit(known)
    }

    private suspend fun toKnownList(value: Any?) {
        val content = value as NodeContent
        val types: List<MetricType>? = when (content) {
            is ItemList -> {
                val items = content.items
                // Items whose text maps to no telemetry type are dropped. A list where nothing
                // maps is emitted as an empty list, while EmptyContent is emitted as null, so
                // downstream can tell the two apart.
                items.mapNotNull { item -> ScreenRenderer.toTelemetryType(item.text()) }
            }
            EmptyContent -> null
        }
        downstream.emit(types)
    }
}
