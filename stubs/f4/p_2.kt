// Stands in for Lottie's KeyframesParser under its shrunk name f4.p_2: a is parse(reader,
// composition, scale, valueParser, multiDimensional).
package f4

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.parser.LottieKeyframes
import com.airbnb.lottie.parser.moshi.JsonReader
import com.airbnb.lottie.value.Keyframe

object p_2 {
    @JvmStatic
    fun a(reader: JsonReader, composition: LottieComposition, scale: Float, parser: f_2, multiDimensional: Boolean): List<Keyframe<*>> =
        LottieKeyframes.parse(reader, composition, scale, parser.kind, multiDimensional)
}
