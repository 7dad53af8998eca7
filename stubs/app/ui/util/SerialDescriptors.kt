// Stands in for kotlinx.serialization's buildSerialDescriptor under the name
// app.ui.util.buildSerialDescriptor, called with the type parameters as an array and the builder
// as a lambda object.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.ui.util

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

@Suppress("UNCHECKED_CAST")
fun buildSerialDescriptor(
    serialName: String,
    kind: SerialKind,
    typeParameters: Array<SerialDescriptor>,
    builderAction: Function1<*, *>,
): SerialDescriptor = kotlinx.serialization.descriptors.buildSerialDescriptor(
    serialName, kind, *typeParameters, builder = builderAction as ClassSerialDescriptorBuilder.() -> Unit,
)
