package app.reading

// The property-read model under the names ActionCollector's property pieces use; each is one
// class of nodes.*.

typealias ReadResult = nodes.Node
typealias ReadSuccess = nodes.DocumentNode
typealias NumericValue = nodes.PlainNode
typealias CodedValue = nodes.ReferenceNode
typealias TextValue = nodes.ListNode
