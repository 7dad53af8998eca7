package schema

// The property-read model under the names the property mappers (app.mapping) use; each is one
// class of nodes.*.

typealias NumericReading = nodes.PlainNode
typealias EnumReading = nodes.ReferenceNode
typealias BytesReading = nodes.ListNode
typealias WritableEnumAccess = nodes.WritableOptions
typealias SteppedNumericAccess = nodes.WritableRange
typealias BoundedNumericAccess = nodes.RangeAccess
