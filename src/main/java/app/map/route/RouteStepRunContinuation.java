/*
 * Holds the paused state of RouteStepRunner.run between suspensions.
 */
package app.map.route;

public final class RouteStepRunContinuation extends Bf.ContinuationImpl {
  public Object result;
  public int label;
  public final RouteStepRunner source;

  public RouteStepRunContinuation(
      RouteStepRunner source, Bf.ContinuationImpl continuation) {
    super(continuation);
    this.source = source;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks a resume, so run continues from this object despite the null argument.
    this.label |= Integer.MIN_VALUE;
    return source.run(null, this);
  }
}
