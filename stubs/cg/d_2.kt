// Stands in for kotlinx.coroutines.sync.Mutex under the shrunk name cg.d_2 (the shared lock
// DispatcherDefaults holds, and the frame field of StorePendingPropertyContinuation); every
// Mutex member hands on to a real Mutex.
package cg

interface d_2 : kotlinx.coroutines.sync.Mutex
