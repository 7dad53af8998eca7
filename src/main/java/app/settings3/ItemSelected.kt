/*
 * Carries the SettingKey the user picked; dispatched on each item click.
 */
package app.settings3

import app.settings2.SettingKey

data class ItemSelected(val item: SettingKey) : HomeItemEvent
