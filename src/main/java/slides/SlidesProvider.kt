package slides

/** The app's singleton slides provider (ServiceProvider id 38); no caller reads a member of it yet. */
class SlidesProvider
