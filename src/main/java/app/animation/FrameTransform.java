/*
 * Declares one transform call taking a context, start and end Floats, a spec and an
 * AdjustContinuation.
 */
package app.animation;

import Y.w0_2;

public interface FrameTransform {
    Object transform(w0_2 context, Float start, Float end, AnimationSpec spec, AdjustContinuation continuation);
}
