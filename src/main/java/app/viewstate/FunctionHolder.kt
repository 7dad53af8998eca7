/*
 * Casts the given Function2 to FunctionReferenceImpl, and any other implementation fails with
 * ClassCastException here.
 */
package app.viewstate

import kotlin.jvm.internal.FunctionReferenceImpl

internal class FunctionHolder(f: Function2<*, *, *>) {
    val function = f as FunctionReferenceImpl
}
