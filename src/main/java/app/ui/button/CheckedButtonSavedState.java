/*
 * Saved view state that adds one checked flag after the superclass's data; the flag is written as
 * an int, 1 or 0, and read back in the same order.
 */
package app.ui.button;

import android.os.Parcel;
import android.os.Parcelable;

public final class CheckedButtonSavedState extends s2.b_2 {
   public static final Parcelable.Creator<CheckedButtonSavedState> CREATOR = new G9.d_2(1);
   public boolean checked;

   public CheckedButtonSavedState(Parcel parcel, ClassLoader loader) {
      super(parcel, loader);
      if (loader == null) {
         CheckedButtonSavedState.class.getClassLoader();
      }

      this.checked = parcel.readInt() == 1;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      parcel.writeInt(this.checked ? 1 : 0);
   }

   /**
    * Built from the parent state when saving; checked starts false until it is set.
    */
   public CheckedButtonSavedState(Parcelable superState) {
      super(superState);
   }
}
