/*
 * Saved suspension state for JobRegistry.cancelAll. On resume it stores the result, sets the
 * label's top bit, and calls cancelAll again; the registry and permit fields are left for that
 * method.
 */
package unnamed;

public final class SaveContinuation2 extends continuation.SuspendFrame {
   public JobRegistry registry;
   public semaphore.Permit permit;
   public Object result;
   public int label;
   public final JobRegistry owner;

   public SaveContinuation2(JobRegistry owner, coroutines.ResumeTarget completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.cancelAll(this);
   }
}
