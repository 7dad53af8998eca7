// Stands in for Firestore's FieldIndex.Segment under the shrunk name Ta.d_2 (Firestore is not
// served): the kind (1 ascending, 2 descending, 3 contains) and the field path.
package Ta

class d_2(@JvmField val a: Int, @JvmField val b: j_2)
