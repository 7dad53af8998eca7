package app.parameter

// The property-read model under the names ItemMapper uses; each is one class of nodes.*.

typealias ParameterState = nodes.Node
typealias ParameterReceived = nodes.DocumentNode
typealias NumericParameterValue = nodes.PlainNode
typealias OptionParameterValue = nodes.ReferenceNode
typealias BytesParameterValue = nodes.ListNode

/** nodes.findKey under ItemMapper's name. */
fun findParameterKey(value: nodes.ReadValue, registry: app.model.ItemRegistry): app.model.Labeled? =
    nodes.findKey(value, registry)
