/*
 * Wraps a single no-argument callback in an object that exposes it as delegate.
 */
package app.ui.state

class CallbackHolder(
	val delegate: () -> Unit
)
