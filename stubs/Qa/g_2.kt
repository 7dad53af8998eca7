// Stands in for Firestore's DocumentViewChange under the shrunk name Qa.g_2 (Firestore is not
// served): a is the change's type, b the document.
package Qa

class g_2(@JvmField val a: f_2, @JvmField val b: Ta.k_2)
