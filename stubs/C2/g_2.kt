// Stands in, under the shrunk name C2.g_2, for a helper bound to a TextView (a): the text view a
// DispatchHandler of kind 3 serves.
package C2

import android.widget.TextView

class g_2(@JvmField val a: TextView)
