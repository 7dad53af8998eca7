package settings.faq

import app.support.FaqGroup

/** Puts each list of FAQ groups read from the FaqEntity table into the view model's state. */
class FaqsCollector(private val viewModel: SettingsFaqViewModel) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        val faqGroups = value as List<FaqGroup>
        do {
            val previous = viewModel.state.value
        } while (!viewModel.state.compareAndSet(previous, previous.copy(faqGroups = faqGroups)))
    }
}
