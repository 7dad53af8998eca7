/*
 * Typed setting that exposes a list of states plus one SettingKey value.
 */
package app.settings2;

import java.util.List;

public interface ValueSetting extends Typed {
    List getStates();

    SettingKey getValue();
}
