package pair.code

/** Navigation asked for by the pair-with-code screen: Back, Next, Dismiss, NavigateToPair. */
interface PairNavAction : RouteEvent

/** Go back a step. */
data object Back : PairNavAction

/** Close the flow. */
data object Dismiss : PairNavAction

/** The vehicle was found: open the pairing graph. */
data object NavigateToPair : PairNavAction
