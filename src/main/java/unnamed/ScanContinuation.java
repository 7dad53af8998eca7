/*
 * Saved suspension state for WaypointList.scan. On resume it stores the result, sets the label's
 * top bit, and calls scan again with two nulls and itself. The list, write handle, read handle and
 * flag fields are left for scan to fill.
 */
package unnamed;

public final class ScanContinuation extends continuation.SuspendFrame {
   public waypoints.WaypointList list;
   public refs.WriteHandle writeHandle;
   public refs.ReadHandle readHandle;
   public boolean flag;
   public Object result;
   public int label;
   public final waypoints.WaypointList owner;

   public ScanContinuation(waypoints.WaypointList owner, continuation.SuspendFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.scan(null, null, this);
   }
}
