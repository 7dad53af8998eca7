package actions

/**
 * What the vehicle users screen (NavigationScreens.AccountScreen) asks its host for: to go back, to
 * open the add-user flow (the user limit is not reached), to confirm removing the user [userId].
 */
interface AccountActions {
    fun onBack()

    fun onAddUser()

    fun onRemoveUser(userId: Long)
}
