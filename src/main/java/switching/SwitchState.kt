package switching

/** Whether a switch is on. */
data class SwitchState(val isOn: Boolean)
