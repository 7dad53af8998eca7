package callbacks

/**
 * NavigationService's observer action under another name: ServiceAction(service, 24) is the
 * one-argument callback LongCallback(service, 24), whose kind 24 keeps the navigation session it is
 * handed (the NavigationUpdate) in the service's navigation repository.
 */
typealias ServiceAction = app.consent.ui.LongCallback
