package app.validation

/** Marks a value that is a form field's validation error (a GenderSelection). */
@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
annotation class Validation
