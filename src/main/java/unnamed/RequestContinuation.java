/*
 * Saved suspension state for HwAddressResolver.scanForAddress. On resume it stores the result,
 * sets the label's top bit, and calls scanForAddress again; the resolver field is left for that
 * method.
 */
package unnamed;

public final class RequestContinuation extends continuation.SuspendFrame {
   public HwAddressResolver resolver;
   public Object result;
   public int label;
   public final HwAddressResolver owner;

   public RequestContinuation(HwAddressResolver owner, continuation.SuspendFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.scanForAddress(null, this);
   }
}
