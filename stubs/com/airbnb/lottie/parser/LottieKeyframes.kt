// Stands in for the shrunk lottie's keyframe parsing entry (f4.p_2.a): it sits in Lottie's parser
// package so it can hand on to KeyframesParser.parse and the value parsers, which Lottie keeps
// package-private.
package com.airbnb.lottie.parser

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.parser.moshi.JsonReader
import com.airbnb.lottie.value.Keyframe

object LottieKeyframes {
    /** The keyframes at [reader], each value read by the parser of [parserKind] (see f4.f_2). */
    @JvmStatic
    fun parse(reader: JsonReader, composition: LottieComposition, scale: Float, parserKind: Int, multiDimensional: Boolean): List<Keyframe<*>> =
        when (parserKind) {
            0 -> KeyframesParser.parse(reader, composition, scale, IntegerParser.INSTANCE, multiDimensional)
            1 -> KeyframesParser.parse(reader, composition, scale, FloatParser.INSTANCE, multiDimensional)
            2 -> KeyframesParser.parse(reader, composition, scale, ColorParser.INSTANCE, multiDimensional)
            3 -> KeyframesParser.parse(reader, composition, scale, PointFParser.INSTANCE, multiDimensional)
            else -> throw IllegalArgumentException("Unknown value parser kind $parserKind")
        }
}
