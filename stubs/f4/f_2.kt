// Stands in for Lottie's value parsers (merged into one class) under their shrunk name f4.f_2;
// Lottie keeps its ValueParser interface package-private, so each instance names its parser by
// kind for com.airbnb.lottie.parser.LottieKeyframes. c (dimensional floats) and f (multi-dimensional
// points) follow from their calls; b as the integer and d as the color parser are guesses.
package f4

class f_2 private constructor(val kind: Int) {
    companion object {
        @JvmField val b = f_2(0)
        @JvmField val c = f_2(1)
        @JvmField val d = f_2(2)
        @JvmField val f = f_2(3)
    }
}
