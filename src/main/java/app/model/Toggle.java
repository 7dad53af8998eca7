/*
 * Two distinct Marker singletons, ON and OFF, told apart by reference.
 */
package app.model;

public final class Toggle implements Marker {
  public static final Toggle ON = new Toggle();
  public static final Toggle OFF = new Toggle();
}
