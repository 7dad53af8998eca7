// Stands in for kotlin.Result.Failure (the stdlib's internal failure value) under the invented name
// result.Failure: a coroutine resumed with a failure hands this object on, so MapperKt.throwIfFailed
// must test for the stdlib's own class. The stdlib is a friend path of the build (pom.xml).
@file:Suppress("EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package result

typealias Failure = kotlin.Result.Failure
