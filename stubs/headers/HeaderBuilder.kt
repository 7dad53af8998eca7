// Stands in for OkHttp's Headers.Builder as its HTTP/1 header reader uses it (invented name
// headers.HeaderBuilder; kind is the merged class's selector): add is OkHttp's lenient add, build
// gives the header list.
package headers

import http.HeaderList
import okhttp3.Headers
import okhttp3.internal.addHeaderLenient

class HeaderBuilder(@JvmField val kind: Int) {
    private val builder = Headers.Builder()

    fun add(name: String, value: String): HeaderBuilder {
        addHeaderLenient(builder, name, value)
        return this
    }

    fun build(): HeaderList = HeaderList(builder.build())
}
