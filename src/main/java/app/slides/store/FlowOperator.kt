/*
 * Implements one Flow whose collect behavior depends on kind: each branch casts source and extra
 * to the types that branch expects, then collects the upstream through a wrapping collector that
 * forwards to the caller's collector. Kind 0 wraps the upstream with ValueLookupCollector. Kind 1
 * combines an array of flows. Kind 2 hands a returned error to a CatchAction. Kind 4 can end
 * collection early, and the remaining kinds wrap with FlowCollectorAdapter using a different
 * adapter code per branch. Nothing checks at construction that kind, source and extra match, so a
 * wrong pairing fails with ClassCastException only when collect runs.
 */
package app.slides.store

import android.bluetooth.BluetoothDevice
import app.collect.RefTrackingCollector
import app.combine.ArrayFactory
import app.combine.CombineTransform
import app.device.DeviceSession
import app.flows.AbortingCollector
import app.flows.CatchAction
import app.flows.SourceFlow
import app.map.location.LocationFlowCoroutine
import app.map.route.FlowCollectorAdapter
import app.mapping.ValueMapper
import app.model.Permissions
import app.state.StateHolder
import app.transform.CombineBlock
import app.ui.state.UiState
import com.valberex.starter.UpstreamFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowOperator(
    val kind: Int,
    val source: Any?,
    val extra: Any?,
) : Flow<Any?> {
    /**
     * Fixes kind to 4, so the source and predicate passed here always meet the casts in the kind 4
     * branch.
     */
    constructor(source: Wf.h0_2, block: suspend (Any?) -> Boolean) : this(4, source, block)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // Here extra is the lookup key, and ValueLookupCollector's kind 0 turns each
            // Preferences value into whether that key is in the seen-slides set.
            0 -> (source as Flow<Any?>).collect(
                ValueLookupCollector(collector, extra as String, 0),
            )
            1 -> {
                val sources = source as Array<Flow<Any?>>
                // The same sources array goes both into ArrayFactory and directly into the call,
                // with the CombineBlock wrapped in CombineTransform.
                Xf.c_2.a(
                    ArrayFactory(sources, 2),
                    CombineTransform(4, extra as CombineBlock, null),
                    collector,
                    sources,
                )
            }
            2 -> {
                // The call's result is treated as a nullable Throwable. Only a non-null one
                // reaches the CatchAction, which gets the same collector and so can still emit
                // downstream.
                val error = Wf.l0_2.h(source as Flow<Any?>, collector) as Throwable?
                if (error != null) {
                    (extra as CatchAction).handle(collector, error)
                }
            }
            3 -> {
                val ref = kotlin.jvm.internal.t_2()
                (source as Xf.q_2).collect(
                    RefTrackingCollector(
                        ref,
                        collector,
                        extra as Wf.u0_2,
                    ),
                )
            }
            4 -> {
                // Keeps this instance so the catch below can tell its own abort from one thrown by
                // another collector.
                val aborting = AbortingCollector(extra as suspend (Any?) -> Boolean, collector)
                try {
                    (source as Wf.h0_2).collect(aborting)
                } catch (e: Xf.a_2) {
                    // Only the abort raised by this collector ends the flow quietly
                    if (e.a !== aborting) {
                        // An abort owned by a different AbortingCollector, such as an outer one in
                        // a nested chain, must keep propagating so that its own branch can stop.
                        throw e
                    }
                }
            }
            5 -> {
                val coroutine =
                    FlowCollectorAdapter(
                        5,
                        collector,
                        extra as LocationFlowCoroutine,
                    )
                (source as UpstreamFlow).collect(coroutine)
            }
            6 -> {
                (source as Flow<Any?>).collect(FlowCollectorAdapter(9, collector, extra as StateHolder))
            }
            7 -> {
                (source as SourceFlow).collect(
                    FlowCollectorAdapter(14, collector, extra as BluetoothDevice),
                )
            }
            8 -> {
                (source as SourceFlow).collect(
                    FlowCollectorAdapter(16, collector, extra as DeviceSession),
                )
            }
            9 -> {
                (source as FlowOperator).collect(
                    FlowCollectorAdapter(17, collector, extra as ValueMapper),
                )
            }
            // Kind 10 is the last explicit case. Any other value, negative ones included, falls to
            // the final branch, which expects a Wf.y0_2 source and a Permissions extra.
            10 -> {
                (source as Flow<Any?>).collect(
                    FlowCollectorAdapter(25, collector, extra as UiState),
                )
            }
            else -> {
                (source as Wf.y0_2).collect(
                    FlowCollectorAdapter(
                        29,
                        collector,
                        extra as Permissions,
                    ),
                )
            }
        }
    }
}
