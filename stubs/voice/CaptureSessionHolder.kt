// Stands in for the navigation SDK's voice player audio attributes (no registry serves the SDK),
// Xe.o_2 under its shrunk name: the player options and the AudioAttributes builder it is made from.
package voice

import android.media.AudioAttributes

class CaptureSessionHolder(@JvmField val options: Any?, @JvmField val builder: AudioAttributes.Builder) {
    fun build(): AudioAttributes = builder.build()
}
