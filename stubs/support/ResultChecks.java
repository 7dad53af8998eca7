// Stands in for the shrunk name of kotlin.ResultKt.throwOnFailure (coroutine bodies call it on
// resumption): hands on to kotlin.ResultKt.
package support;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
