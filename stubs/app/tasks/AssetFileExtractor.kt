// Stands in for AndroidX profileinstaller's result task (under this invented name): run on the
// profile writer's executor, kind 1 hands the result code and data to the writer's callback.
package app.tasks

import app.camera2.CameraFitController
import java.io.Serializable

class AssetFileExtractor(
    private val owner: CameraFitController,
    private val code: Int,
    private val data: Serializable?,
    private val kind: Int,
) : Runnable {
    override fun run() {
        owner.analyticsServiceSupplier.onResultReceived(code, data)
    }
}
