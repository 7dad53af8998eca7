// Stands in for the camera preview's texture-view implementation under the shrunk name N.v_2: i is
// its surface-released flag, k the next frame's completer.
package N

import java.util.concurrent.atomic.AtomicReference

class v_2(view: l_2, transformation: Any?) : l_2.Implementation(view, transformation) {
    @JvmField
    var i: Boolean = false

    @JvmField
    var k: AtomicReference<Any?> = AtomicReference()
}
