// Stands in for dagger's Preconditions.checkNotNullFromProvides under the invented name
// checks.Checks.checkProvided, which the hand-written view-model factory calls on the application
// before handing it to a constructor; it hands on to dagger.
package checks

import dagger.internal.Preconditions

fun <T : Any> Checks.checkProvided(value: T?): T = Preconditions.checkNotNullFromProvides<T>(value)
