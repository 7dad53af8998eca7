// Stands in for kotlinx.serialization's UnknownFieldException under its shrunk name app.util4.m_2
// (the library publishes the class as internal, so the alias is internal too).
package app.util4

internal typealias m_2 = kotlinx.serialization.UnknownFieldException
