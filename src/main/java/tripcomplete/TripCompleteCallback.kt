package tripcomplete

/** The trip complete screen's actions (save, discard), as the invokers cast them. */
typealias TripCompleteCallback = () -> Unit
