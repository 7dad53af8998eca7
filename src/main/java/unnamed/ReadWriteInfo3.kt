/*
 * Field descriptor that pairs a CalculatedRange for reads with a StepRange for writes. It also
 * holds an identifier, a unit identifier and an optional variant, and toString labels it
 * ReadWrite.
 */
package unnamed

data class ReadWriteInfo3(
    override val readInfo: CalculatedRange,
    override val writeInfo: StepRange,
    override val identifier: String,
    override val unitIdentifier: String,
    override val variant: String?
) : ConnectionSource, FieldDescriptor {

    override fun toString(): String {
        return "ReadWrite(readInfo=$readInfo, writeInfo=$writeInfo, identifier=$identifier, unitIdentifier=$unitIdentifier, variant=$variant)"
    }

}
