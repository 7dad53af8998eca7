package app.flow2

import app.lookup.labeledOrNull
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
import app.mapping.toTypeSevenValue
import app.mapping.toTypeSeventeenValue
import app.mapping.toTypeSixValue
import app.mapping.toTypeSixteenValue
import app.mapping.toTypeEightValue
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
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards exactly one value for every upstream node, so the downstream stays in step with the
 * source and receives null for each node that carries no maximum assist level.
 */
class ActionCollector(@JvmField val downstream: FlowCollector<MaxAssistLevel?>) :
    FlowCollector<Node> {

    // Maps the key of a document node to its value; only MaxAssistLevel results are passed on, anything else emits null.
    override suspend fun emit(value: Node) {

        // This when has no else branch, so a new Node subtype stops compilation until it is
        // handled here.
        val level = when (value) {
            is DocumentNode -> {
                val payload = value.payload
                // A document whose payload has no label gives null through the safe call, and that
                // null is still forwarded.
                payload.labeledOrNull(Labeled)
                    ?.let {
                        // The key match has no else branch either, so a new key type needs its own
                        // branch here. The mapper for the matched key always runs, even though
                        // only one result type is kept, so an exception from any mapper ends this
                        // emit with nothing sent downstream.
                        val mapped = when (it) {
                            // Each as? cast turns a payload of the wrong node shape into null
                            // instead of throwing.
                            AssistLevelKey -> (payload as? ContainerNode2)?.toPairedDevice()
                            AssistThrust1Key -> (payload as? PlainNode)?.toMeasurementA()
                            AssistThrust2Key -> (payload as? PlainNode)?.toMeasurementB()
                            AssistThrust3Key -> (payload as? PlainNode)?.toMeasurementC()
                            AssistThrust4Key -> (payload as? PlainNode)?.toMeasurementD()
                            Battery1StateOfChargeKey -> (payload as? PlainNode)?.toTypeFourteenValue()
                            Battery2StateOfChargeKey -> (payload as? PlainNode)?.toTypeFifteenValue()
                            BatteryVersionKey -> (payload as? PlainNode)?.toLongValueB()
                            CadenceKey -> (payload as? PlainNode)?.toTypeSixteenValue()
                            ControllerTemperatureKey -> (payload as? PlainNode)?.toTypeSeventeenValue()
                            ControllerVersionKey -> (payload as? PlainNode)?.toLongValueC()
                            CurrentKey -> (payload as? PlainNode)?.toTypeEighteenValue()
                            CycleCountKey -> (payload as? PlainNode)?.toLongValueD()
                            DrivetrainTemperatureKey -> (payload as? PlainNode)?.toTypeNineteenValue()
                            HealthKey -> (payload as? PlainNode)?.toTypeOneValue()
                            IotBatterySocKey -> (payload as? PlainNode)?.toTypeTwoValue()
                            IotBatteryTemperatureKey -> (payload as? PlainNode)?.toTypeThreeValue()
                            IotBatteryVoltageKey -> (payload as? PlainNode)?.toTypeFourValue()
                            LightsKey -> (payload as? ContainerNode2)?.toNamedItemA()
                            LockKey -> (payload as? ContainerNode2)?.toNamedItemB()
                            // The level wraps the node's content value unchanged, with no range
                            // check.
                            MaxAssistLevelKey -> (payload as? ContainerNode2)?.let { node ->
                                MaxAssistLevel(
                                    node.content.value
                                )
                            }

                            MaxRpmKey -> (payload as? PlainNode)?.toTypeFiveValue()
                            ModelKey -> (payload as? ListNode)?.decodeStringBytes()
                            MotorTorqueMaxKey -> (payload as? PlainNode)?.toTypeSixValue()
                            PowerKey -> (payload as? PlainNode)?.toTypeSevenValue()
                            RangeKey -> (payload as? PlainNode)?.toDoubleValue()
                            ReadyToLockStatusKey -> (payload as? ContainerNode2)?.toNamedItemC()
                            RideModeKey -> (payload as? ContainerNode2)?.toRangeInfo()
                            RiderPowerKey -> (payload as? PlainNode)?.toTypeEightValue()
                            RiderTorqueKey -> (payload as? PlainNode)?.toTypeNineValue()
                            SerialNumberKey -> (payload as? PlainNode)?.toLongValueA()
                            SpeedKey -> (payload as? PlainNode)?.toSpeedValue()
                            StateOfChargeKey -> (payload as? PlainNode)?.toTypeTenValue()
                            TemperatureKey -> (payload as? PlainNode)?.toTypeElevenValue()
                            TorqueKey -> (payload as? PlainNode)?.toTypeTwelveValue()
                            TotalDistanceKey -> (payload as? PlainNode)?.toOptionalValue<Double>()
                            VehicleStatusKey -> (payload as? ContainerNode2)?.toNamedItemD()
                            VoltageKey -> (payload as? PlainNode)?.toTypeThirteenValue()
                            GearRatioKey -> (payload as? ContainerNode2)?.toGroupInfo()
                            WheelSizeKey -> (payload as? ContainerNode2)?.toGroupInfoB()
                        }
                        // Results of any other type are dropped here rather than passed on.
                        mapped as? MaxAssistLevel
                    }

            }

            is ElementA, is ContainerNode -> null
        }
        // Null is emitted as well, so a downstream that wants only levels has to filter nulls
        // itself.
        downstream.emit(level)
    }

}
