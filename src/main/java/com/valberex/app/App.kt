/*
 * Sets up the application process: the first onCreate builds a WorkerFactory that maps the
 * trip-recording worker's class name to the singleton component's viewModelProvider. It then runs
 * the framework's onCreate and turns on crash and analytics collection. componentHolder is created
 * at construction and feeds both the worker map and the component property. WorkManager later
 * reads workManagerConfiguration, which installs the factory only once onCreate has set reporter.
 */
package com.valberex.app

import android.app.Application
import androidx.work.Configuration

import com.google.common.collect.ImmutableMap
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.crashlytics.crashlytics

import app.compose2.ComposeHelpers

import components.ComponentOwner

import app.di2.AppDependencies
import di.ComponentSupplier
import di.SingletonComponent

import managers.ComponentManager

import work.WorkConfigProvider

import workers.WorkerFactory

class App : Application(), WorkConfigProvider, ComponentOwner {
    @JvmField
    var reporter: WorkerFactory? = null
    @JvmField
    val componentHolder: ComponentManager = ComponentManager(ComponentSupplier(this, 0))
    @JvmField
    var initialized = false

    override fun onCreate() {
        // The flag keeps a repeated onCreate from building a second factory, but
        // initializeServices still runs on every call.
        if (!initialized) {
            initialized = true
            val explicitReporter = ImmutableMap.of(
                "com.valberex.core.trip.presentation.TripRecordingWorker",
                (componentHolder.component as SingletonComponent).viewModelProvider
            )
            reporter = WorkerFactory(explicitReporter)
        }
        initializeServices()
    }
    fun initializeServices() {
        // The framework's onCreate runs here, after reporter is assigned, so the factory already
        // exists when later setup runs.
        super.onCreate()
        ComposeHelpers.appConfig = AppDependencies.defaultStore
        Firebase.crashlytics.setCrashlyticsCollectionEnabled(true)
        Firebase.analytics.setAnalyticsCollectionEnabled(true)
    }
    override val component: Any get() = componentHolder.component
    // WorkManager asks the app for its configuration, so it builds workers through the reporter.
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().apply { reporter?.let { setWorkerFactory(it) } }.build()
}
