// Stands in for WorkManager's androidx.work.impl.constraints.NetworkState under a shrunk name.
package constraints

typealias NetworkState = androidx.work.impl.constraints.NetworkState
