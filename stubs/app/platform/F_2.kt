// Stands in for Compose UI's accessibility delegate (AndroidComposeViewAccessibilityDelegateCompat, internal to the library) under the shrunk name app.platform.F_2: d is its view, M its scroll-event lambda.
package app.platform

import androidx.compose.ui.node.OwnerSnapshotObserver
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.ScrollObservationScope

class F_2 internal constructor(internal val delegate: AndroidComposeViewAccessibilityDelegateCompat) {
    internal val d: AndroidComposeView get() = delegate.view

    /** The delegate's own scheduleScrollEventIfNeededLambda (private in the library). */
    @Suppress("UNCHECKED_CAST")
    internal val M: (ScrollObservationScope) -> Unit
        get() = scrollLambda.get(delegate) as (ScrollObservationScope) -> Unit

    internal companion object {
        private val scrollLambda = AndroidComposeViewAccessibilityDelegateCompat::class.java
            .getDeclaredField("scheduleScrollEventIfNeededLambda").apply { isAccessible = true }

        private val scheduleScrollEvent = AndroidComposeViewAccessibilityDelegateCompat::class.java
            .getMethod("access\$scheduleScrollEventIfNeeded", AndroidComposeViewAccessibilityDelegateCompat::class.java, ScrollObservationScope::class.java)

        /** The delegate's scheduleScrollEventIfNeeded (private in the library): sends the scroll events of [scope] if it still moved. */
        internal fun scheduleScrollEventIfNeeded(owner: F_2, scope: ScrollObservationScope) {
            scheduleScrollEvent.invoke(null, owner.delegate, scope)
        }
    }
}

/** Compose UI's ScrollObservationScope. */
internal typealias G0_2 = ScrollObservationScope

/** ScrollObservationScope.allScopes. */
internal val ScrollObservationScope.b: List<ScrollObservationScope> get() = allScopes

/** OwnerSnapshotObserver.observeReads. */
internal fun OwnerSnapshotObserver.a(target: ScrollObservationScope, onChanged: (ScrollObservationScope) -> Unit, block: () -> Any?) {
    observeReads(target, onChanged) { block() }
}
