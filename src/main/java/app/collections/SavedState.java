/*
 * An immutable pairing of an int code with a Bundle, both fixed when the object is built.
 */
package app.collections;

import android.os.Bundle;

public final class SavedState {
   public final int code;
   public final Bundle extras;

   public SavedState(int code, Bundle extras) {
      this.code = code;
      this.extras = extras;
   }
}
