/*
 * Thin UiHelper subclass that passes its int straight to the superclass.
 */
package app.auth.user;

import app.ui9.UiHelper;

public final class SessionTask extends UiHelper {
    public SessionTask(int i) {
        super(i);
    }
}
