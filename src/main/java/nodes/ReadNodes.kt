package nodes

import s4.CommandModel

/**
 * The read state of one vehicle property, as StatusMappingContinuation.mapConnectionStatus builds
 * it: not connected, nothing known, unavailable, known only by its command model, or a document
 * around a read value.
 */
sealed interface Node

/** The states that carry neither a value nor a command model. */
sealed interface NoValueNode : Node

data object NotConnectedNode : NoValueNode

data object EmptyNode : NoValueNode

data object UnavailableNode : NoValueNode

data class ContainerNode(val model: CommandModel) : Node

data class DocumentNode(val data: ReadValue) : Node

/** A read value: a number in a range, bytes, or one option of a list. */
sealed interface ReadValue {
    val descriptor: Descriptor
}

data class PlainNode(override val descriptor: RangeDescriptor, val value: NumberValue) : ReadValue

data class ListNode(override val descriptor: BytesDescriptor, val value: BytesValue) : ReadValue

data class ReferenceNode(override val descriptor: OptionsDescriptor, val value: IdentifierValue) : ReadValue

data class NumberValue(val amount: Double)

data class BytesValue(val bytes: List<Byte>)

data class IdentifierValue(val identifier: String)

/** What a value is: its identifier, whether and how it can be written, and its variant. */
sealed interface Descriptor {
    val identifier: String
    val access: Any
    val metadata: String?
}

data class RangeDescriptor(
    override val identifier: String,
    override val access: RangeAccess,
    override val metadata: String?,
    val units: String?,
) : Descriptor

data class BytesDescriptor(
    override val identifier: String,
    override val access: BytesAccess,
    override val metadata: String?,
) : Descriptor

data class OptionsDescriptor(
    override val identifier: String,
    override val access: OptionsAccess,
    override val metadata: String?,
    val options: List<IdentifierValue>,
) : Descriptor

sealed interface RangeAccess {
    val readRange: ClosedRange<Double>

    /** The read range as the property mappers take it (BoundedNumericAccess.bounds()). */
    fun bounds(): ValueBounds? = ValueBounds(readRange.start, readRange.endInclusive)
}

/** A range's bounds; upper() gives the top as the mappers cast it (to Number). */
data class ValueBounds(override val start: Double, override val endInclusive: Double) : ClosedRange<Double> {
    fun upper(): Any = endInclusive
}

data class ReadOnlyRange(override val readRange: ClosedRange<Double>) : RangeAccess

/** maxSteps is the step count the write range allows, less one. */
data class WritableRange(
    override val readRange: ClosedRange<Double>,
    val writeRange: ClosedRange<Double>,
    val step: Double,
    val maxSteps: Int,
    val defaultValue: NumberValue,
) : RangeAccess {
    /** The step count as the mappers take it (SteppedNumericAccess.step()). */
    fun step(): Int = maxSteps
}

sealed interface BytesAccess

data object ReadOnlyBytes : BytesAccess

data class WritableBytes(val positions: List<Int>) : BytesAccess

sealed interface OptionsAccess

data object ReadOnlyOptions : OptionsAccess

data class WritableOptions(val target: IdentifierValue) : OptionsAccess {
    /** The target as the mappers take it (WritableEnumAccess.target()). */
    fun target(): IdentifierValue? = target
}

/** The registry's key labelled with the value's identifier, or null when it holds none. */
fun findKey(value: ReadValue, registry: app.model.ItemRegistry): app.model.Labeled? =
    registry.findByIdentifier(value.descriptor.identifier)
