package app.control

/** The main view model's module controller under the name it gives it; the view model graph builds it as the five-argument DependencyTriple (app.tasks.CmSdkTaskHolder, kind 9). */
typealias ModuleController = app.tasks.CmSdkTaskHolder
