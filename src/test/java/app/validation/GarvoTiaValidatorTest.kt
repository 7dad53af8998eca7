/*
 * Checks GarvoTiaValidator on the four vehicle fields. A map with every field valid passes, and a
 * map with two bad fields reports exactly those two, each with its error kind.
 */
package app.validation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The theft report's vehicle details: every field filled, none over 50 characters. */
class GarvoTiaValidatorTest {
    @Test
    fun blankAndTooLongFieldsAreReportedByField() {
        // Model at exactly 50 characters sits on the limit and still passes.
        val valid = mapOf(
            TextFieldState.Brand to "Brand",
            TextFieldState.Model to "M".repeat(50),
            TextFieldState.Color to "red",
            TextFieldState.FrameNumber to "F1",
        )
        assertEquals(ValidationPassed, GarvoTiaValidator.validate(valid))

        // Model at 51 characters is one over the limit. Color is 60 spaces, so it is both blank
        // and too long.
        val result = GarvoTiaValidator.validate(
            valid + mapOf(TextFieldState.Model to "M".repeat(51), TextFieldState.Color to " ".repeat(60)),
        ) as InvalidFieldsError
        assertEquals(setOf(TextFieldState.Model, TextFieldState.Color), result.errors.keys)
        assertTrue(result.errors[TextFieldState.Model] is TooLongValidationError)
        // Blank wins over too long.
        assertEquals(BlankValidationError, result.errors[TextFieldState.Color])
    }
}
