// Stands in for a shrunk one-argument lambda class H0.a_2 (context, kind). Kind 15 is the restore half
// of Navigation Compose's NavControllerSaver: a new controller (T2.createNavController) given the
// saved state back.
package H0

import android.content.Context
import android.os.Bundle

class a_2(private val context: Context, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(saved: Any?): Any? = when (kind) {
        15 -> T2.createNavController(context).apply { restoreState(saved as Bundle?) }
        else -> throw IllegalArgumentException("Unknown lambda kind $kind")
    }
}
