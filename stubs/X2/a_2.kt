// Stands in for androidx.preference's Preference.SummaryProvider under its shrunk name: hands the
// real provideSummary on to c.
package X2

import androidx.preference.Preference

interface a_2 : Preference.SummaryProvider<Preference> {
    fun c(preference: Preference): CharSequence?

    override fun provideSummary(preference: Preference): CharSequence? = c(preference)
}
