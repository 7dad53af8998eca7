package flowstate

/** A flow screen's button action (FlaggedComposableInvoker's toggle button, ComposableInvoker's flow content), as the invokers cast it. */
typealias FlowCallback = () -> Unit
