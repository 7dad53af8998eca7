/*
 * Marker interface that joins UnitEvent to ResetOutcome and adds no members.
 */
package app.events2;

public interface UnitEvent extends ResetOutcome {
}
