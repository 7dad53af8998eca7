// Stands in for Compose's snapshot state helpers (mutableStateOf, structuralEqualityPolicy, State)
// under the names SwitchTask kind 19 calls them by.
package snapshots

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

typealias SnapshotValue = androidx.compose.runtime.State<*>

object SnapshotStates {
    @JvmStatic
    fun <T> mutableOf(value: T, policy: SnapshotMutationPolicy<T>) = mutableStateOf(value, policy)
}

object EqualityPolicies {
    @JvmField
    val STRUCTURAL: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
