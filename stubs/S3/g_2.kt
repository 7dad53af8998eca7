// Stands in for Coil's SizeResolver under the shrunk name S3.g_2: e(continuation) is the
// suspending size(), lowered (it returns the size or COROUTINE_SUSPENDED).
package S3

interface g_2 {
    fun e(continuation: H3.h_2): Any?
}
