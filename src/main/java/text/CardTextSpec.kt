package text

/** The text a card shows under its title. */
class CardTextSpec(val text: String)
