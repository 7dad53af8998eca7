// Stands in for kotlinx.serialization.descriptors' SerialDescriptor and its kinds
// (PolymorphicKind.SEALED, StructureKind.OBJECT) under the names app.serial.descriptors.TypeDescriptor,
// PolymorphicKinds and StructureKinds.
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package app.serial.descriptors

import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.StructureKind

typealias TypeDescriptor = kotlinx.serialization.descriptors.SerialDescriptor

object PolymorphicKinds {
    val SEALED: PolymorphicKind = PolymorphicKind.SEALED
}

object StructureKinds {
    val OBJECT: StructureKind = StructureKind.OBJECT
}
