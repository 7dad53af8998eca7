/*
 * Continuation frame that lets ItemMapper.emit resume. It records the resumed value, then
 * re-enters emit with itself as the continuation and null as the value.
 */
package app.map.location;

import app.tasks.ItemMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultHolder extends ContinuationImpl {
  public final ItemMapper source;
  public int label;
  public Object result;
  public ResultHolder(ItemMapper mapItem, Continuation continuation) {
    super(continuation);
    this.source = mapItem;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Keeps the resumed value before re-entering emit with this holder.
    result = obj;
    // Sets the top bit of label and keeps its lower bits unchanged, so the stored label becomes
    // negative.
    label |= Integer.MIN_VALUE;
    return source.emit(null, this);
  }
}
