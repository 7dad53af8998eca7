/*
 * Holds one shared ResetEvent instance, a stateless ForgotPasswordEvent.
 */
package app.events2;

public final class ResetEvent implements ForgotPasswordEvent {

    public static final ResetEvent INSTANCE;

    static {

        INSTANCE = new ResetEvent();
    }
}
