package navigationdisplay

/** A command for the vehicle's navigation display; SwitchTask sends STOP when navigation stops. */
enum class DisplayNavigationCommand { STOP }
