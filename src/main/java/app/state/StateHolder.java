/*
 * A lifecycle owner that also exposes its current ViewState.
 */
package app.state;

import androidx.lifecycle.LifecycleOwner;
import app.collections.ViewState;

public interface StateHolder
        extends LifecycleOwner {

    ViewState getViewState();
}
