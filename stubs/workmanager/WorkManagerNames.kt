// Stands in for WorkManager's processor and start/stop token (androidx.work.impl.Processor,
// androidx.work.impl.StartStopToken) under the names SwitchTask gives them.
package workmanager

typealias WorkProcessor = androidx.work.impl.Processor
typealias WorkToken = androidx.work.impl.StartStopToken
