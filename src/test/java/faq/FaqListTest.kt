package faq

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponent
import app.di2.DependencyGraph
import app.di2.ViewModelProviders
import com.valberex.app.App
import com.valberex.app.ShadowFirebaseInitApplication
import com.valberex.core.app.data.local.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The FAQ list, as the view-model graph builds it, follows the FaqEntity table, grouped by title in first-seen order. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInitApplication::class])
class FaqListTest {
    @Test
    fun listFollowsTheFaqTable() {
        val component = ApplicationProvider.getApplicationContext<App>().component as AppComponent
        val sql = (component.appDatabaseProvider.get() as AppDatabase).openHelper.writableDatabase
        for (row in listOf(arrayOf<Any>(1L, "Q1", "A1", "Riding"), arrayOf<Any>(2L, "Q2", "A2", "Account"), arrayOf<Any>(3L, "Q3", "A3", "Riding")))
            sql.execSQL("INSERT INTO FaqEntity VALUES (?, ?, ?, ?)", row)
        val graph = ViewModelProviders(component, DependencyGraph(component), SavedStateHandle())
        val viewModel = graph.switchingProvider65.get() as FaqViewModel
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.state.value.faqGroups.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val groups = viewModel.state.value.faqGroups
        assertEquals(listOf("Riding", "Account"), groups.map { it.title })
        assertEquals(listOf("Q1", "Q3"), groups[0].faqs.map { it.question })
    }
}
