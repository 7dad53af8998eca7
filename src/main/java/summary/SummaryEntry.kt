package summary

/** One row of a summary section (UiHelpers.showEntryList); its callers read none of its members. */
class SummaryEntry
