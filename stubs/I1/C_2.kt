// Stands in for Compose UI's dialog window (DialogWrapper, private to the library) under the shrunk
// name I1.C_2: a ComponentDialog over the host view's owners whose content view is w, the dialog's
// compose layout (w.z its content, w.a0 whether it composes on attach, w.c() composes it now).
package I1

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import java.util.UUID

class C_2(
    private var onDismissRequest: () -> Any?,
    private var properties: DialogProperties,
    view: View,
    @Suppress("UNUSED_PARAMETER") layoutDirection: LayoutDirection,
    @Suppress("UNUSED_PARAMETER") density: Density,
    dialogId: UUID,
) : ComponentDialog(view.context) {
    /** The dialog's compose layout. */
    class Layout(context: Context) : AbstractComposeView(context) {
        val z = mutableStateOf<((Composer, Int) -> Any?)?>(null)
        var a0 = false
        override val shouldCreateCompositionOnAttachedToWindow: Boolean get() = a0

        @Composable
        override fun Content() {
            z.value?.invoke(currentComposer, 0)
        }

        fun c() = createComposition()
    }

    val w = Layout(view.context).apply {
        tag = "Dialog:$dialogId"
        setViewTreeLifecycleOwner(view.findViewTreeLifecycleOwner())
        setViewTreeViewModelStoreOwner(view.findViewTreeViewModelStoreOwner())
        setViewTreeSavedStateRegistryOwner(view.findViewTreeSavedStateRegistryOwner())
    }

    init {
        setContentView(w, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        updateParameters(onDismissRequest, properties)
        setOnCancelListener { if (this.properties.dismissOnBackPress) this.onDismissRequest() }
    }

    /** Takes the latest dismiss callback and properties. */
    fun updateParameters(onDismissRequest: () -> Any?, properties: DialogProperties) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        setCancelable(properties.dismissOnBackPress)
        setCanceledOnTouchOutside(properties.dismissOnClickOutside)
    }

    fun disposeComposition() = w.disposeComposition()
}
