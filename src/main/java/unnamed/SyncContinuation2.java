/*
 * Saved suspension state for SyncManager.synchronize. On resume it stores the result, sets the
 * label's top bit, and calls synchronize again with two nulls and itself. The manager, both
 * strings and savedValue are left for that method to fill.
 */
package unnamed;

public final class SyncContinuation2 extends continuation.SuspendFrame {
   public sync.SyncManager manager;
   public String firstString;
   public String secondString;
   public long savedValue;
   public Object result;
   public int label;
   public final sync.SyncManager owner;

   public SyncContinuation2(sync.SyncManager owner, continuation.SuspendFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.synchronize(null, null, this);
   }
}
