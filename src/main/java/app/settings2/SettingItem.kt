package app.settings2

/** One entry of a settings list, handed to the list's click callback. */
interface SettingItem
