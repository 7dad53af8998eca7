// Stands in for Compose foundation's window-insets holder (invented name app.insets.Counter): how
// many users share it, and the attach listener it puts on the view while any do.
package app.insets

import android.view.View

class Counter(@JvmField val attachListener: View.OnAttachStateChangeListener) {
    @JvmField var accessCount: Int = 0
}
