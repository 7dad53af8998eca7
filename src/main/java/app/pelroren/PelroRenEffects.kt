package app.pelroren

/** The vehicle already has as many users as it allows. */
data object UserLimitReached : PelroRenEffect

/** Another user may be added: open the add-user flow. */
data object UserLimitNotReached : NavigateEffect

/** Ask whether to remove the user [userId]. */
data class ShowRemoveUser(val userId: Long) : NavigateEffect

/** The effects the screen's navigation handler takes (HandleEffectCoroutine hands them on). */
sealed interface NavigateEffect : PelroRenEffect
