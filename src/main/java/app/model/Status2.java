/*
 * Feature2 subtype that adds no members; Level2 implements it.
 */
package app.model;

public interface Status2 extends Feature2 {
}
