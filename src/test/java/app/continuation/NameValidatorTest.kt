package app.continuation

import app.session.Error
import app.session.Success
import org.junit.Assert.assertEquals
import org.junit.Test

/** The name that sign-up and the account's edit-name screen accept: 1 to 30 characters. */
class NameValidatorTest {
    @Test
    fun nameIsOneToThirtyCharacters() {
        assertEquals(Error(DeviceInfo), NameValidator.validateName(""))
        assertEquals(Success(Unit), NameValidator.validateName("R"))
        assertEquals(Success(Unit), NameValidator.validateName("R".repeat(30)))
        assertEquals(Error(NameTooLong), NameValidator.validateName("R".repeat(31)))
    }
}
