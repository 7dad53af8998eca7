// Stands in for the future a Retrofit call is adapted to under the shrunk name Eg.h_2: a
// CompletableFuture that keeps the call (a) it waits for.
package Eg

import java.util.concurrent.CompletableFuture

class h_2(@JvmField val a: x<*>) : CompletableFuture<Any?>()
