// Stands in for the shrunk parser interface Ea.a_2 (not identified): p reads a value from text.
package Ea

interface a_2 {
    fun p(s: String): Any
}
