package app.notification;

import android.app.NotificationManager;

/**
 * Wrapper for the system {@link NotificationManager} service.
 */
public final class NotificationManagerHolder {

  /**
   * Assigned once in the constructor and never reassigned. No null check is made, so it holds
   * whatever the caller passed.
   */
  public final NotificationManager manager;

  public NotificationManagerHolder(NotificationManager manager) {
    this.manager = manager;
  }
}
