// Stands in for Coil's Dimension under the shrunk name rb.u_2.
package rb

typealias u_2 = coil.size.Dimension
