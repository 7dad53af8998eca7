// Stands in for the reCAPTCHA Enterprise SDK (not served on Maven Central): a tasks client for a site
// key, keeping what it is given.
package com.google.android.recaptcha

import android.app.Application
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class RecaptchaTasksClient(val application: Application, val siteKey: String)

object Recaptcha {
    @JvmStatic
    fun getTasksClient(application: Application, siteKey: String): Task<RecaptchaTasksClient> =
        Tasks.forResult(RecaptchaTasksClient(application, siteKey))
}
