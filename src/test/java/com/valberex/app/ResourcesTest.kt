/*
 * Resolves an InstagramLink's title and icon ids against a plain Application, checking the
 * string's text and that the drawable loads.
 */
package com.valberex.app

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.links.InstagramLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A plain Application keeps App's own start-up from running for this resource check.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun linkTitleAndIconResolveByTheirNumbers() {
        val link = InstagramLink()
        // A string used only by number holds its own resource name.
        assertEquals("string_7f120261", context.getString(link.title))
        assertNotNull(context.getDrawable(link.icon))
    }
}
