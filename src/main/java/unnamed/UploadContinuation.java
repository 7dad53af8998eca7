/*
 * Saved suspension state for NotificationEnabler.enableNotifications. On resume it stores the
 * result, sets the label's top bit, and calls enableNotifications again with itself. The pending
 * and lock fields are left for that method to fill.
 */
package unnamed;

public final class UploadContinuation extends continuation.SuspendFrame {
   public Object pending;
   public semaphore.MutexLock lock;
   public Object result;
   public int label;
   public final NotificationEnabler owner;

   public UploadContinuation(NotificationEnabler owner, continuation.SuspendFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.enableNotifications(this);
   }
}
