package app.state;

import androidx.lifecycle.v_2;

/**
 * Implementers supply the current ViewState whenever it is asked for.
 */
public interface StateHolder
        extends v_2 {

    ViewState getViewState();
}
