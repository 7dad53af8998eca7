// Stands in, under the shrunk name V2.H0_2, for the owner of a listener registry: h holds it, its b
// being the registry (ib.s_2) that keeps each observer with its callback.
package V2

class H0_2(@JvmField val h: Holder) {
    class Holder(@JvmField val b: Any?)
}
