package models

/** What an info card shows: its title and its text. */
data class CardInfo(val title: String, val text: String)
