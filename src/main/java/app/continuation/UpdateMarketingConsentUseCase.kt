package app.continuation

/** The account screen's name for [MarketingConsentUpdater]. */
typealias UpdateMarketingConsentUseCase = MarketingConsentUpdater
