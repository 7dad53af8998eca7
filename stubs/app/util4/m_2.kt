// Stands in for kotlinx.serialization's UnknownFieldException under its shrunk name app.util4.m_2.
package app.util4

typealias m_2 = kotlinx.serialization.UnknownFieldException
