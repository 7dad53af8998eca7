package app.animation.state

/** An animation value a composable remembers (RememberedAnimation). */
interface AnimatedValue
