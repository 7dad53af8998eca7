// Stands in for the vehicle SDK's command model under the shrunk package s4: what a vehicle
// property offers to be read or set (see BleUtils.toCommandModel), as plain values.
package s4

sealed interface CommandModel {
    val name: String
    val description: String?
}

/** A numeric property with its unit and range. */
data class NumericCommand(
    override val name: String,
    override val description: String?,
    val unit: String?,
    val range: NumericRange,
) : CommandModel

/** A property set by a byte value of the given type. */
data class SimpleCommand(
    override val name: String,
    override val description: String?,
    val valueType: ValueType,
) : CommandModel

/** A property chosen from a list of states. */
data class ChoiceCommand(
    override val name: String,
    override val description: String?,
    val access: ChoiceAccess,
    val variables: List<Identifier>,
) : CommandModel

sealed interface NumericRange

/** Readable and writable: the read range, and the write range in steps. */
data class LinearRange(
    val readRange: ClosedFloatingPointRange<Double>,
    val range: ClosedFloatingPointRange<Double>,
    val nrOfSteps: Int,
    val step: Double,
    val defaultValue: DefaultValue,
) : NumericRange

/** Read only: the range of the value. */
data class SingleValueRange(val range: ClosedFloatingPointRange<Double>) : NumericRange

/** Write only: the write range in steps. */
data class SteppedRange(
    val range: ClosedFloatingPointRange<Double>,
    val step: Double,
    val nrOfSteps: Int,
    val defaultValue: DefaultValue,
) : NumericRange

sealed interface DefaultValue

data class FixedDefault(val value: Double?) : DefaultValue

sealed interface ValueType

/** A value of exactly [length] bytes. */
data class FixedLength(val length: Int) : ValueType

/** A value of up to [length] bytes. */
data class OffsetLength(val length: Int) : ValueType

data object NoValueType : ValueType

sealed interface ChoiceAccess

data class ReadWriteAccess(val defaultIdentifier: Identifier) : ChoiceAccess

data object ReadOnlyAccess : ChoiceAccess

data class WriteOnlyAccess(val defaultIdentifier: Identifier) : ChoiceAccess

/** A state of a choice property, by its identifier. */
data class Identifier(val value: String)
