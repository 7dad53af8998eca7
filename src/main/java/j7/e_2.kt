package j7

import faq.FaqDetailViewModel
import faq.SettingsFaqDetailState
import kotlinx.coroutines.flow.StateFlow

// The FAQ detail screen's view model (SerializationSupport.showNavigationScreen, which
// ComposableWrapper kind 9 re-runs with a FaqDetailViewModel) under its shrunk name.
typealias e_2 = FaqDetailViewModel

/** Its state under the shrunk name d. */
val FaqDetailViewModel.d: StateFlow<SettingsFaqDetailState> get() = state
