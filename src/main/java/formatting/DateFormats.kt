package formatting

/** The date formats under the name the task screens import them by. */
typealias DateFormats = dateformat.DateFormats
