package faq

import androidx.lifecycle.ViewModel

/** The FAQ list's view model, in the plainest form the view model graph (ComponentFactory) implies: it holds what the graph hands it. */
class FaqViewModel(
    @JvmField val faqSource: Any?,
    @JvmField val supportPreferences: Any?,
) : ViewModel()
