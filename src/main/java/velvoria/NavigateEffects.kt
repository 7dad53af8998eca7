package velvoria

/** Plans are on offer: open the plans screen. */
data object OpenPlansEffect : NavigateEffect

/** The subscription is active: close the screen. */
data object CloseEffect : NavigateEffect

/** The popup's timestamp is saved: return the result to the caller. */
data object ResultEffect : NavigateEffect
