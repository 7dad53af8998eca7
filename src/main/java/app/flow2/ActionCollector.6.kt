package app.flow2

import flow.FlowCollector2
import errors.NoWhenBranchException
import app.core.BuilderUtils
import app.dashboard.CurrentState
import app.dashboard.LockedState
import app.dashboard.StateFlag
import app.dashboard.TargetState
import app.dashboard.Unspecified
import mapping.decodeStringBytes
import mapping.toDoubleValue
import mapping.toGroupInfo
import mapping.toGroupInfoB
import mapping.toLongValueA
import mapping.toLongValueB
import mapping.toLongValueC
import mapping.toLongValueD
import mapping.toMeasurementA
import mapping.toMeasurementB
import mapping.toMeasurementC
import mapping.toMeasurementD
import mapping.toNamedItemA
import mapping.toNamedItemB
import mapping.toNamedItemC
import mapping.toNamedItemD
import mapping.toOptionalValue
import mapping.toPairedDevice
import mapping.toRangeInfo
import mapping.toSpeedValue
import mapping.toTypeEightValue
import mapping.toTypeElevenValue
import mapping.toTypeEighteenValue
import mapping.toTypeFifteenValue
import mapping.toTypeFiveValue
import mapping.toTypeFourValue
import mapping.toTypeFourteenValue
import mapping.toTypeNineteenValue
import mapping.toTypeNineValue
import mapping.toTypeOneValue
import mapping.toTypeSevenValue
import mapping.toTypeSixValue
import mapping.toTypeSixteenValue
import mapping.toTypeSeventeenValue
import mapping.toTypeTenValue
import mapping.toTypeThirteenValue
import mapping.toTypeThreeValue
import mapping.toTypeTwelveValue
import mapping.toTypeTwoValue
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
import model.EstablishSessionContinuation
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
import app.model.entity.VehicleEntity
import nodes.ContainerNode
import nodes.ContainerNode2
import nodes.DocumentNode
import nodes.ElementA
import nodes.ListNode
import nodes.Node
import nodes.PlainNode
import subscription.state.ValueHolder
import subscription.state.ValueSource

/**
 * Collector that turns an upstream value into one downstream value. Each private conversion below
 * calls emit exactly once per input, sometimes with null or Unspecified.
 */
class ActionCollector(@JvmField val downstream: FlowCollector2<Any?>) : FlowCollector2<Any?> {
    private suspend fun forwardStatus(o: Any?) {
        // The generic arguments of this cast are erased, so only the raw ValueHolder type is
        // checked at runtime. Any other input throws ClassCastException.
        downstream.emit((o as ValueHolder<ValueSource?>).current().source)
    }

    private suspend fun emitLockState(o: Any?) {
        val e = o as VehicleEntity?
        var a: Any? = null
        // A missing entity and a disabled lock feature both map to Unspecified, so downstream
        // cannot tell those two cases apart.
        a = if (e == null) {
            Unspecified
        } else {
            val e2 = e.solsaNo
            if (!e2.featureEnabled) {
                Unspecified
            } else {
                // The target state takes precedence; the current state is only used as a fallback.
                var q: StateFlag? = null
                val b = e2.targetState
                if (b != null) {
                    // Matching is exact and case-sensitive. Any other string, such as "Locked" or
                    // "", counts as no state, so an unrecognized target still falls back to the
                    // current state.
                    val b2: Boolean? = when (b) {
                        "locked" -> true
                        "unlocked" -> false
                        else -> null
                    }
                    if (b2 != null) q = TargetState(b2)
                }
                if (q == null) {
                    val c = e2.currentState
                    if (c != null) {
                        val b3: Boolean? = when (c) {
                            "locked" -> true
                            "unlocked" -> false
                            else -> null
                        }
                        if (b3 != null) q = CurrentState(b3)
                    }
                }
                // If neither state is "locked" or "unlocked", the result is Unspecified rather
                // than a LockedState.
                q?.let { LockedState(it) } ?: Unspecified
            }
        }
        downstream.emit(a)
    }

    private suspend fun emitDocumentEvent(o: Any?) {
        // A non-Node input throws ClassCastException here, before anything is emitted.
        val g = o as Node
        var o2: Any? = null
        when (g) {
            is DocumentNode -> {
                val a = g.data
                // With no Labeled key on the data, the emitted value is null.
                val t1 = BuilderUtils.find(a, Labeled.key)
                if (t1 != null) {
                    var o3: Any? = null
                    // The key decides both the expected node shape and the mapper. A key not
                    // listed here throws NoWhenBranchException instead of emitting, so a new key
                    // must get its own branch.
                    when (t1) {
                        AssistLevelKey -> {
                            // Each branch uses a safe cast. If the payload shape does not match
                            // the key, the branch yields null instead of throwing, and null is
                            // then emitted.
                            val u = a as? ContainerNode2<*>
                            o3 =
                                (if (u == null) null else toPairedDevice(u))
                        }

                        AssistThrust1Key -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toMeasurementA(s))
                        }

                        AssistThrust2Key -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toMeasurementB(s))
                        }

                        AssistThrust3Key -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toMeasurementC(s))
                        }

                        AssistThrust4Key -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toMeasurementD(s))
                        }

                        Battery1StateOfChargeKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toTypeFourteenValue(s))
                        }

                        Battery2StateOfChargeKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toTypeFifteenValue(s))
                        }

                        BatteryVersionKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toLongValueB(s))
                        }

                        CadenceKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toTypeSixteenValue(s))
                        }

                        ControllerTemperatureKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toTypeSeventeenValue(s))
                        }

                        ControllerVersionKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toLongValueC(s))
                        }

                        CurrentKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toTypeEighteenValue(s))
                        }

                        CycleCountKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toLongValueD(s))
                        }

                        DrivetrainTemperatureKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toTypeNineteenValue(s))
                        }

                        HealthKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toTypeOneValue(s))
                        }

                        IotBatterySocKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toTypeTwoValue(s))
                        }

                        IotBatteryTemperatureKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toTypeThreeValue(s))
                        }

                        IotBatteryVoltageKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toTypeFourValue(s))
                        }

                        LightsKey -> {
                            val u = a as? ContainerNode2<*>
                            o3 =
                                (if (u == null) null else toNamedItemA(u))
                        }

                        LockKey -> {
                            val u = a as? ContainerNode2<*>
                            o3 =
                                (if (u == null) null else toNamedItemB(u))
                        }

                        MaxAssistLevelKey -> {
                            val u = a as? ContainerNode2<*>
                            // This is the only branch that builds its result directly from the
                            // container's data value instead of calling a mapping function.
                            o3 = (if (u == null) null else MaxAssistLevel(u.data.value))
                        }

                        MaxRpmKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toTypeFiveValue(s))
                        }

                        ModelKey -> {
                            // The ByteArray? element type is erased, so any ListNode passes this
                            // cast. The element type is not checked here.
                            val t = a as? ListNode<ByteArray?>
                            o3 = (if (t == null) null else decodeStringBytes(t))
                        }

                        MotorTorqueMaxKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toTypeSixValue(s))
                        }

                        PowerKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toTypeSevenValue(s))
                        }

                        RangeKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toDoubleValue(s))
                        }

                        ReadyToLockStatusKey -> {
                            val u = a as? ContainerNode2<*>
                            o3 =
                                (if (u == null) null else toNamedItemC(u))
                        }

                        RideModeKey -> {
                            val u = a as? ContainerNode2<*>
                            o3 = (if (u == null) null else toRangeInfo(u))
                        }

                        RiderPowerKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toTypeEightValue(s))
                        }

                        RiderTorqueKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toTypeNineValue(s))
                        }

                        SerialNumberKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toLongValueA(s))
                        }

                        SpeedKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toSpeedValue(s))
                        }

                        StateOfChargeKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toTypeTenValue(s))
                        }

                        TemperatureKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toTypeElevenValue(s))
                        }

                        TorqueKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toTypeTwelveValue(s))
                        }

                        TotalDistanceKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toOptionalValue(s))
                        }

                        VehicleStatusKey -> {
                            val u = a as? ContainerNode2<*>
                            o3 =
                                (if (u == null) null else toNamedItemD(u))
                        }

                        VoltageKey -> {
                            val s = a as? PlainNode
                            o3 = (if (s == null) null else toTypeThirteenValue(s))
                        }

                        GearRatioKey -> {
                            val u = a as? ContainerNode2<*>
                            o3 = (if (u == null) null else toGroupInfo(u))
                        }

                        WheelSizeKey -> {
                            val u = a as? ContainerNode2<*>
                            o3 = (if (u == null) null else toGroupInfoB(u))
                        }

                        else -> throw NoWhenBranchException()
                    }
                    // Only a result that is an EstablishSessionContinuation is forwarded. Any
                    // other decoded value, and any null from a failed cast, becomes null, so a
                    // mapper whose result is not of that type always ends up emitting null.
                    o2 = if (o3 is EstablishSessionContinuation) o3 else null
                }
            }

            is ElementA, is ContainerNode<*> -> {
            }

            else -> throw NoWhenBranchException()
        }
        // This emit runs on every path that does not throw, including the null paths. Downstream
        // therefore gets exactly one value per Node input.
        downstream.emit(o2 as EstablishSessionContinuation?)
    }
}
