// Stands in for WorkManager's task executor (androidx.work.impl.utils.taskexecutor.TaskExecutor).
package executors

typealias WorkExecutor = androidx.work.impl.utils.taskexecutor.TaskExecutor
