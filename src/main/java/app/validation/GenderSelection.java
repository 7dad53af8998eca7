package app.validation;

/** A validation error of a form field, such as TooLongValidationError. */
public interface GenderSelection {
}
