// Stands in for CameraX's camera2 device quirks under their shrunk names (CameraX is not served):
// each is a marker that a camera needs a workaround. The device and model lists CameraX keeps are
// not carried here: each is an empty set, a guess, so a list-based quirk applies to no device.
package v

import t.f_2

/** AeFpsRangeLegacyQuirk: the legacy camera whose characteristics it was made for. */
class a_2(@JvmField val characteristics: f_2)

/** AfRegionFlipHorizontallyQuirk. */
class b_2

/** CamcorderProfileResolutionQuirk. */
class d_2

/** CameraNoResponseWhenEnablingFlashQuirk: models (upper case). */
class e_2 { companion object { @JvmField val a: Set<String> = emptySet() } }

/** CaptureSessionStuckQuirk. */
class g_2

/** ConfigureSurfaceToSecondarySessionFailQuirk. */
class h_2

/** FlashTooSlowQuirk: model prefixes (upper case). */
class p_2 { companion object { @JvmField val a: List<String> = emptyList() } }

/** ImageCaptureFailWithAutoFlashQuirk: models (lower case), front lens only. */
class q_2 { companion object { @JvmField val a: Set<String> = emptySet() } }

/** ImageCaptureFlashNotFireQuirk: models for any lens (a) and for the front lens (b), lower case. */
class r_2 {
    companion object {
        @JvmField val a: Set<String> = emptySet()
        @JvmField val b: Set<String> = emptySet()
    }
}

/** ImageCaptureWashedOutImageQuirk: models (upper case). */
class t_2 { companion object { @JvmField val a: Set<String> = emptySet() } }

/** ImageCaptureWithFlashUnderexposureQuirk: models (lower case). */
class u_2 { companion object { @JvmField val a: Set<String> = emptySet() } }

/** JpegHalCorruptImageQuirk: devices (lower case). */
class w_2 { companion object { @JvmField val a: Set<String> = emptySet() } }

/** PreviewOrientationIncorrectQuirk. */
class y_2

/** YuvImageOnePixelShiftQuirk. */
class G_2
