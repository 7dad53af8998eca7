/*
 * Saved suspension state for TaskRunner.resumeTask. On resume it stores the result, sets the
 * label's top bit, and calls resumeTask again with itself. The runner and items fields are left
 * for that method to fill.
 */
package unnamed;

import java.util.List;

public final class StepContinuation extends continuation.SuspendFrame {
   public tasks.TaskRunner runner;
   public List items;
   public Object result;
   public int label;
   public final tasks.TaskRunner owner;

   public StepContinuation(tasks.TaskRunner owner, continuation.SuspendFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.resumeTask(this);
   }
}
