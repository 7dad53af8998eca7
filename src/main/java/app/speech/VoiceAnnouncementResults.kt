package app.speech

/** The speech API's error (no voice file; the announcement to speak instead) under the name NavigationCallback kind 0 reads it by. */
typealias VoiceAnnouncementError = speech.SpeechError

/** The speech API's value (the announcement with its voice file) under the name NavigationCallback kind 0 reads it by. */
typealias VoiceAnnouncementValue = speech.SpeechValue
