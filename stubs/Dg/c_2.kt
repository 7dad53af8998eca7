// Stands in for okio's internal path parsing under its shrunk name: hands on to okio's toPath.
package Dg

import okio.Path.Companion.toPath

object c_2 {
    fun d(buffer: Cg.i, normalize: Boolean): Cg.B_2 = buffer.buffer.readUtf8().toPath(normalize)
}
