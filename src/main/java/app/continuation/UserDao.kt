package app.continuation

/** MainViewModel's name for the marketing consent use case (ComponentFactory kind 36). */
typealias UserDao = MarketingConsentUpdater
