// Stands in for the Mapbox Maps SDK's AsyncOperationResultCallback (the result of an asynchronous
// map operation), which no registry serves.
package com.mapbox.maps

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None

fun interface AsyncOperationResultCallback {
    fun run(result: Expected<String, None>)
}
