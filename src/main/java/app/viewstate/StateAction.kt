/*
 * Node callbacks for one StateHolder, where kind picks the branch. Each branch casts its untyped
 * arguments, so an argument of the wrong type fails with ClassCastException. Kinds 0 and 1 reach
 * the holder's state through requireState, and the attaching branch sets that state.
 */
package app.viewstate

import app.runtime.ParentContext
import app.ui.host.LayoutNode

// Node callbacks: 0 sets the parent context, 1 sets the layout content, otherwise attaches the holder's state.
internal class StateAction(
    private val owner: StateHolder,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(t: Any?, t2: Any?) {
        when (kind) {
            0 -> {
                // Only the second argument is used here.
                val context = t2 as ParentContext
                owner.requireState().parentContext = context
            }

            1 -> {
                val node = t as LayoutNode
                val content = t2 as Function2<*, *, *>
                val state = owner.requireState()
                node.setLayoutPolicy(ViewStateContent(state, content, state.intermediatePolicy))
            }

            else -> {
                val node = t as LayoutNode
                val holder = owner
                // The ViewState stored on the node is reused, and one is created and stored only
                // when none exists, so later attaches share it.
                var viewState = node.subcompositionState
                if (viewState == null) {
                    viewState = ViewState(node, holder.reusePolicy)
                    node.subcompositionState = viewState
                }
                // ensureConsistent runs on every attach, whether the state is new or reused.
                holder.state = viewState
                holder.requireState().ensureConsistent()
                val current = holder.requireState()
                val policy = holder.reusePolicy
                // A new reuse policy marks the active slots as reused and remeasures the root.
                if (current.reusePolicy !== policy) {
                    // The check above compares by identity, so an equal but distinct policy object
                    // still counts as new.
                    current.reusePolicy = policy
                    current.markActiveAsReused(false)
                    current.root.requestRemeasure()
                }
            }
        }
    }
}
