package app.subscription2;

import androidx.datastore.preferences.core.Preferences;

import app.dragger.DragCallback;

public abstract class PopupKeys {
    /**
     * Holds a string, which SavePopupTimestampAction either sets or removes.
     */
    public static final Preferences.Key LAST_POPUP_TIMESTAMP_KEY = DragCallback.createNamedTag("last_popup_timestamp");
}
