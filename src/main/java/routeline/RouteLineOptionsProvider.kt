/*
 * On each call, builds a fresh SegmentInfo from scale and value, with 0 and an empty string as its
 * remaining arguments.
 */
package routeline

import segment.SegmentInfo

class RouteLineOptionsProvider(val scale: Double, val value: Int, val variant: Int) : Function0<SegmentInfo> {
    override fun invoke(): SegmentInfo {
        return SegmentInfo(this.scale, this.value, 0, "");
    }
}
