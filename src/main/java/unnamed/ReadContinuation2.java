/*
 * Saved suspension state for FirmwareUpdateCoordinator.runInParallel. On resume it stores the
 * result, sets the label's top bit, and calls runInParallel again with null and itself. The group
 * field is left for that method to fill.
 */
package unnamed;

public final class ReadContinuation2 extends continuation.SuspendFrame {
   public parallel.TaskGroup group;
   public Object result;
   public int label;
   public final FirmwareUpdateCoordinator owner;

   public ReadContinuation2(FirmwareUpdateCoordinator owner, continuation.SuspendFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.runInParallel(null, this);
   }
}
