/*
 * Turns connection, property and lock status into node and state objects for display.
 * mapConnectionStatus checks the connection first, then prefers the property in otherStatus. From
 * it, it builds a descriptor with writable or read-only constraints plus the current value for
 * ranges, bytes or options. Without it, it falls back to previousStatus. mapFeatureStatus combines
 * a lock, the vehicle state and a pending lock target into one of four lock states. The class
 * keeps no state, so both methods can be called in any order.
 */
package unnamed

import app.ble.ConnectedState
import app.ble.ConnectionStatus
import app.model.Lock
import app.dashboard.CurrentState
import app.dashboard.EnabledState
import app.dashboard.LimitedState
import app.dashboard.LockStatus
import app.dashboard.Unspecified as LockStatusNone
import app.dashboard.LockedState
import app.dashboard.ReadOnlyState
import app.dashboard.TargetState
import app.dashboard.UnlockedState
import nodes.BytesDescriptor
import nodes.BytesValue
import nodes.ContainerNode
import nodes.DocumentNode
import nodes.EmptyNode
import nodes.IdentifierValue
import nodes.ListNode
import nodes.NotConnectedNode
import nodes.NumberValue
import nodes.OptionsDescriptor
import nodes.PlainNode
import nodes.RangeDescriptor
import nodes.ReadOnlyBytes
import nodes.ReadOnlyOptions
import nodes.ReadOnlyRange
import nodes.ReferenceNode
import nodes.UnavailableNode
import nodes.WritableBytes
import nodes.WritableOptions
import nodes.WritableRange
import subscription.state.ValueSource
import subscription.state.VehicleStateOff
import subscription.state.VehicleStateOn
import subscription.state.VehicleStateStandby
import subscription.state.VehicleStateSupported

internal class StatusMappingContinuation() {

    /**
     * Callers must handle NotConnectedNode, DocumentNode, EmptyNode, UnavailableNode or
     * ContainerNode from this Any result.
     */
    public fun mapConnectionStatus(status: ConnectionStatus, previousStatus: RangeSource?, otherStatus: TripSource?): Any {
        // Disconnection overrides everything, even when property data is present.
        if (status !is ConnectedState) {
            return NotConnectedNode
        }
        if (otherStatus != null) {
            val node = when (otherStatus) {
                is RangeValue -> {
                    val readInfo = otherStatus.readInfo
                    val writeInfo = otherStatus.writeInfo
                    val constraints = if (writeInfo != null) {
                        val writeRange = writeInfo.valueRange
                        val rangeSize = (writeRange.endInclusive.toDouble() - writeRange.start.toDouble()).toDouble()
                        val step = writeInfo.step
                        val defaultValue = writeInfo.defaultValue
                        val constrainedDefault = NumberValue(defaultValue)
                        val readRange = readInfo.valueRange
                        // Example: write range 0..10 with step 0.5 gives rangeSize 10, 20
                        // intervals, so maxSteps is 19.
                        val maxSteps = (rangeSize / step).toInt() - 1
                        WritableRange(readRange, writeRange, step, maxSteps, constrainedDefault)
                    } else {
                        val readRange = readInfo.valueRange
                        ReadOnlyRange(readRange)
                    }
                    val id = otherStatus.identifier
                    val variant = otherStatus.variant
                    val value = otherStatus.value
                    // Raw bytes are converted with the read calculation, then clamped to the read
                    // range, so an out-of-range device value shows at the nearest bound; 120 with
                    // range 0..100 shows as 100.
                    val converted = computeReadInfoValueFromBytes(readInfo.calculation, value)
                    val coercedValue = converted.coerceIn(readInfo.valueRange) as Number
                    val numberValue = NumberValue(coercedValue.toDouble())
                    PlainNode(RangeDescriptor(id, constraints, variant, otherStatus.unitIdentifier), numberValue)
                }
                is RawRecord -> {
                    val writeInfo = otherStatus.writeInfo
                    val constraints = if (writeInfo != null) {
                        val converted = wf.l_2.V(writeInfo.bytePositions)
                        WritableBytes(converted)
                    } else {
                        ReadOnlyBytes
                    }
                    val node = BytesDescriptor(otherStatus.identifier, constraints, otherStatus.variant)
                    // Byte records keep the raw bytes as they are, with no calculation applied.
                    val reference = BytesValue(otherStatus.value)
                    ListNode(node, reference)
                }
                is CharacteristicState -> {
                    val writeInfo = otherStatus.writeInfo
                    val constraints = if (writeInfo != null) {
                        val defaultValue = writeInfo.defaultValue.identifier
                        WritableOptions(IdentifierValue(defaultValue))
                    } else {
                        ReadOnlyOptions
                    }
                    val states = otherStatus.states
                    // Options are listed ascending by numeric value, so states with values 3, 1, 2
                    // list as 1, 2, 3 whatever their declared order.
                    val sorted = states.sortedBy { it.value }
                    val identifiers = sorted.map { IdentifierValue(it.identifier) }
                    val node = OptionsDescriptor(otherStatus.identifier, constraints, otherStatus.variant, identifiers)
                    val value = otherStatus.value
                    // A non-Number result throws ClassCastException, and toLong truncates a
                    // fractional result toward zero before the lookup.
                    val converted1 = (computeReadInfoValueFromBytes(otherStatus.readInfo.calculation, value) as Number).toLong()
                    // Look the current value up in the unsorted state list
                    val found = states.firstOrNull {
                        val long = it.value
                        return@firstOrNull long == converted1
                    }
                    val found2 = found
                    // A value matching no declared state shows as "unknown_state" instead of
                    // failing.
                    val stateId = found2?.identifier ?: "unknown_state"
                    ReferenceNode(node, IdentifierValue(stateId))
                }
            }
            return DocumentNode(node)
        }
        // With neither a property nor a previous status there is nothing to show.
        if (previousStatus == null) {
            return EmptyNode
        }
        val containerNode = previousStatus.range
        // Any non-null range short-circuits to UnavailableNode; only a status without one is
        // converted through BleUtils.
        if (containerNode != null) {
            val node = UnavailableNode
            return node
        }
        val field = with(BleUtils) { previousStatus.toCommandModel() }
        val model = field
        val result = ContainerNode(model)
        return result
    }

    public fun mapFeatureStatus(otherStatus: Lock?, featureStatus: ValueSource, state: app.dashboard.MetricState): Any {
        // Without a lock the feature counts as unlocked, whatever the vehicle state.
        if (otherStatus == null) {
            return UnlockedState.INSTANCE
        }
        // Only a LockedState carrying a TargetState supplies a flag. CurrentState and Unspecified
        // fall back to whether the lock reads Locked, and any other MetricState throws.
        val containerNode = when (state) {
            is LockedState -> {
                when (val inner = state.flag) {
                    is CurrentState -> null
                    is TargetState -> inner.isLocked
                }
            }
            is LockStatusNone -> null
            else -> throw NoWhenBranchMatchedException()
        }
        // A pending target value wins over the lock's own state
        val element = containerNode ?: (otherStatus.value == app.model.Locked)
        // VehicleStateOn yields UnlockedState regardless of the lock flag.
        val node = when (featureStatus) {
            VehicleStateOn -> UnlockedState.INSTANCE
            is VehicleStateSupported -> {
                // A non-writable lock gives ReadOnlyState with the combined flag, whichever
                // supported vehicle state applies.
                if (otherStatus.isWritable) {
                    // Off gives LimitedState and Standby gives EnabledState, each carrying the
                    // combined lock flag.
                    when (featureStatus) {
                        VehicleStateOff -> LimitedState(element)
                        VehicleStateStandby -> EnabledState(element)
                    }
                } else {
                    ReadOnlyState(element)
                }
            }
        }
        return node
    }
}
