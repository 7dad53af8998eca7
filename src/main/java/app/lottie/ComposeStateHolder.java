/*
 * Holds a composition cell and a progress cell, both starting null under policy P_2.f. It also
 * builds four values with d_2.G from FrameCallback indices 0 to 3, keeping indices 0 and 3 as
 * isLoading and hasError. getValue returns the composition.
 */
package app.lottie;

import Tf.E_2;
import com.airbnb.lottie.LottieComposition;
import kotlinx.coroutines.CompletableDeferred;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.State;
import y0.P_2;
import y0.c0_2;

public final class ComposeStateHolder implements State {
    public final CompletableDeferred scope = E_2.b();
    public final c0_2 composition;
    public final c0_2 progressState;
    public final State isLoading;
    public final State hasError;

    public ComposeStateHolder() {
        SnapshotMutationPolicy policy = P_2.f;
        this.composition = y0.d_2.R(null, policy);
        this.progressState = y0.d_2.R(null, policy);
        y0.d_2.G(new FrameCallback(this, 2));
        this.isLoading = y0.d_2.G(new FrameCallback(this, 0));
        y0.d_2.G(new FrameCallback(this, 1));
        this.hasError = y0.d_2.G(new FrameCallback(this, 3));
    }

    @Override
    public final Object getValue() {
        // A stored value that is not a LottieComposition throws ClassCastException here, while
        // null passes through.
        return (LottieComposition) this.composition.getValue();
    }
}
