// Stands in for Play services' cloud messaging RPC (com.google.android.gms.cloudmessaging.Rpc) under
// the names SwitchTask kind 12 calls it by; requests hand on to the real Rpc. DIRECT runs a callback
// on the calling thread. UNWRAP_RESPONSE reads a resent request's reply: one still carrying the
// "google.messenger" handshake key (the one kind 12 resends on) holds no response and gives null.
package rpc

import android.content.Context
import android.os.Bundle
import com.google.android.gms.cloudmessaging.Rpc
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor

class RpcClient(context: Context) {
    private val rpc = Rpc(context)

    fun sendRequest(data: Bundle): Task<Bundle> = rpc.send(data)
}

object RpcExecutors {
    @JvmField
    val DIRECT: Executor = Executor { it.run() }
}

object RpcCallbacks {
    @JvmField
    val UNWRAP_RESPONSE: SuccessContinuation<Bundle, Bundle?> = SuccessContinuation { reply ->
        Tasks.forResult(if (reply != null && reply.containsKey("google.messenger")) null else reply)
    }
}
