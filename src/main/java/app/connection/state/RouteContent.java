package app.connection.state;

import u0.V3_2;
import androidx.compose.material3.Typography;
import u0.a4_2;
import u0.u1_2;

/**
 * Draws one piece of a Route: index 0 draws the route's icon, and any other index draws its title
 * as text. Both branches cast the first argument to a Composer and the second to a Number. Both
 * skip to the group end instead of drawing when the skip test holds, and both return vf.A_2.a.
 */
public final class RouteContent implements If.e_2 {
   public final Route content;
   /**
    * Only 0 is special-cased; for example, 1 or 5 both select the title branch.
    */
   public final int index;

   public RouteContent(Route content, int index) {
      this.index = index;
      this.content = content;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      int changed;
      androidx.compose.runtime.Composer composer;
      Route content;
      switch (this.index) {
         case 0:
               composer = (androidx.compose.runtime.Composer)composerArg;
               changed = ((Number)changedArg).intValue();
               // When changed & 11 equals 2 and getSkipping() is true, only skipToGroupEnd() runs. For example, changed 2
               // gives 2, while changed 3 gives 3 and draws the icon.
               if ((changed & 11) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  content = this.content;
                  // The icon id from the route is first passed through wf.z_2.o with the composer,
                  // and the result goes to u1_2.a.
                  u1_2.a(wf.z_2.o(content.getIconRes(), 0, composer), null, null, 0L, composer, 56, 12);
               }

               return vf.A_2.a;
         default:
               composer = (androidx.compose.runtime.Composer)composerArg;
               changed = ((Number)changedArg).intValue();
               // Uses the same skip test as the icon branch.
               if ((changed & 11) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  content = this.content;
                  // The title text is obtained from mc.q_2.h using the route's title id. Its style
                  // is the titleSmall of the Typography read through composer.consume, so it
                  // follows whatever Typography the surrounding composition provides.
                  V3_2.b(
                     mc.q_2.h(content.getTitleRes(), composer),
                     null,
                     0L,
                     0L,
                     null,
                     null,
                     null,
                     0L,
                     null,
                     null,
                     0L,
                     2,
                     false,
                     1,
                     0,
                     null,
                     ((Typography)composer.consume(a4_2.a)).getTitleSmall(),
                     composer,
                     0,
                     3120,
                     55294
                  );
               }

               return vf.A_2.a;
      }
   }
}
