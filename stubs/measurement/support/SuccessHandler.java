// Stands in for the crash-reporting SDK's send-cached-reports continuation under the name
// measurement.support.SuccessHandler; with no crash-reporting backend it sends nothing.
package measurement.support;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

@SuppressWarnings("rawtypes")
public final class SuccessHandler implements SuccessContinuation {
    public final Object task;
    public final Executor executor;

    public SuccessHandler(Object task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }

    /** Runs once the listeners task succeeds; there are no reports to send, so it completes at once. */
    @Override
    public Task then(Object result) {
        return Tasks.forResult(null);
    }
}
