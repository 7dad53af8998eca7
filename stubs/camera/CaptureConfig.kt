// Stands in for CameraX's capture-configuration internals (androidx.camera.core.impl CaptureConfig,
// Config / OptionsBundle, Config.Option, DeferrableSurface, the unspecified frame-rate range), which
// no registry serves here: plain holders of what a capture request is built from.
package camera

import android.util.Range
import java.util.TreeMap

/** One option of a [Config]: its id, and the token a capture request key is made from. */
class ConfigOption(@JvmField val id: String, @JvmField val token: Any?) : Comparable<ConfigOption> {
    override fun compareTo(other: ConfigOption): Int = id.compareTo(other.id)

    override fun equals(other: Any?): Boolean = other is ConfigOption && other.id == id

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "Option($id)"
}

/** A sorted set of option values. */
open class Config(@JvmField val options: TreeMap<ConfigOption, Any?> = TreeMap()) {

    fun listOptions(): Set<ConfigOption> = options.keys.toSet()

    fun containsOption(option: ConfigOption): Boolean = options.containsKey(option)

    /** The value of [option]; throws IllegalArgumentException when it is not set. */
    fun retrieveOption(option: ConfigOption): Any? {
        if (!options.containsKey(option)) throw IllegalArgumentException("Option does not exist: $option")
        return options[option]
    }

    fun insertOption(option: ConfigOption, value: Any?) {
        options[option] = value
    }

    companion object {
        /** A copy of [config]'s options. */
        @JvmStatic
        fun from(config: Config): Config = Config(TreeMap(config.options))
    }
}

/** A surface a capture request may target, once configured. */
open class DeferrableSurface

/** A capture result with the platform result it came from. */
class CameraCaptureResult(@JvmField val captureResult: Any?)

class CaptureConfig(
    @JvmField val surfaces: List<DeferrableSurface>,
    @JvmField val templateType: Int,
    @JvmField val implementationOptions: Config,
    @JvmField val cameraCaptureResult: CameraCaptureResult? = null,
    @JvmField val tag: Any? = null,
) {
    companion object {
        @JvmField
        val OPTION_ROTATION = ConfigOption("camerax.core.captureConfig.rotation", null)

        @JvmField
        val OPTION_JPEG_QUALITY = ConfigOption("camerax.core.captureConfig.jpegQuality", null)

        @JvmField
        val OPTION_FPS_RANGE = ConfigOption("camerax.core.captureConfig.resolvedFrameRate", null)
    }
}

object FrameRateRanges {
    /** The range that means no frame rate was asked for. */
    @JvmField
    val unspecified: Range<Int> = Range(0, 0)
}
