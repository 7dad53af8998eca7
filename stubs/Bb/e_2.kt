// Stands in for the shrunk class Bb.e_2 (not identified): keeps the dependency it is made from.
package Bb

class e_2(@JvmField val a: wb.g_2)
