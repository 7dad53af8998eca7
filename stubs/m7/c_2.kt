// Stands in for OkHttp's TlsVersion companion under the shrunk name m7.c_2: p is forJavaName.
package m7

import okhttp3.TlsVersion

object c_2 {
    @JvmStatic
    fun p(javaName: String): TlsVersion = TlsVersion.forJavaName(javaName)
}
