/*
 * Three distinct Status2 singletons, told apart only by reference.
 */
package app.model;

public final class Level2 implements Status2 {
  public static final Level2 LOW = new Level2();
  public static final Level2 MEDIUM = new Level2();
  public static final Level2 HIGH = new Level2();
}
