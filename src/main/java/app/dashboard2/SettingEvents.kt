package app.dashboard2

import app.model.Labeled
import app.navigation.coroutines.toKey

/** The dashboard's custom setting is a choice among values: its radio sheet opens (by the setting's id). */
data class ValueEvent(val id: String) : Action

/** The dashboard's custom setting is a wheel value: its slider sheet opens (by the setting's id). */
data class WheelEvent(val id: String) : Action

/** The setting's id, as the settings routes carry it (the key its type names). */
fun Labeled.id(): String = toKey()
