package di

/** The service component (Hilt's generated ServiceC) under the name the firmware update service gives it. */
typealias ServiceComponentImpl = app.di2.ViewComponent
