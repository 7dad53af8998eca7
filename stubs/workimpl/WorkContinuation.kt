// Stands in for androidx.work's WorkContinuationImpl under the invented name workimpl.WorkContinuation.
package workimpl

typealias WorkContinuation = androidx.work.impl.WorkContinuationImpl
