package app.flow3

/** The settings home's items use case: the view model graph hands it the support utilities (ComponentFactory kind 77). */
typealias ObserveSettingsItemsUseCase = account.SupportUtilities
