/*
 * Three color fields, each built once per instance by passing a fixed long to H_2.d.
 */
package app.connection.state;

import R0.H_2;

public abstract class ColorPalette {
   public final long accentColor = H_2.d(4292540371L);
   public final long surfaceColor = H_2.d(4279398643L);
   public final long borderColor = H_2.d(4290697727L);
}
