// Stands in for a one-argument lambda class under the shrunk name J4.j_2: it is Kotlin's Function1.
package J4

typealias j_2 = kotlin.jvm.functions.Function1<Any?, Any?>
