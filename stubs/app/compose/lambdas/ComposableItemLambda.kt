// Stands in for the Compose runtime's composable-lambda class under another name the code uses
// (app.compose.lambdas.ComposableItemLambda): G0.e_2 itself, as a class Java callers can build.
package app.compose.lambdas

class ComposableItemLambda(block: Any, tracked: Boolean, key: Int) : G0.e_2(block, tracked, key)
