package app.animation.state

/** The int a RememberedAnimation's state starts from. */
class ValueProvider(val value: Int)
