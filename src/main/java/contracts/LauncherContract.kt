package contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import app.auth.AuthResult

/**
 * The Strava sign-in launched from the account screen: a null input opens StravaActivity over
 * Strava's authorisation page (the activity shows the page and takes the redirect), any other intent
 * is launched as it is. The result is the code StravaActivity hands back as "token" (TokenSuccess),
 * or NoToken when the user cancels or no code comes back.
 */
class LauncherContract : ActivityResultContract<Intent?, AuthResult>() {
    override fun createIntent(context: Context, input: Intent?): Intent =
        input ?: Intent(context, com.valberex.core.onboarding.presentation.StravaActivity::class.java).setData(Uri.parse(AUTHORIZE_URL))

    override fun parseResult(resultCode: Int, intent: Intent?): AuthResult {
        val code = intent?.getStringExtra("token")
        return if (resultCode == Activity.RESULT_OK && !code.isNullOrEmpty()) AuthResult.TokenSuccess(code) else AuthResult.NoToken
    }

    private companion object {
        /** Strava's mobile authorisation page (a guess: the tree does not give the page or the app's client values). */
        const val AUTHORIZE_URL = "https://www.strava.com/oauth/mobile/authorize?response_type=code&approval_prompt=auto&scope=activity:write"
    }
}
