/*
 * Marker interface that makes every UiEffect also an ErrorEvent and adds no members.
 */
package app.consent.viewmodel;

public interface UiEffect extends ErrorEvent {
}
