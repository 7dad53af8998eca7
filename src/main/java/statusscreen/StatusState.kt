package statusscreen

import status.StatusError

/** One of the status screen's two buttons: what a tap does. */
typealias StatusAction = () -> Unit

/** The sign-in status screen's state: the error it reports, if any. */
data class StatusState(val error: StatusError? = null)
