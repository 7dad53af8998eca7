package app.ride.state

/**
 * A one-off effect of the pre-applied subscription screen (EffectCollector). Not sealed: the
 * screen's actions (app.subscription.preapplied) are effects too.
 */
interface UiEvent
