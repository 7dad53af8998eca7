package navigation

/**
 * What a screen is given to navigate with, handed on to its top bar and its event handler. What it
 * offers nothing in the tree says: no caller uses a member of it.
 */
interface Navigator
