/*
 * Runs one of three activity setup actions, chosen by the kind given at construction. Kind 0
 * treats the held activity as a ComposeActivity, and every kind other than 0 and 1 treats it as a
 * StravaActivity. Both of those run their component step once, guarded by the activity's injected
 * flag. Kind 1 works through the activity's delegate and makes the call keyed by
 * "androidx:appcompat" between two delegate calls.
 */
package app.connection.state;

import app.auth.AuthComponent;
import com.valberex.core.app.presentation.ComposeActivity;
import com.valberex.core.onboarding.presentation.StravaActivity;

public final class ActivityCallback implements d.a_2 {
   public final h.g_2 activity;
   public final int kind;

   public ActivityCallback(h.g_2 activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public void a() {
      switch (this.kind) {
         case 0:
            // If kind is 0 and the activity is not a ComposeActivity, this cast throws
            // ClassCastException; the same holds for StravaActivity in the default branch.
            ComposeActivity activity = (ComposeActivity)this.activity;
            if (!activity.injected) {
               activity.injected = true;
               ((ComposeComponent)activity.c()).getClass();
            }
            break;
         case 1:
            h.k_2 delegate = this.activity.r();
            delegate.c();
            ((k3.d_2)this.activity.e.d).c("androidx:appcompat");
            delegate.f();
            break;
         default:
            StravaActivity stravaActivity = (StravaActivity)this.activity;
            if (!stravaActivity.injected) {
               stravaActivity.injected = true;
               ((AuthComponent)stravaActivity.c()).getClass();
            }
      }
   }
}
