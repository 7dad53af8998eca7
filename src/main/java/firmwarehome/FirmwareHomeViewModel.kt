package firmwarehome

import androidx.lifecycle.ViewModel

/** The view model of the firmware home screen; the factory builds it with no dependencies and no screen reads a member of it. */
class FirmwareHomeViewModel : ViewModel()
