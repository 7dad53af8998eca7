package account

/** Clears the account's local data on sign-out, in the plainest form the view model graph (ComponentFactory) implies: it holds what the graph hands it. */
class AccountCleaner
