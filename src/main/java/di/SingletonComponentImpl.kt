package di

/** The application's singleton component under the name the firmware update service gives it. */
typealias SingletonComponentImpl = app.di2.AppComponent
