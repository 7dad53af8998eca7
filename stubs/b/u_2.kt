// Stands in for AndroidX Activity's OnBackPressedDispatcher under the shrunk name b.u_2, with its
// addCallback under the shrunk name a: with an owner the callback follows the owner's lifecycle,
// without one it stays until removed.
package b

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner

typealias u_2 = OnBackPressedDispatcher

fun OnBackPressedDispatcher.a(owner: LifecycleOwner?, callback: OnBackPressedCallback) {
    if (owner != null) addCallback(owner, callback) else addCallback(callback)
}
