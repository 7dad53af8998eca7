/*
 * Settings event that carries the new frame number as a string.
 */
package app.home

data class FrameNumberChanged(val value: String) : SettingsEvent
