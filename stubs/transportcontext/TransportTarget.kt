// Stands in for Firebase datatransport's transport context and its builder's build, under the names the
// merged task holder uses.
package transportcontext

import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.TransportContext

typealias TransportTarget = TransportContext

fun TransportTarget(backendName: String, extras: ByteArray?, priority: Priority): TransportContext =
    TransportContext.builder().setBackendName(backendName).setExtras(extras).setPriority(priority).build()
