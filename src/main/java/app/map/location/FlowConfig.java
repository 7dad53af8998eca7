/*
 * Holds one shared G0.e_2, built once at class load from Hide.INSTANCE.
 */
package app.map.location;

public abstract class FlowConfig {
  public static final G0.e_2 DEFAULT_CONFIG;
  static {
    DEFAULT_CONFIG = new G0.e_2(Hide.INSTANCE, false, -1581801811);
  }
}
