// Stands in for the merged DAO callable under the shrunk name exec.DaoCallable: app.tasks.BackgroundTask (kind, target, argument).
package exec

typealias DaoCallable = app.tasks.BackgroundTask
