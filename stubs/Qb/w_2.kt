// Stands in for the shrunk class Qb.w_2 (not identified): keeps a tag and two numbers.
package Qb

class w_2(@JvmField val a: Any?, @JvmField val b: Double, @JvmField val c: Double)
