// Stands in for Play services' DynamiteModule.VersionPolicy (c_2) and its IVersions (b_2: f the
// local version, l the remote one) under their shrunk names.
package m9

import android.content.Context

interface b_2 {
    fun f(context: Context, moduleId: String): Int

    fun l(context: Context, moduleId: String, load: Boolean): Int
}

interface c_2 {
    fun e(context: Context, moduleId: String, versions: b_2): N9.m_2
}
