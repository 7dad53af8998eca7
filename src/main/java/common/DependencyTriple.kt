package common

/**
 * Three dependencies handed on together, under the name the view model graph gives them; the
 * class is app.tasks.CmSdkTaskHolder (the long form carries its kind and keeps the argument order).
 */
typealias DependencyTriple = app.tasks.CmSdkTaskHolder
