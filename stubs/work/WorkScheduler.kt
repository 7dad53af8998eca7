// Stands in for androidx.work's WorkManager under the invented name work.WorkScheduler.
package work

typealias WorkScheduler = androidx.work.WorkManager
