package preferencedefaults

/** The default values of the user preferences, in the plainest form the view model graph (ComponentFactory) implies: it holds what the graph hands it. */
class PreferenceDefaults
