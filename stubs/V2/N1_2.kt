// Stands in, under the shrunk name V2.N1_2, for the observer kind of listener a V2.F_2 source
// registers as such (other listeners are registered through their callback only).
package V2

interface N1_2
