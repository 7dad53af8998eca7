package F7

// The restart block of the two-text composables (kind 0 SerializationSupport.showTermsText, 1
// showSubtitledText): PreviewContentLambda holds it.
typealias d_2 = app.ui2.PreviewContentLambda
