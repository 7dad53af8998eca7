// Stands in for a shrunk Mapbox navigation SDK handle (b_2) on a camera request's result: kind 1
// cancels the request by dropping the result it holds.
package com.mapbox.navigation.core.telemetry.events

import com.mapbox.common.Cancelable
import kotlin.jvm.internal.Ref

class b_2(private val ref: Ref.ObjectRef<Any?>, private val kind: Int) : Cancelable {
    override fun cancel() {
        ref.element = null
    }
}
