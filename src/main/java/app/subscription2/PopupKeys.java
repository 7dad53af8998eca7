/*
 * Defines the DataStore string key that holds the last popup timestamp; SavePopupTimestampAction
 * writes or removes it.
 */
package app.subscription2;

import androidx.datastore.preferences.core.Preferences;

import androidx.datastore.preferences.core.PreferencesKeys;

public abstract class PopupKeys {
    public static final Preferences.Key LAST_POPUP_TIMESTAMP_KEY = PreferencesKeys.stringKey("last_popup_timestamp");
}
