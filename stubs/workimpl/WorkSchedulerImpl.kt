// Stands in for androidx.work's WorkManagerImpl under the invented name workimpl.WorkSchedulerImpl.
package workimpl

typealias WorkSchedulerImpl = androidx.work.impl.WorkManagerImpl
