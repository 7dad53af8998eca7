package app.myaccount

/** What the account screen reports to MyAccountViewModel.onEvent; also StravaResultReceived. */
sealed interface MyAccountEvent {
    data object SaveRangeClicked : MyAccountEvent
    data object DisconnectStravaClicked : MyAccountEvent
    data class MarketingConsentChanged(val isChecked: Boolean) : MyAccountEvent
    data object ConnectStravaClicked : MyAccountEvent
    data object LoadSettingsRequested : MyAccountEvent
    data object LoadRangeRequested : MyAccountEvent
    data object DismissDeleteAccountDialog : MyAccountEvent
    data object DismissDisconnectStravaDialog : MyAccountEvent
    data object ShowDisconnectStravaDialog : MyAccountEvent
    data object SendDialogDismissed : MyAccountEvent

    /** The delete-account row: saveRangeCoroutine (the owner's transfer first, else the confirm dialog). */
    data object DeleteAccountClicked : MyAccountEvent

    /** The delete-account dialog's confirm: loadSettingsCoroutine deletes the account. */
    data object DeleteAccountConfirmed : MyAccountEvent

    /** The disconnect-Strava dialog's confirm: loadRangeCoroutine unlinks Strava. */
    data object DisconnectStravaConfirmed : MyAccountEvent
}
