// Stands in for kotlinx.serialization.internal.EnumDescriptor (the descriptor an enum serializer
// builds, one element per constant) under the name app.serialization.EnumTypeDescriptor.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serialization

internal typealias EnumTypeDescriptor = kotlinx.serialization.internal.EnumDescriptor
