// Stands in for top-level functions of kotlinx.coroutines (launch, runBlocking, cancelChildren, SupervisorJob,
// CancellationException, handleCoroutineException, CompletableDeferred) under the shrunk name
// Tf.E_2; each hands on to the real function.
package Tf;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class E_2 {
    private E_2() {
    }

    /** launch, in the shrunk form of coroutines.CoroutineBuildersKt.launch. */
    @SuppressWarnings("rawtypes")
    public static Job B(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        return coroutines.CoroutineBuildersKt.launch(scope, context, start, block, defaults);
    }

    /** runBlocking(context, block). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object F(CoroutineContext context, Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(context, block);
    }

    /** handleCoroutineException(context, exception). */
    public static void v(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /** CancellationException(message, cause). */
    public static CancellationException a(String message, Throwable cause) {
        return ExceptionsKt.CancellationException(message, cause);
    }

    /** Job.cancelChildren(): cancels the job's children, the job itself stays active. */
    public static void k(Job job) {
        JobKt.cancelChildren(job, (CancellationException) null);
    }

    /** CoroutineContext.cancelChildren(): cancels the children of the context's job. */
    public static void l(CoroutineContext context) {
        JobKt.cancelChildren(context, (CancellationException) null);
    }

    /** CompletableDeferred(), with no parent job. */
    @SuppressWarnings("rawtypes")
    public static CompletableDeferred b() {
        return CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
    }

    /** SupervisorJob(), with no parent job: the root job of a scope. */
    public static kotlinx.coroutines.CompletableJob e() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob((kotlinx.coroutines.Job) null);
    }
}
