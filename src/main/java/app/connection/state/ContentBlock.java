/*
 * Captures every argument for a scaffold body and forwards them on invoke. invoke replays the
 * stored layout, header, snackbar state, body, insets, enabled flag and modifier lambda into
 * ScreenRenderer.renderScaffoldBody, together with the current composer, the adjusted flags and
 * the id.
 */
package app.connection.state;

import app.ui10.ScreenRenderer;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.SnackbarHostState;

public final class ContentBlock implements If.e_2 {
   public final If.e_2 body;
   public final boolean enabled;
   public final int flags;
   public final If.e_2 header;
   public final int id;
   public final G0.e_2 modifier;
   public final SnackbarHostState navigator;
   public final androidx.compose.ui.Modifier layout;
   public final WindowInsets shape;

   public ContentBlock(androidx.compose.ui.Modifier layout, If.e_2 header, SnackbarHostState navigator, If.e_2 body, WindowInsets shape, boolean enabled, G0.e_2 modifier, int flags, int id) {
      this.layout = layout;
      this.header = header;
      this.navigator = navigator;
      this.body = body;
      this.shape = shape;
      this.enabled = enabled;
      this.modifier = modifier;
      this.flags = flags;
      this.id = id;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      ((Integer)changedArg).intValue();
      // header and body must implement Function2 and modifier must implement Function3, or these
      // casts fail. The flags value always gets its lowest bit set before y0.d_2.d0 is applied;
      // for example, flags 6 becomes 7.
      ScreenRenderer.renderScaffoldBody(this.layout, (kotlin.jvm.functions.Function2)this.header, this.navigator, (kotlin.jvm.functions.Function2)this.body, this.shape, this.enabled, (kotlin.jvm.functions.Function3)this.modifier, composer, y0.d_2.d0(this.flags | 1), this.id);
      return vf.A_2.a;
   }
}
