/*
 * Builds a CollectStateAction that ties the animation source and callback to a DispatchTarget on
 * the required holder's dispatcher. It then emits that action as an event from the touch scope.
 */
package app.flow4

import app.animation.AnimationSource
import app.collect.CollectCallback
import app.dispatch.DispatchTarget
import app.gesture.emitEvent
import app.touch.TouchScope
import app.ui.util.requireHolder

suspend fun TouchScope.stateCollectSuspend(
    source: AnimationSource,
    callback: CollectCallback
) {
    val target = DispatchTarget(requireHolder().dispatcher)
    val action = CollectStateAction(
        source = source,
        target = target,
        callback = callback
    )
    emitEvent(action)
}
