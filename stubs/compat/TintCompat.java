// Stands in for AndroidX core's CompoundButtonCompat (the button drawable's tint list) under the
// invented name compat.TintCompat.
package compat;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;
import androidx.core.widget.CompoundButtonCompat;

public final class TintCompat {
    private TintCompat() {
    }

    /** CompoundButtonCompat.getButtonTintList. */
    public static ColorStateList getTintList(CompoundButton button) {
        return CompoundButtonCompat.getButtonTintList(button);
    }

    /** CompoundButtonCompat.setButtonTintList. */
    public static void setTintList(CompoundButton button, ColorStateList tint) {
        CompoundButtonCompat.setButtonTintList(button, tint);
    }
}
