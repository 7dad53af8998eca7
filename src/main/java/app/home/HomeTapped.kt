package app.home

/** A tap on the home entry, handed to the screen's callback once focus is cleared. */
data object HomeTapped
