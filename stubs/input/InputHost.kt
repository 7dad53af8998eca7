// Stands in for Compose's text-input host (the view an input connection is opened on).
package input

import android.view.View

class InputHost(@JvmField val view: View)
