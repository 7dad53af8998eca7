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
import app.mapping.toStringValue
import app.mapping.toTypeEightValue
import app.mapping.toTypeElevenValue
import app.mapping.toTypeEighteenValue
import app.mapping.toTypeFifteenValue
import app.mapping.toTypeFiveValue
import app.mapping.toTypeFourValue
import app.mapping.toTypeFourteenValue
import app.mapping.toTypeNineValue
import app.mapping.toTypeNineteenValue
import app.mapping.toTypeOneValue
import app.mapping.toTypeSevenValue
import app.mapping.toTypeSixValue
import app.mapping.toTypeSeventeenValue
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
import app.model.WheelSize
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
 * Adapts a stream of Node values into a stream of WheelSize?, forwarding to the wrapped collector.
 */
class EventMapper(
    private val downstream: FlowCollector<WheelSize?>,
) : FlowCollector<Node> {

    /**
     * Emits downstream at most once per call. A DocumentNode, ElementA or ContainerNode produces
     * exactly one emission. Any other Node type matches no branch, so nothing is emitted and the
     * collector never sees it.
     */
    override suspend fun emit(value: Node) {
        when (value) {
            is DocumentNode -> {
                val node = value.node
                // Map the node according to the key it is labelled with
                val mappedResult = BuilderUtils.findLabel(node, Labeled.key)?.let { labelKey ->
                when (labelKey) {
                // Every branch uses `as?`, so a node whose shape does not match the expected type
                // maps to null instead of throwing.
                AssistLevelKey -> {
                    (node as? ContainerNode2)?.toPairedDevice()
                }

                AssistThrust1Key -> {
                    (node as? PlainNode)?.toMeasurementA()
                }

                AssistThrust2Key -> (node as? PlainNode)?.toMeasurementB()

                AssistThrust3Key -> (node as? PlainNode)?.toMeasurementC()

                AssistThrust4Key -> (node as? PlainNode)?.toMeasurementD()

                Battery1StateOfChargeKey -> {
                    (node as? PlainNode)?.toTypeFourteenValue()
                }

                Battery2StateOfChargeKey -> {
                    (node as? PlainNode)?.toTypeFifteenValue()
                }

                BatteryVersionKey -> {
                    (node as? PlainNode)?.toLongValueB()
                }

                CadenceKey -> {
                    (node as? PlainNode)?.toTypeSixteenValue()
                }

                ControllerTemperatureKey -> {
                    (node as? PlainNode)?.toTypeSeventeenValue()
                }

                ControllerVersionKey -> {
                    (node as? PlainNode)?.toLongValueC()
                }

                CurrentKey -> {
                    (node as? PlainNode)?.toTypeEighteenValue()
                }

                CycleCountKey -> {
                    (node as? PlainNode)?.toLongValueD()
                }

                DrivetrainTemperatureKey -> {
                    (node as? PlainNode)?.toTypeNineteenValue()
                }

                HealthKey -> {
                    (node as? PlainNode)?.toTypeOneValue()
                }

                IotBatterySocKey -> {
                    (node as? PlainNode)?.toTypeTwoValue()
                }

                IotBatteryTemperatureKey -> {
                    (node as? PlainNode)?.toTypeThreeValue()
                }

                IotBatteryVoltageKey -> {
                    (node as? PlainNode)?.toTypeFourValue()
                }

                LightsKey -> {
                    (node as? ContainerNode2)?.toNamedItemA()
                }

                LockKey -> {
                    (node as? ContainerNode2)?.toNamedItemB()
                }

                // Unlike the other branches, this builds the value directly from info.value rather
                // than through a mapping extension.
                MaxAssistLevelKey -> {
                    (node as? ContainerNode2)?.let { containerNode -> MaxAssistLevel(containerNode.info.value) }
                }

                MaxRpmKey -> {
                    (node as? PlainNode)?.toTypeFiveValue()
                }

                // This is the only key read from a ListNode; a PlainNode or ContainerNode2 under
                // this label yields null.
                ModelKey -> {
                    (node as? ListNode)?.decodeStringBytes()
                }

                MotorTorqueMaxKey -> {
                    (node as? PlainNode)?.toTypeSixValue()
                }

                PowerKey -> {
                    (node as? PlainNode)?.toTypeSevenValue()
                }

                RangeKey -> {
                    (node as? PlainNode)?.toDoubleValue()
                }

                ReadyToLockStatusKey -> {
                    (node as? ContainerNode2)?.toNamedItemC()
                }

                RideModeKey -> {
                    (node as? ContainerNode2)?.toRangeInfo()
                }

                RiderPowerKey -> {
                    (node as? PlainNode)?.toTypeEightValue()
                }

                RiderTorqueKey -> {
                    (node as? PlainNode)?.toTypeNineValue()
                }

                SerialNumberKey -> {
                    (node as? PlainNode)?.toLongValueA()
                }

                SpeedKey -> {
                    (node as? PlainNode)?.toStringValue()
                }

                StateOfChargeKey -> {
                    (node as? PlainNode)?.toTypeTenValue()
                }

                TemperatureKey -> {
                    (node as? PlainNode)?.toTypeElevenValue()
                }

                TorqueKey -> {
                    (node as? PlainNode)?.toTypeTwelveValue()
                }

                TotalDistanceKey -> {
                    (node as? PlainNode)?.toOptionalValue()
                }

                VehicleStatusKey -> {
                    (node as? ContainerNode2)?.toNamedItemD()
                }

                VoltageKey -> {
                    (node as? PlainNode)?.toTypeThirteenValue()
                }

                // GearRatioKey and WheelSizeKey both read ContainerNode2, but through different
                // mappers.
                GearRatioKey -> {
                    (node as? ContainerNode2)?.toGroupInfo()
                }

                WheelSizeKey -> {
                    (node as? ContainerNode2)?.toGroupInfoB()
                }
            }

        }
                // Only a result that is a WheelSize passes the cast. Every other mapped value, a
                // missing label or a failed node cast is emitted as null. A DocumentNode therefore
                // always produces one emission, even when it carries no wheel size.
                downstream.emit((mappedResult as? WheelSize))
            }
            is ElementA,
            is ContainerNode, -> {
                downstream.emit(null)
            }
        }
    }

}
