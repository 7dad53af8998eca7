/*
 * A coroutine body that deletes one file and returns Unit. create copies the file into a new
 * instance for each run. invoke runs that instance right away and discards what invokeSuspend
 * returns.
 */
package voice;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import continuations.Continuation2;
import app.mapping.MapperKt;
import kotlin.Unit;

public final class FileDeleteJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only the file is captured. The scope passed to create is not stored.
     */
    public final File file;

    public FileDeleteJob(File file, Continuation2 continuation2) {
        super(2, continuation2);
        this.file = file;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new FileDeleteJob(this.file, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FileDeleteJob fileDeleteJob = (FileDeleteJob) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        fileDeleteJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MapperKt.throwIfFailed(obj);
        // The boolean from delete is ignored. A missing file or a failed delete ends the same way
        // as a successful one, with no exception.
        this.file.delete();
        return Unit.INSTANCE;
    }
}
