package F7

/**
 * The restart block of the two-text composables under its shrunk name (first text, changed, kind,
 * second text): PreviewContentLambda, whose kind 0 re-runs SerializationSupport.showTermsText and 1
 * showSubtitledText.
 */
typealias d_2 = app.ui2.PreviewContentLambda
