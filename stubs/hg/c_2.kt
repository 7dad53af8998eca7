// Stands in for kotlinx.serialization's Decoder under its shrunk name hg.c_2.
package hg

typealias c_2 = kotlinx.serialization.encoding.Decoder
