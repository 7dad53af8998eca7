package settings.faq

/** The FAQ list's view model (the view model graph builds it as FaqViewModel) under the name the settings FAQ code uses. */
typealias SettingsFaqViewModel = faq.FaqViewModel
