/*
 * Checks the password classifier at its length boundaries, 7/8 and 30/31, and the email classifier
 * on empty, malformed and valid input. assertSame requires each result to be the very instance
 * named, such as Validation.VALID_PASSWORD, not just an equal value.
 */
package validation

import android.app.Application
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The sign-up password's length bounds and the email shapes the sign-in and sign-up forms accept. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValidationTest {
    @Test
    fun passwordIsEightToThirtyCharacters() {
        // Empty input has its own result, reported instead of TOO_SHORT.
        assertSame(PasswordError.EMPTY, Validation.classifyPassword(""))
        assertSame(PasswordError.TOO_SHORT, Validation.classifyPassword("a".repeat(7)))
        // Both bounds are inclusive: 8 and 30 characters are valid, while 7 and 31 are not.
        assertSame(Validation.VALID_PASSWORD, Validation.classifyPassword("a".repeat(8)))
        assertSame(Validation.VALID_PASSWORD, Validation.classifyPassword("a".repeat(30)))
        assertSame(PasswordError.TOO_LONG, Validation.classifyPassword("a".repeat(31)))
    }

    @Test
    fun emailNeedsAnAddressShape() {
        assertSame(Validation.EMPTY, Validation.classifyEmail(""))
        // An @ with nothing after it is invalid.
        assertSame(Validation.INVALID, Validation.classifyEmail("rider@"))
        // Without an @, the input is invalid.
        assertSame(Validation.INVALID, Validation.classifyEmail("rider example.com"))
        // A dotted local part, a plus tag and a multi-label domain are all accepted.
        assertSame(Validation.VALID_EMAIL, Validation.classifyEmail("rider.one+bike@example.co.uk"))
    }
}
