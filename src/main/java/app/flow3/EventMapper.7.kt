package app.flow3

import app.core.lookup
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
import app.mapping.toTypeNineteenValue
import app.mapping.toTypeNineValue
import app.mapping.toTypeOneValue
import app.mapping.toTypeSevenValue
import app.mapping.toTypeSixValue
import app.mapping.toTypeSixteenValue
import app.mapping.toTypeSeventeenValue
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
import app.model.AssistThrustThree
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
import app.node.ListNode
import app.node.Node
import app.node.PlainNode

// Maps each node event's labeled value to its typed value and forwards that value downstream.
class EventMapper(val downstream: FlowCollector2, ) : FlowCollector2{

    /**
     * This suspends because emit suspends, so events are forwarded one after another in arrival
     * order.
     */
    private suspend fun process(event:  Any?) {
        // A null or non-Node event throws here instead of being skipped, so the emit below is
        // never reached for it.
        val node = event as Node
        // The whole when result is narrowed with as? AssistThrustThree, so only a mapped value of
        // that type survives. Every other result becomes null, including values from keys that map
        // correctly to other types and every non-document node.
        val output =
            when (node) {
                is DocumentNode -> {
                    // When the data carries no Labeled.key, lookup gives null and the event maps
                    // to null.
                    val output = node.data.let { it ->
                        it.lookup(Labeled.key)?.let { key ->
                            when (key) {
                                WheelSizeKey -> (it as? ContainerNode2)?.let { it.toGroupInfoB() }
                                AssistLevelKey -> (it as? ContainerNode2)?.toPairedDevice()
                                LockKey -> (it as? ContainerNode2)?.toNamedItemB()
                                LightsKey -> (it as? ContainerNode2)?.toNamedItemA()
                                ReadyToLockStatusKey -> (it as? ContainerNode2)?.toNamedItemC()
                                VehicleStatusKey -> (it as? ContainerNode2)?.toNamedItemD()
                                GearRatioKey -> (it as? ContainerNode2)?.toGroupInfo()
                                // This is the only key built inline from content.value rather than
                                // through a mapping extension.
                                MaxAssistLevelKey -> (it as? ContainerNode2)?.let { MaxAssistLevel(it.content.value) }
                                RideModeKey -> (it as? ContainerNode2)?.toRangeInfo()
                                // ModelKey is the only key read from a ListNode. Its bytes are
                                // decoded to a string, which the cast below then filters out
                                // unless it is an AssistThrustThree.
                                ModelKey -> (it as? ListNode)?.decodeStringBytes()
                                SerialNumberKey -> (it as? PlainNode)?.toLongValueA()
                                BatteryVersionKey -> (it as? PlainNode)?.toLongValueB()
                                ControllerVersionKey -> (it as? PlainNode)?.toLongValueC()
                                CycleCountKey -> (it as? PlainNode)?.toLongValueD()
                                Battery1StateOfChargeKey -> (it as? PlainNode)?.toTypeFourteenValue()
                                Battery2StateOfChargeKey -> (it as? PlainNode)?.toTypeFifteenValue()
                                CadenceKey -> (it as? PlainNode)?.toTypeSixteenValue()
                                ControllerTemperatureKey -> (it as? PlainNode)?.toTypeSeventeenValue()
                                CurrentKey -> (it as? PlainNode)?.toTypeEighteenValue()
                                DrivetrainTemperatureKey -> (it as? PlainNode)?.toTypeNineteenValue()

                                HealthKey -> {
                                    (it as? PlainNode)?.toTypeOneValue()
                                }

                                IotBatterySocKey -> {
                                    (it as? PlainNode)?.toTypeTwoValue()
                                }


                                IotBatteryTemperatureKey -> {
                                    (it as? PlainNode)?.toTypeThreeValue()
                                }

                                IotBatteryVoltageKey -> {
                                    (it as? PlainNode)?.toTypeFourValue()
                                }

                                MaxRpmKey -> {
                                    (it as? PlainNode)?.toTypeFiveValue()
                                }

                                MotorTorqueMaxKey -> {
                                    (it as? PlainNode)?.toTypeSixValue()
                                }

                                PowerKey -> {
                                    (it as? PlainNode)?.toTypeSevenValue()
                                }

                                RiderPowerKey -> {
                                    (it as? PlainNode)?.toTypeEightValue()
                                }

                                RiderTorqueKey -> {
                                    (it as? PlainNode)?.toTypeNineValue()
                                }

                                SpeedKey -> {
                                    (it as? PlainNode)?.toSpeedValue()
                                }


                                StateOfChargeKey -> {
                                    (it as? PlainNode)?.toTypeTenValue()
                                }

                                TemperatureKey -> {
                                    (it as? PlainNode)?.toTypeElevenValue()
                                }

                                TorqueKey -> {
                                    (it as? PlainNode)?.toTypeTwelveValue()
                                }

                                TotalDistanceKey -> { (it as? PlainNode)?.toOptionalValue()
                                }

                                VoltageKey -> {
                                    (it as? PlainNode)?.toTypeThirteenValue()
                                }

                                RangeKey -> {
                                    (it as? PlainNode)?.toDoubleValue()
                                }

                                AssistThrust1Key -> {
                                    (it as? PlainNode)?.toMeasurementA()
                                }

                                AssistThrust2Key -> {
                                    (it as? PlainNode)?.toMeasurementB()
                                }

                                AssistThrust3Key -> {
                                    (it as? PlainNode)?.toMeasurementC()
                                }

                                AssistThrust4Key -> {
                                    (it as? PlainNode)?.toMeasurementD()
                                }
                            }
                        }

                    }

                    output
                }

                is ElementA -> {
                    // ElementA carries no labeled value here, so it always maps to null.
                    null
                }

                is ContainerNode -> {
                    // ContainerNode always maps to null, but the null is still emitted.
                    null
                }
            } as? AssistThrustThree
// This runs once for every event and is reached on every path, so downstream gets one emission per
// event even when output is null.
downstream.emit(output)
    }
}
