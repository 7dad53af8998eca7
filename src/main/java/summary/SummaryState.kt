package summary

/** The summary screen's state (UiHelpers.showSummary): two entry sections and the "current of total" count line. */
data class SummaryState(
    val primaryEntries: List<SummaryEntry>,
    val secondaryEntries: List<SummaryEntry>,
    val current: Int,
    val total: Int
)
