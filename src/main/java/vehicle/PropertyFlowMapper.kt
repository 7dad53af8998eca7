package vehicle

import app.model.CadenceMetric
import app.model.DistanceUnit
import app.model.IotBatterySoc
import app.model.Lock
import app.model.LockState
import app.model.PercentUnit
import app.model.Range
import app.model.RotationUnit
import app.model.Speed
import app.model.SpeedUnit
import app.model.StateOfCharge
import app.model.Torque
import app.model.TorqueUnit
import app.model.TotalDistance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import measure.UnitLists
import nodes.DocumentNode
import nodes.PlainNode
import nodes.ReferenceNode
import nodes.WritableOptions

/**
 * One vehicle property's read states (CmSdkComponents.observeCmProperty) as the app's value of that
 * property, one output per state: [kind] 0 state of charge, 1 range, 2 IoT battery state of charge
 * (SwitchTask's battery status), 3 speed (app.collections.TaggedHolder's speed form, as SpeedFlow),
 * 4 lock (TaggedHolder's lock state), 5 cadence, 6 torque, 7 total distance (TripRecordingWorker's
 * readings, with speed). A state that carries no read
 * value, or one of another shape or unit, gives null. The mappings are app.mapping.MapperKt's
 * toStateOfCharge, toRange, toIotBatterySoc, toSpeed, toLock, toCadence, toTorque and
 * toTotalDistance over the same read model.
 */
class PropertyFlowMapper(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { node ->
            val reading = (node as? DocumentNode)?.data
            val value: Any? = when (kind) {
                0 -> (reading as? PlainNode)?.let { if (UnitLists.primaryUnit(it.descriptor.units) !is PercentUnit) null else StateOfCharge(it.value.amount) }
                1 -> (reading as? PlainNode)?.let(::toRange)
                2 -> (reading as? PlainNode)?.let { if (UnitLists.primaryUnit(it.descriptor.units) !is PercentUnit) null else IotBatterySoc(it.value.amount) }
                3 -> (reading as? PlainNode)?.let(::toSpeed)
                4 -> (reading as? ReferenceNode)?.let(::toLock)
                5 -> (reading as? PlainNode)?.let { if (UnitLists.primaryUnit(it.descriptor.units) !is RotationUnit) null else CadenceMetric(it.value.amount) }
                6 -> (reading as? PlainNode)?.let { if (UnitLists.primaryUnit(it.descriptor.units) !is TorqueUnit) null else Torque(it.value.amount) }
                7 -> (reading as? PlainNode)?.let(::toTotalDistance)
                else -> throw IllegalArgumentException("property flow $kind")
            }
            collector.emit(value)
        }
    }

    private fun toRange(reading: PlainNode): Range? {
        val unit = UnitLists.primaryUnit(reading.descriptor.units) as? DistanceUnit ?: return null
        val bounds = reading.descriptor.access.bounds() ?: return null
        return Range(reading.value.amount, unit, (bounds.upper() as Number).toDouble())
    }

    private fun toSpeed(reading: PlainNode): Speed? {
        val unit = UnitLists.primaryUnit(reading.descriptor.units) as? SpeedUnit ?: return null
        val amount = reading.value.amount
        // Negative readings are reported as standstill.
        return Speed(if (amount < 0.0) 0.0 else amount, unit)
    }

    private fun toTotalDistance(reading: PlainNode): TotalDistance? {
        val unit = UnitLists.primaryUnit(reading.descriptor.units) as? DistanceUnit ?: return null
        return TotalDistance(reading.value.amount, unit)
    }

    private fun toLock(reading: ReferenceNode): Lock? {
        val identifier = reading.value.identifier
        val state = LockState.all.firstOrNull { it.identifier == identifier } ?: return null
        return Lock(state, reading.descriptor.access is WritableOptions)
    }
}
