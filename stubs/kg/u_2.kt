// Stands in for kotlinx.serialization's JsonEncoder under its shrunk name kg.u_2.
package kg

typealias u_2 = kotlinx.serialization.json.JsonEncoder
