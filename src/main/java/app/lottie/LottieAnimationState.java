/*
 * Keeps Lottie playback in state cells that share one SnapshotMutationPolicy: playing flag,
 * progress, iteration, speed, composition and previous frame time. access$updateFrame advances
 * progress by elapsed time and speed, rolls into the next iteration past the bound and stops at
 * the iteration limit. getValue exposes progress.
 */
package app.lottie;

import W.o0_2;
import com.airbnb.lottie.LottieComposition;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.State;
import y0.P_2;
import y0.c0_2;

public final class LottieAnimationState implements State {

   public final c0_2 isPlaying;
   public final c0_2 progress;
   public final c0_2 iteration;
   public final c0_2 totalIterations;
   public final c0_2 composition;
   public final c0_2 speed;
   public final c0_2 compositionState;
   public final c0_2 startFrameTime;
   public final o0_2 mutatorMutex;
   public final State endProgress;

   public LottieAnimationState() {
      Boolean notPlaying = Boolean.FALSE;
      SnapshotMutationPolicy policy = P_2.f;
      this.isPlaying = y0.d_2.R(notPlaying, policy);
      this.progress = y0.d_2.R(0.0f, policy);
      Integer one = 1;
      this.iteration = y0.d_2.R(one, policy);
      this.totalIterations = y0.d_2.R(one, policy);
      this.composition = y0.d_2.R(null, policy);
      this.speed = y0.d_2.R(1.0f, policy);
      this.compositionState = y0.d_2.R(null, policy);
      // Long.MIN_VALUE marks that no frame has been seen yet, so the first frame's time delta is
      // zero.
      this.startFrameTime = y0.d_2.R(Long.MIN_VALUE, policy);
      this.endProgress = y0.d_2.G(new ProgressCallback(this, 0));
      y0.d_2.G(new ProgressCallback(this, 1));
      this.mutatorMutex = new o0_2();
   }

   /**
    * Returns false only when the iteration limit is hit; with no composition in compositionState
    * nothing changes and it returns true.
    */
   public static final boolean access$updateFrame(LottieAnimationState state, int maxIterations, long frameTimeNanos) {
      LottieComposition composition = (LottieComposition) state.compositionState.getValue();
      boolean continueAnimation = true;
      if (composition != null) {
         c0_2 startFrameTime = state.startFrameTime;
         long deltaTime = ((Number) startFrameTime.getValue()).longValue() == Long.MIN_VALUE
            ? 0L
            : frameTimeNanos - ((Number) startFrameTime.getValue()).longValue();
         // This is stored before progress is computed, so the next call measures from this frame.
         startFrameTime.setValue(frameTimeNanos);

         // Only an empty value is handled here
         c0_2 clipState = state.composition;
         if (clipState.getValue() != null) {
            throw new ClassCastException();
         }
         if (clipState.getValue() != null) {
            throw new ClassCastException();
         }

         // Integer division turns nanoseconds into milliseconds before dividing by
         // composition.getDuration(). For example, 16,666,666 ns truncates to 16.
         float frameFraction = deltaTime / 1000000 / composition.getDuration();
         // At speed 2, 16 ms of a 1000 ms composition gives 0.032; at speed -1 it gives -0.016.
         float progressDelta = state.getSpeed() * frameFraction;
         float iterationChange;
         // This is the overshoot past 0 when playing backward, or past 1 when playing forward; a
         // negative value means progress stays inside. For example, progress 0.99 plus 0.03 gives
         // 0.02.
         if (state.getSpeed() < 0f) {
            iterationChange = 0f - (state.getProgress() + progressDelta);
         } else {
            iterationChange = state.getProgress() + progressDelta - 1f;
         }

         // Inside the range, the step is added to the current progress after a_2.H is applied to
         // it with 0 and 1.
         if (iterationChange < 0f) {
            state.setProgress(a.a_2.H(state.getProgress(), 0f, 1f) + progressDelta);
         } else {
            // A zero overshoot, landing exactly on the bound, still finishes an iteration. The
            // cast truncates, so 1.4 gives completedIterations 1 and newIteration 2.
            int completedIterations = (int) (iterationChange / 1f);
            int newIteration = completedIterations + 1;
            c0_2 iteration = state.iteration;

            // With iteration 1 and maxIterations 1, any rollover gives 2, which is over the limit.
            // Progress then takes endProgress, iteration pins at the limit and the method returns
            // false.
            if (((Number) iteration.getValue()).intValue() + newIteration > maxIterations) {
               state.setProgress(state.getEndProgress());
               state.setIteration(maxIterations);
               continueAnimation = false;
            } else {
               state.setIteration(((Number) iteration.getValue()).intValue() + newIteration);
               // Only the fractional overshoot carries over: 0.02 gives progress 0.02 going
               // forward, or 0.98 going backward.
               float remainingProgress = iterationChange - completedIterations * 1f;
               state.setProgress(
                  state.getSpeed() < 0f ? 1f - remainingProgress : 0f + remainingProgress
               );
            }
         }
      }

      return continueAnimation;
   }

   public static final void access$setPlaying(LottieAnimationState state, boolean playing) {
      state.isPlaying.setValue(playing);
   }

   public final float getEndProgress() {
      return (
         (Number)this.endProgress.getValue()
      ).floatValue();
   }

   public final float getProgress() {
      return (
         (Number)this.progress.getValue()
      ).floatValue();
   }

   public final float getSpeed() {
      return (
         (Number)this.speed.getValue()
      ).floatValue();
   }

   public final void setIteration(int value) {
      Integer boxed = value;
      this.iteration.setValue(boxed);
   }

   @Override
   public final Object getValue() {
      return this.getProgress();
   }

   public final void setProgress(float value) {
      Float boxed = value;
      this.progress.setValue(boxed);
   }
}
