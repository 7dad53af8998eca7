// Stands in for Compose UI's dialog show effect under the shrunk name I1.b_2 (dialog, kind): kind 0
// shows the dialog and, when the effect leaves, dismisses it and disposes its composition.
package I1

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class b_2(@JvmField val a: C_2, @JvmField val kind: Int) : If.c_2 {
    override fun invoke(scope: Any?): Any {
        a.show()
        return with(scope as DisposableEffectScope) {
            onDispose {
                a.dismiss()
                a.disposeComposition()
            }
        } as DisposableEffectResult
    }
}
