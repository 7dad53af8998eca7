package app.myaccount

import app.flow3.StravaConnector

/** The Strava unlink under the name LoadRangeCoroutine (the disconnect dialog's confirm) calls it by: the view model's Strava connector. */
internal val MyAccountViewModel.deleteAccountUseCase: StravaConnector get() = connectStravaUseCase
