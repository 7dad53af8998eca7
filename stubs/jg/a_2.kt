// Stands in for kotlinx.serialization's ClassDiscriminatorMode under its shrunk name.
package jg

typealias a_2 = kotlinx.serialization.json.ClassDiscriminatorMode
