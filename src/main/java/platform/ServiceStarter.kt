package platform

import android.content.Context

/** Holds the application context that services are started from. */
open class ServiceStarter(val context: Context)
