/*
 * Holds the FAQ screen's grouped FAQs and whether loading is shown.
 */
package settings.faq

import app.support.FaqGroup

data class SettingsFaqState(val faqGroups: List<FaqGroup>, val isLoadingVisible: Boolean)
