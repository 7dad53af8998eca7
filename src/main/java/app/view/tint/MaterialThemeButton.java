/*
 * Checkable button that can tint itself from theme colors, using a four-entry color list built
 * once per instance and cached. setUseMaterialThemeColors applies or clears the tint, and
 * onAttachedToWindow reapplies it when the flag is on but no tint is set.
 */
package app.view.tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import compat.TintCompat;

import widget.CheckableButton;

import app.ui9.UiHelper;

public final class MaterialThemeButton extends CheckableButton {
    /**
     * Rows pair with stateColors by index. A negated attribute means the state must be absent, so
     * the four rows cover each enabled/checked combination once.
     */
    public static final int[][] checkedStates = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList themeTintList;
    public boolean useMaterialThemeColors;

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built on first use and never rebuilt, so later theme changes do not reach a cached list.
        if (themeTintList == null) {
            int[] stateColors = new int[4];
            // Theme colors for the checked, unchecked and blended states
            int checkedColor = UiHelper.getThemeColor(this, 2130968812);
            int uncheckedColor = UiHelper.getThemeColor(this, 2130968827);
            int baseColor = UiHelper.getThemeColor(this, 2130968844);
            // The first argument varies by state: 1.0 for enabled checked, 0.54 for enabled
            // unchecked, and 0.38 for both disabled rows. The disabled rows are computed
            // identically, so a disabled button looks the same checked or not.
            stateColors[0] = UiHelper.layerColor(1.0f, baseColor, checkedColor);
            stateColors[1] = UiHelper.layerColor(0.54f, baseColor, uncheckedColor);
            stateColors[2] = UiHelper.layerColor(0.38f, baseColor, uncheckedColor);
            stateColors[3] = UiHelper.layerColor(0.38f, baseColor, uncheckedColor);
            themeTintList = new ColorStateList(checkedStates, stateColors);
        }
        return themeTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Applies only when no tint is set, so a tint assigned elsewhere before attach is kept.
        if (useMaterialThemeColors && TintCompat.getTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            TintCompat.setTintList(this, getMaterialThemeColorsTintList());
        } else {
            TintCompat.setTintList(this, null);
        }
    }

    public MaterialThemeButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
