package app.platform

import android.view.PointerIcon
import android.view.View
import c1.b

/**
 *  Sets a view's pointer icon to the system icon matching the given icon, or to the default system icon.
 */
public object PointerIconUpdater {
    public fun applyPointerIcon(view: View, icon: c1.m_2) {
        // Only c1.a_2 carries its own icon type b. Every other icon falls back to the default.
        val pointerIconInstance = if (icon is c1.a_2) {
            PointerIcon.getSystemIcon(view.getContext(), icon.b)
        } else {
            PointerIcon.getSystemIcon(view.getContext(), 0x3E8)
        }
        // The icon is set only when it differs, which skips redundant setPointerIcon calls.
        if (view.getPointerIcon() != pointerIconInstance) {
            view.setPointerIcon(pointerIconInstance)
        }
    }
}
