// Stands in for the Activity Result API's ActivityResultCallback under the shrunk name a2.b_2: l is
// onActivityResult. The real member hands on to the shrunk one.
package a2

import androidx.activity.result.ActivityResultCallback

fun interface b_2<O> : ActivityResultCallback<O> {
    fun l(result: O)

    override fun onActivityResult(result: O) = l(result)
}
