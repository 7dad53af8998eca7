// Stands in for the shrunk three-value tuple Te.c_2: kotlin's Triple.
package Te

typealias c_2<A, B, C> = Triple<A, B, C>
