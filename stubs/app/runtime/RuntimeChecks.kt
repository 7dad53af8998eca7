// Stands in for the check a compiled suspend lambda makes first (kotlin.ResultKt.throwOnFailure on the result it resumes with).
package app.runtime

object RuntimeChecks {
    /** The caller passes no result, so there is no failure to rethrow. */
    fun verify() {}
}
