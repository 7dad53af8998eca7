// Stands in for CameraX's stream spec (androidx.camera.core.impl.StreamSpec; CameraX is not in the
// build): it keeps the resolution, dynamic range, expected frame rate range and options it is built with.
package camera

import android.util.Range
import android.util.Size
import checks.DynamicRangeSetting
import options.CaptureOptions

class StreamSettings(
    @JvmField val resolution: Size,
    @JvmField val dynamicRange: DynamicRangeSetting,
    @JvmField val expectedFrameRateRange: Range<*>,
    @JvmField val implementationOptions: CaptureOptions?
)
