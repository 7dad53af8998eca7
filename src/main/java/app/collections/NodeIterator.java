/*
 * Walks a NavDestination's nodes by position, starting one before the first slot. Each next()
 * advances index and permits exactly one remove(). remove() clears the current element's data,
 * puts the deleted marker into that slot and steps index back, so the following next() reads the
 * same position again. A second remove() without a next() in between throws IllegalStateException.
 */
package app.collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class NodeIterator implements Iterator, Jf.a_2 {
  public int index;
  public final NavDestination owner;

  public NodeIterator(NavDestination destination) {
    this.owner = destination;
    // Starting at -1 makes the first next() read position 0.
    this.index = -1;
  }

  public boolean canRemove;

  @Override
  public final boolean hasNext() {
    return this.index + 1 < this.owner.nodes.g();
  }

  @Override
  public final Object next() {
    if (!this.hasNext()) {
      throw new NoSuchElementException();
    }
    this.canRemove = true;
    ++this.index;
    // The element is cast to NavConstants, so an element of another type throws ClassCastException
    // here.
    return (NavConstants) this.owner.nodes.i(this.index);
  }

  @Override
  public final void remove() {
    if (!this.canRemove) {
      throw new IllegalStateException("You must call next() before you can remove an element");
    }
    S.J_2 list = owner.nodes;
    ((NavConstants) list.i(index)).data = null;
    // Put the deleted marker into the slot unless it is already there
    Object[] values = list.c;
    if (values[index] != S.n_2.c) {
      values[index] = S.n_2.c;
      list.a = true;
    }
    --this.index;
    this.canRemove = false;
  }
}
