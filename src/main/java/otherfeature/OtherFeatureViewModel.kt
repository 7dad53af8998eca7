package otherfeature

/** The forgot-password email screen's view model under the name ComposeWidgets.DisplayOtherFeatureScreen gives it. */
typealias OtherFeatureViewModel = app.events2.ForgotPasswordViewModel
