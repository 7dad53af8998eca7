package app.tasks

/** The pair of collaborators (trip DAO and user API) the main view model receives, under the name it gives it. */
typealias SdkTaskHolder = DispatchHolder
