package platform

/** Starts the app's services from the application context: the view model graph's ContextHelper. */
typealias ServiceStarter = app.di2.ContextHelper
