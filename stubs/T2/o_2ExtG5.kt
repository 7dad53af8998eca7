// Members of the dialog destination (T2.o_2, Navigation Compose's DialogNavigator.Destination)
// under their shrunk names: z its dialog properties.
package T2

import androidx.compose.ui.window.DialogProperties

val o_2.z: DialogProperties get() = dialogProperties
