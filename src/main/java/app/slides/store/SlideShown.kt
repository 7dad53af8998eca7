package app.slides.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Whether the slide [slideKey] is among the seen slides (markSlideSeen's set); follows changes. */
fun PreferencesStore.observeSlideShown(slideKey: String): Flow<Boolean> =
    preferences.data.map { preferences -> preferences[SlideKeys.seenSlidesKey]?.contains(slideKey) == true }
