/*
 * A mutable title paired with a raw ArrayList that is created once and never reassigned.
 */
package app.collections;

import java.util.ArrayList;

public final class Group {
   public final ArrayList items = new ArrayList();
   public String title;
}
