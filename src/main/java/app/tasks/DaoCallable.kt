package app.tasks

/** The merged DAO callable (kind, target, argument) under the name the SDK's property cache gives it. */
typealias DaoCallable = BackgroundTask
