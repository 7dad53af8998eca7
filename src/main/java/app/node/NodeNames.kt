package app.node

// The property-read model under the names one group of readers uses; each is one class of
// nodes.* (the model StatusMappingContinuation builds).

typealias Node = nodes.Node
typealias DocumentNode = nodes.DocumentNode
typealias EmptyNode = nodes.EmptyNode
typealias ContainerNode = nodes.ContainerNode
typealias PlainNode = nodes.PlainNode
typealias ListNode = nodes.ListNode
typealias ElementNode = nodes.NoValueNode

// A number in a range.
typealias ElementB = nodes.PlainNode
typealias ValueElement = nodes.PlainNode
typealias ScalarElement = nodes.PlainNode
typealias NumberData = nodes.PlainNode
typealias NumericData = nodes.PlainNode

// One option of a list.
typealias ElementA = nodes.ReferenceNode
typealias GroupElement = nodes.ReferenceNode
typealias GroupInfo = nodes.ReferenceNode
typealias StateData = nodes.ReferenceNode
typealias CodedData = nodes.ReferenceNode
typealias ValueNode = nodes.ReferenceNode
typealias ContainerNode2 = nodes.ReferenceNode

// Bytes.
typealias ElementD = nodes.ListNode
typealias RawElement = nodes.ListNode
typealias TextData = nodes.ListNode
