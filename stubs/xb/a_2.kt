// Stands in for the shrunk class xb.a_2 (not identified): keeps the value it is made from.
package xb

class a_2(@JvmField val a: Any?)
