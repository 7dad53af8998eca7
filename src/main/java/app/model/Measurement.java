/*
 * Read-only contract for an item exposing name, title, order and priority.
 */
package app.model;

public interface Measurement {
  int getName();
  String getTitle();
  int getOrder();
  int getPriority();
}
