// Stands in for the vehicle SDK's state handler under its shrunk name A.StateHandler: the SDK component's handler.ConnectionHandler.
package A

typealias StateHandler = handler.ConnectionHandler
