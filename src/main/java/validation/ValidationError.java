package validation;

/** Why an entered form value is refused: RequiredError (left empty) or FormatError (not of the expected form). */
public interface ValidationError {
}
