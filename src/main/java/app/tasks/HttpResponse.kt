package app.tasks

/** A finished HTTP GET (CmSdkTaskHolder.httpGet): its status code and UTF-8 body. */
class HttpResponse(@JvmField val code: Int, @JvmField val body: String?, private val kind: Int)
