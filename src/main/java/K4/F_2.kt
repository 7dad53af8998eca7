package K4

import app.model.NotificationPermission
import app.model.Permissions

/**
 * The permission group UiHelper.mainScreen remembers and asks for once on launch (R4.d_2): the
 * notification permission, empty below API 33 so nothing is asked there. A reading: no file shows
 * which group the main screen holds.
 */
object F_2 {
    @JvmField
    val a: Permissions = NotificationPermission.INSTANCE
}
