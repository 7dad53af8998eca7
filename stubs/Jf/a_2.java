// Stands in for Kotlin's mutable-iterator marker (kotlin.jvm.internal.markers.KMutableIterator)
// under the shrunk name Jf.a_2.
package Jf;

public interface a_2 extends kotlin.jvm.internal.markers.KMutableIterator {
}
