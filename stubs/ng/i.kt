// Stands in for OkHttp's CipherSuite companion under the shrunk name ng.i.b: c is forJavaName.
package ng

import okhttp3.CipherSuite

object i {
    object b {
        @JvmStatic
        fun c(javaName: String): CipherSuite = CipherSuite.forJavaName(javaName)
    }
}
