// Stands in for the vehicle SDK's connection controller under the name capture.CaptureController
// (the shrunk build put it beside the camera capture names): the thirteen parts AppComponent.createController builds it from.
package capture

class CaptureController(
    @JvmField val addressResolver: Any?,
    @JvmField val deviceRepository: Any?,
    @JvmField val connectionLauncher: Any?,
    @JvmField val repositories: Any?,
    @JvmField val handler: Any?,
    @JvmField val sessionStore: Any?,
    @JvmField val connectionRepository: Any?,
    @JvmField val dispatcherSet: Any?,
    @JvmField val taskScheduler: Any?,
    @JvmField val useCases: Any?,
    @JvmField val scanner: Any?,
    @JvmField val connectionWatcher: Any?,
    @JvmField val store: Any?,
)
