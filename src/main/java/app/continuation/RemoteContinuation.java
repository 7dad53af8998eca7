package app.continuation;

import Bf.c_2;
import app.tasks.ItemMapper;
import app.common.e_2;

public final class RemoteContinuation extends c_2 {

    public Object result;

    public int continuationState;

    public final ItemMapper itemMapper;

    public RemoteContinuation(ItemMapper itemMapper, e_2 continuation) {
        super(continuation);
        this.itemMapper = itemMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.continuationState |= Integer.MIN_VALUE;
        // emit is re-entered with null as its first argument, so resuming depends on the state
        // held in this object.
        return this.itemMapper.emit(null, this);
    }
}
