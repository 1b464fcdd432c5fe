package com.lantedor.oldArch.activ.reporters

import android.app.Activity
import android.content.Intent
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.newArch.data.remote.healthdata.HealthDataRemoteApiV2
import com.lantedor.newArch.data.remote.models.response.GoogleHealthAuthResponse
import com.lantedor.oldArch.common.utils.Logger
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * Connects Google Health: the user signs in with Google granting the fitness read scopes and an
 * offline server auth code, and the backend exchanges that code for the access and refresh
 * tokens that the wearable is then registered with.
 */
class GoogleHealthManager {

    @Inject
    lateinit var api: HealthDataRemoteApiV2

    init {
        BookDocApp.appComponent.inject(this)
    }

    private fun signInOptions(activity: Activity): GoogleSignInOptions =
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestScopes(Scope(SCOPE_ACTIVITY_READ), Scope(SCOPE_SLEEP_READ))
            .requestServerAuthCode(activity.getString(R.string.GOOGLE_HEALTH_SERVER_CLIENT_ID), true)
            .build()

    /**
     * The sign-in screen to start for a result; a previous account is signed out first so the
     * user can pick the account to connect.
     */
    fun getSignInIntent(activity: Activity): Intent {
        val client = GoogleSignIn.getClient(activity, signInOptions(activity))
        client.signOut()
        return client.signInIntent
    }

    /**
     * The server auth code from the sign-in result, or null when the sign-in failed or was
     * cancelled.
     */
    fun getServerAuthCode(data: Intent?): String? {
        return try {
            GoogleSignIn.getSignedInAccountFromIntent(data)
                .getResult(ApiException::class.java)
                ?.serverAuthCode
        } catch (e: ApiException) {
            Logger.e(TAG, "Google Health sign in failed, status = ${e.statusCode}")
            null
        }
    }

    /**
     * A response without a body, or with an HTTP error, reaches onError with a null throwable.
     */
    fun exchangeAuthCode(
        code: String,
        onSuccess: (GoogleHealthAuthResponse) -> Unit,
        onError: (Throwable?) -> Unit
    ): Disposable =
        api.exchangeGoogleHealthAuthCode(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    onSuccess(body)
                } else {
                    onError(null)
                }
            }, { throwable ->
                onError(throwable)
            })

    companion object {
        private const val TAG = "GoogleHealthManager"
        private const val SCOPE_ACTIVITY_READ =
            "https://www.googleapis.com/auth/fitness.activity.read"
        private const val SCOPE_SLEEP_READ = "https://www.googleapis.com/auth/fitness.sleep.read"
    }
}
