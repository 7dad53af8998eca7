// Stands in for the back callback that AndroidX Activity's addCallback(owner, enabled, block)
// builds, under the shrunk name F2.C_2: enabled as given, and each back press hands the callback
// itself to the block.
package F2

import androidx.activity.OnBackPressedCallback

class C_2(private val onBackPressed: If.c_2?, enabled: Boolean) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        onBackPressed?.invoke(this)
    }
}
