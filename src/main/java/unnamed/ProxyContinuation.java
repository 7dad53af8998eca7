/*
 * Saved suspension state for CaseHandler.resumeByCase. On resume it stores the result, sets the
 * label's top bit with Integer.MIN_VALUE, and calls resumeByCase again with a null first argument
 * and itself.
 */
package unnamed;

public final class ProxyContinuation extends continuation.SuspendFrame {
   public Object result;
   public int label;
   public final handlers.CaseHandler owner;

   public ProxyContinuation(handlers.CaseHandler owner, coroutines.ResumeTarget completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.resumeByCase(null, this);
   }
}
