// Stands in for the base of datatransport's events (com.google.android.datatransport.Event) under
// the name the code uses; TransportEvent keeps the event's fields itself.
package app.transport.event;

public abstract class EventBase {
}
