/*
 * An accessibility delegate whose behaviour is chosen by a mode number given with its owner. Mode
 * 0 gives a toggle-group button its position, mode 1 mirrors a checkable image button's state,
 * mode 2 marks a navigation menu item checkable, and any other mode sets a hint on a picker. Each
 * node-info branch first lets the wrapped View.AccessibilityDelegate fill the node.
 */
package app.ui.button;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.datepicker.m_2;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import g2.h_2;
import g2.i;

public final class ButtonAccessibilityDelegate extends f2.b_2 {
   public final Object owner;
   public final int mode;

   /**
    * The owner's type must match the mode, because each branch casts it; a mismatch throws
    * ClassCastException when an event arrives.
    */
   public ButtonAccessibilityDelegate(Object owner, int mode) {
      this.mode = mode;
      this.owner = owner;
      super();
   }

   @Override
   public void c(View view, AccessibilityEvent event) {
      // Only mode 1 adds anything to the event: after the default handling, it copies the checked
      // flag from the owner.
      switch (this.mode) {
         case 0:
         case 2:
         default:
            super.c(view, event);
            break;
         case 1:
            super.c(view, event);
            event.setChecked(((CheckableImageButton)this.owner).d);
      }

   }

   @Override
   public final void d(View view, i info) {
      View.AccessibilityDelegate delegate = this.a_3;
      switch (this.mode) {
         case 0:
            delegate.onInitializeAccessibilityNodeInfo(view, info.a);
            int ignored = MaterialButtonToggleGroup.W;
            MaterialButtonToggleGroup group = (MaterialButtonToggleGroup)this.owner;
            // Position of the button among the counted buttons before it, or -1.
            int index = -1;
            if (view instanceof MaterialButton) {
               // Earlier buttons add to the count only where group.c holds for their index. For
               // example, with buttons A, B, C where c holds only for A, both B and C get index 1.
               int counted = 0;
               for (int child = 0; child < group.getChildCount(); child++) {
                  if (group.getChildAt(child) == view) {
                     index = counted;
                     break;
                  }
                  if (group.getChildAt(child) instanceof MaterialButton && group.c(child)) {
                     counted++;
                  }
               }
            }

            // Here view must be a MaterialButton, because it is cast to read c0; index stays -1
            // only when the button is not among the group's children.
            info.j(h_2.a(((MaterialButton)view).c0, 0, 1, index, 1));
            break;
         case 1:
            delegate.onInitializeAccessibilityNodeInfo(view, info.a);
            CheckableImageButton checkableButton = (CheckableImageButton)this.owner;
            // Both flags are read from the owner each time the node is built, so they follow its
            // current fields.
            info.a.setCheckable(checkableButton.e);
            info.a.setChecked(checkableButton.d);
            break;
         case 2:
            delegate.onInitializeAccessibilityNodeInfo(view, info.a);
            info.a.setCheckable(((NavigationMenuItemView)this.owner).m0);
            break;
         default:
            delegate.onInitializeAccessibilityNodeInfo(view, info.a);
            m_2 picker = (m_2)this.owner;
            AccessibilityNodeInfo nodeInfo = info.a;
            String hint;
            // A visibility of 0 is View.VISIBLE, so the hint string depends on whether the
            // picker's R0 view is shown.
            if (picker.R0.getVisibility() == 0) {
               hint = picker.K().getResources().getString(2131886557);
            } else {
               hint = picker.K().getResources().getString(2131886555);
            }

            nodeInfo.setHintText(hint);
      }

   }
}
