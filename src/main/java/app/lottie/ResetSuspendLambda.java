/*
 * A suspend block that returns a LottieAnimationState to a given starting point. It stores the
 * composition in compositionState, sets progress and iteration, marks playback stopped and, when
 * asked, clears the previous frame time. create copies the captured arguments into a new instance
 * bound to a continuation. invoke runs that copy straight through, because invokeSuspend has no
 * suspension point and ends by returning Unit.
 */
package app.lottie;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import Bf.SuspendLambda;
import If.Function1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ResetSuspendLambda extends SuspendLambda implements Function1 {
    public final LottieAnimationState this$0;
    public final com.airbnb.lottie.LottieComposition composition;
    public final float defaultSpeed;
    public final int defaultIterations;
    public final boolean clearStartTime;

    public ResetSuspendLambda(
            LottieAnimationState lottieAnimationState,
            com.airbnb.lottie.LottieComposition composition,
            float progress,
            int iterations,
            boolean clearStartTime,
            Continuation continuation) {
        super(1, continuation);
        this.this$0 = lottieAnimationState;
        this.composition = composition;
        // The constructor's progress argument is kept here and is later written to the progress
        // cell, not to speed.
        this.defaultSpeed = progress;
        this.defaultIterations = iterations;
        this.clearStartTime = clearStartTime;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        int iterations = this.defaultIterations;
        boolean clear = this.clearStartTime;
        return new ResetSuspendLambda(
                this.this$0, this.composition, this.defaultSpeed, iterations, clear, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ResetSuspendLambda lambda =
                (ResetSuspendLambda) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        m0.b_2.h0(obj);
        LottieAnimationState lottieAnimationState = this.this$0;
        lottieAnimationState.compositionState.setValue(this.composition);
        lottieAnimationState.setProgress(this.defaultSpeed);
        lottieAnimationState.setIteration(this.defaultIterations);
        lottieAnimationState.isPlaying.setValue(Boolean.FALSE);
        // Writing Long.MIN_VALUE makes the next access$updateFrame treat its frame as the first
        // one, with a zero time delta, instead of measuring from the frame before the reset.
        if (this.clearStartTime) {
            lottieAnimationState.startFrameTime.setValue(Long.MIN_VALUE);
        }
        return Unit.INSTANCE;
    }
}
