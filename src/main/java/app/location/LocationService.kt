package app.location

import android.os.Handler

/** The service LocationReceiver's hand-over kind posts to, on its handler. No file creates that kind yet. */
class LocationService(val handler: Handler)
