/*
 * Runs a foreground service that shows a firmware-update-in-progress notification. It builds its
 * dependency component lazily and sets its notification fields once through injectOnce, which also
 * runs the base onCreate. onCreate then starts StopFirmwareUpdateServiceJob in the lifecycle's
 * coroutine scope. Finally it promotes the service to the foreground with a notification on the
 * firmware update channel. The lateinit fields are read only after injectOnce has assigned them.
 */
package com.valberex.core.firmware_update.presentation

import androidx.lifecycle.LifecycleService
import androidx.lifecycle.coroutineScope
import com.valberex.core.R
import managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import di.ServiceComponentImpl
import di.SingletonComponentImpl
import firmwareupdate.FirmwareUpdateServiceInjector
import app.firmwareupdate.StopFirmwareUpdateServiceJob
import helper.FirmwareUpdateNotificationHelper
import kotlinx.coroutines.launch
import notification.CreateSystemNotificationUseCase
import model.AppNotificationChannel
import repository.FirmwareUpdateResultRepository
import unnamed.SdkComponents
import util.startForegroundSafely

class FirmwareUpdateService : LifecycleService(), GeneratedComponentManager<Any> {

    lateinit var notificationHelper: FirmwareUpdateNotificationHelper
    lateinit var createSystemNotificationUseCase: CreateSystemNotificationUseCase

    /**
     * Lock object that guards the one-time creation of componentManager.
     */
    private val componentLock = Any()

    /**
     * Volatile so that a thread that sees a non-null manager outside the lock also sees it fully
     * built.
     */
    @Volatile
    private var componentManager: ServiceComponentManager? = null

    private var injected = false

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner check stops two racing threads from both creating one.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ServiceComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * The injected flag keeps the component lookup and field assignment to a single pass.
     * super.onCreate is called here, after the fields are set, so the base LifecycleService setup
     * depends on this method.
     */
    fun injectOnce() {
        if (!injected) {
            injected = true
            // Both casts throw ClassCastException if the generated component is some other type.
            val component = (generatedComponent() as FirmwareUpdateServiceInjector) as ServiceComponentImpl
            val singletonComponent = component.appComponent
            notificationHelper = FirmwareUpdateNotificationHelper(
                singletonComponent.cmSdkComponentsProvider.get() as SdkComponents,
                singletonComponent.firmwareUpdateResultRepositoryProvider.get() as FirmwareUpdateResultRepository
            )
            createSystemNotificationUseCase = SingletonComponentImpl.createAppNotifier(singletonComponent)
        }
        super.onCreate()
    }

    override fun onCreate() {
        injectOnce()

        // Coroutines in lifecycle.coroutineScope are cancelled when the service's lifecycle
        // reaches DESTROYED, so the job cannot outlive the service.
        lifecycle.coroutineScope.launch {
            StopFirmwareUpdateServiceJob(this@FirmwareUpdateService)()
        }

        // Safe to read the lateinit use case here only because injectOnce ran first in this
        // method.
        val notification =
            createSystemNotificationUseCase(
                channel = AppNotificationChannel.FIRMWARE_UPDATE,
                title = getString(R.string.commodule_core_sdk_firmware_in_progress)
            )

        // Notification id 100 identifies the foreground notification; posting again with the same
        // id replaces it.
        startForegroundSafely(
            this@FirmwareUpdateService,
            notificationId = 100,
            notification
        )
    }
}
