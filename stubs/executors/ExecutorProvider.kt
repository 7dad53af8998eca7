// Stands in for the camera library's executors (CameraXExecutors): a direct executor and the main thread's.
package executors

import android.os.Handler
import android.os.Looper
import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.Executor

object ExecutorProvider {
    private val main = Handler(Looper.getMainLooper())

    @JvmStatic
    fun directExecutor(): Executor = MoreExecutors.directExecutor()

    @JvmStatic
    fun mainExecutor(): Executor = Executor { main.post(it) }
}
