// Stands in for Material Components' saved-state creator under its shrunk name G9.d_2: kind 1
// reads a checked button's saved state (app.ui.button.CheckedButtonSavedState) from a parcel.
package G9;

import android.os.Parcel;
import android.os.Parcelable;
import app.ui.button.CheckedButtonSavedState;

@SuppressWarnings("rawtypes")
public final class d_2 implements Parcelable.ClassLoaderCreator {
    private final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        if (kind == 1) {
            return new CheckedButtonSavedState(source, loader);
        }
        throw new IllegalArgumentException("No saved state of kind " + kind);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 1 ? new CheckedButtonSavedState[size] : new Object[size];
    }
}
