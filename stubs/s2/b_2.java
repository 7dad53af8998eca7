// Stands in for AndroidX customview's AbsSavedState under its shrunk name s2.b_2: a view's saved
// state that keeps its superclass's state.
package s2;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class b_2 extends androidx.customview.view.AbsSavedState {
    protected b_2(Parcelable superState) {
        super(superState);
    }

    protected b_2(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
