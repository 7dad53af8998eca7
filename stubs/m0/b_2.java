// Stands in for kotlin.ResultKt.throwOnFailure under the shrunk name m0.b_2.h0: a coroutine's
// invokeSuspend throws the exception that the result it resumed with carries.
package m0;

public final class b_2 {
    private b_2() {
    }

    public static void h0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
