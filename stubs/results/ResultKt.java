// Stands in for kotlin.ResultKt.throwOnFailure under the shrunk name results.ResultKt: a coroutine
// throws the exception that the result it resumed with carries.
package results;

public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
