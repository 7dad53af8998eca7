// Stands in for Firebase's ComponentContainer under its shrunk name: a looks a dependency up by class.
package ue

interface g_2 {
    fun a(type: Class<*>): Any?
}
