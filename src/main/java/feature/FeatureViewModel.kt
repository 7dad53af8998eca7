package feature

/** The edit-name screen's view model under the name ComposeWidgets.DisplayFeatureScreen gives it. */
typealias FeatureViewModel = app.profile.name.EditNameViewModel
