// Stands in for the shrunk class Z.p_2 (not identified): keeps the value it is made from.
package Z

class p_2(@JvmField val a: Any?)
