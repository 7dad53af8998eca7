/*
 * Builds and updates a MaterialButton's background as a RippleDrawable over an inset two-layer
 * list, with the surface shape below, the background shape above and a separate mask shape.
 * updateInternalBackground creates the whole stack from the stored fields. The getters reach into
 * that stack by layer index, so setShapeAppearance, updateTint and the stroke lookup find null
 * until it has run. updatePadding shifts the button's padding by inset changes and rebuilds the
 * background while initialized is false.
 */
package app.ui.button;

import T9.g_2;
import T9.k_2;
import T9.u_2;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;

import f2.N_2;

import java.util.WeakHashMap;

public final class MaterialButtonHelper {
   public int elevation;
   public boolean enabled = true;
   public int insetBottom;
   public int insetLeft;
   public int insetRight;
   public int insetTop;
   public boolean checkable;
   public int strokeWidth;
   public ColorStateList backgroundTint;
   public PorterDuff.Mode backgroundTintMode;
   public ColorStateList rippleColor;
   public ColorStateList strokeColor;
   public RippleDrawable rippleDrawable;
   public k_2 shapeAppearance;
   public g_2 maskShape;
   public boolean initialized = false;
   public boolean hasPendingUpdate = false;
   public boolean useThemeRippleColor = false;
   public final MaterialButton button;
   public int cornerRadius;

   public MaterialButtonHelper(MaterialButton button, k_2 shapeAppearance) {
      this.button = button;
      this.shapeAppearance = shapeAppearance;
   }

   /**
    * Returns null when the ripple is absent or has at most one layer; otherwise it casts layer 2
    * to u_2 if there are more than two layers, else layer 1.
    */
   public final u_2 getStrokeShape() {
      RippleDrawable drawable = this.rippleDrawable;
      if (drawable != null && drawable.getNumberOfLayers() > 1) {
         int index;
         if (this.rippleDrawable.getNumberOfLayers() > 2) {
            index = 2;
         } else {
            index = 1;
         }

         return (u_2)this.rippleDrawable.getDrawable(index);
      } else {
         return null;
      }
   }

   /**
    * Passing true for surface reads layer 0 of the inner list and false reads layer 1, matching
    * the order set in updateInternalBackground; the result is null before the ripple exists.
    */
   public final g_2 getShapeDrawable(boolean surface) {
      RippleDrawable drawable = this.rippleDrawable;
      g_2 shape = null;
      if (drawable != null && drawable.getNumberOfLayers() > 0) {
         // The inset layer list holds the surface shape first and the background shape second.
         shape = (g_2)((LayerDrawable)((InsetDrawable)this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(surface ? 0 : 1);
      }

      return shape;
   }

   /**
    * The new appearance is stored first so later rebuilds use it, then pushed to whichever of the
    * three shapes currently exist.
    */
   public final void setShapeAppearance(k_2 shapeAppearance) {
      this.shapeAppearance = shapeAppearance;
      if (this.getShapeDrawable(false) != null) {
         this.getShapeDrawable(false).setShapeAppearanceModel(shapeAppearance);
      }

      if (this.getShapeDrawable(true) != null) {
         this.getShapeDrawable(true).setShapeAppearanceModel(shapeAppearance);
      }

      if (this.getStrokeShape() != null) {
         this.getStrokeShape().setShapeAppearanceModel(shapeAppearance);
      }

   }

   public final void updatePadding(int newInsetTop, int newInsetBottom) {
      WeakHashMap views = N_2.a;
      MaterialButton button = this.button;
      int paddingStart = button.getPaddingStart();
      int paddingTop = button.getPaddingTop();
      int paddingEnd = button.getPaddingEnd();
      int paddingBottom = button.getPaddingBottom();
      // Padding moves by the difference between the new and old insets, so passing the current
      // insets leaves it unchanged. For example, top padding 10 with the inset moving from 4 to 6
      // becomes 12.
      int oldInsetTop = this.insetTop;
      this.insetTop = newInsetTop;
      int oldInsetBottom = this.insetBottom;
      this.insetBottom = newInsetBottom;
      // While initialized is false, the background is rebuilt so its InsetDrawable uses the new
      // insets.
      if (!this.initialized) {
         this.updateInternalBackground();
      }

      button.setPaddingRelative(paddingStart, paddingTop + newInsetTop - oldInsetTop, paddingEnd, paddingBottom + newInsetBottom - oldInsetBottom);
   }

   public final void updateInternalBackground() {
      // The background gets the tint and optional tint mode, then cornerRadius in a.j and
      // rippleColor in a.d; onStateChange runs only when that color object differs.
      g_2 background = new g_2(this.shapeAppearance);
      MaterialButton button = this.button;
      background.g(button.getContext());
      W1.a_2.h(background, this.backgroundTint);
      PorterDuff.Mode tintMode = this.backgroundTintMode;
      if (tintMode != null) {
         W1.a_2.i(background, tintMode);
      }

      float radius = (float)this.cornerRadius;
      ColorStateList color = this.rippleColor;
      background.a.j = radius;
      background.invalidateSelf();
      T9.f_2 backgroundState = background.a;
      if (backgroundState.d != color) {
         backgroundState.d = color;
         background.onStateChange(background.getState());
      }

      // The surface is tinted 0, and its color comes from attribute 2130968844 only when
      // useThemeRippleColor is set, otherwise 0.
      g_2 surface = new g_2(this.shapeAppearance);
      surface.setTint(0);
      float surfaceRadius = (float)this.cornerRadius;
      int surfaceColor;
      if (this.useThemeRippleColor) {
         surfaceColor = m9.e_2.R(button, 2130968844);
      } else {
         surfaceColor = 0;
      }

      surface.a.j = surfaceRadius;
      surface.invalidateSelf();
      color = ColorStateList.valueOf(surfaceColor);
      T9.f_2 surfaceState = surface.a;
      if (surfaceState.d != color) {
         surfaceState.d = color;
         surface.onStateChange(surface.getState());
      }

      g_2 mask = new g_2(this.shapeAppearance);
      this.maskShape = mask;
      W1.a_2.g(mask, -1);
      ColorStateList strokeColor = this.strokeColor;
      ColorStateList rippleList;
      // A null strokeColor becomes a ColorStateList of 0 for the ripple's color.
      if (strokeColor == null) {
         rippleList = ColorStateList.valueOf(0);
      } else {
         rippleList = strokeColor;
      }

      // The layer order matters: getShapeDrawable reads the surface at index 0 and the background
      // at index 1.
      Drawable[] layers = new Drawable[2];
      layers[0] = surface;
      layers[1] = background;
      LayerDrawable layerDrawable = new LayerDrawable(layers);
      int left = this.insetLeft;
      int top = this.insetTop;
      int right = this.insetRight;
      int bottom = this.insetBottom;
      InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, left, top, right, bottom);
      mask = this.maskShape;
      RippleDrawable ripple = new RippleDrawable(rippleList, insetDrawable, mask);
      this.rippleDrawable = ripple;
      button.setInternalBackground(ripple);
      // Elevation and the button's current drawable state are applied to the background shape only
      // after it is installed.
      g_2 shape = this.getShapeDrawable(false);
      if (shape != null) {
         shape.h(this.elevation);
         shape.setState(button.getDrawableState());
      }

   }

   /**
    * Repeats the radius and color steps of updateInternalBackground on the existing shapes without
    * rebuilding them; the surface is updated only when the background exists.
    */
   public final void updateTint() {
      g_2 background = this.getShapeDrawable(false);
      g_2 surface = this.getShapeDrawable(true);
      if (background != null) {
         float radius = (float)this.cornerRadius;
         ColorStateList color = this.rippleColor;
         background.a.j = radius;
         background.invalidateSelf();
         T9.f_2 state = background.a;
         if (state.d != color) {
            state.d = color;
            background.onStateChange(background.getState());
         }

         if (surface != null) {
            radius = (float)this.cornerRadius;
            int surfaceColor;
            if (this.useThemeRippleColor) {
               surfaceColor = m9.e_2.R(this.button, 2130968844);
            } else {
               surfaceColor = 0;
            }

            surface.a.j = radius;
            surface.invalidateSelf();
            color = ColorStateList.valueOf(surfaceColor);
            state = surface.a;
            if (state.d != color) {
               state.d = color;
               surface.onStateChange(surface.getState());
            }
         }
      }

   }
}
