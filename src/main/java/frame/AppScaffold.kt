package frame

/** The app's scaffold in the compiled form the lowered screens call, under the name the map module gives it. */
typealias AppScaffold = scaffolding.ScaffoldKit
