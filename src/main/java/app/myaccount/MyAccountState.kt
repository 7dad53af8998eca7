/*
 * This is one immutable snapshot of the account screen. MyAccountViewModel replaces it through
 * copy(), so observers always receive whole states.
 */
package app.myaccount

import app.continuation.NameError

data class MyAccountState(
    val email: String?,
    val name: String,
    val nameError: NameError?,
    val isLoadingVisible: Boolean,
    val isMarketingChecked: Boolean,
    val stravaState: StravaState,
    val isDisconnectStravaDialogVisible: Boolean,
    val isDeleteAccountDialogVisible: Boolean,
    val isInitialized: Boolean,
)
