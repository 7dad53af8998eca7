package app.consent.ui

/** The consent screen's one-off effect under the name WelcomeRedirectEffect takes it by. */
typealias ConsentEffect = EffectEvent

/** The effect EffectCollector sends once the consent fetch says to navigate on (NoOpHandler). */
val NavigateToWelcome: EffectEvent
    get() = NoOpHandler.INSTANCE
