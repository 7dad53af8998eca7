// Stands in for Compose runtime's RememberObserver and ComposeNodeLifecycleCallback under their
// shrunk names y0.r0 and y0.j_2; their members' shrunk names hand on to the library's own.
package y0

import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.RememberObserver

typealias r0 = RememberObserver

typealias j_2 = ComposeNodeLifecycleCallback

fun RememberObserver.a() = onRemembered()

fun RememberObserver.b() = onAbandoned()

fun RememberObserver.c() = onForgotten()

fun ComposeNodeLifecycleCallback.e() = onRelease()

fun ComposeNodeLifecycleCallback.f() = onDeactivate()
