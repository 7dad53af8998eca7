package settings.faq

/**
 * Sends a ShowDetail event for faqId on the view model's events, which
 * SettingsFaqNavigationHandler turns into navigation to the detail route.
 */
class SettingsFaqDetailLoadContinuation(private val viewModel: SettingsFaqViewModel, private val faqId: Long) {
    public suspend operator fun invoke() {
        viewModel.events.send(ShowDetail(faqId))
    }
}
