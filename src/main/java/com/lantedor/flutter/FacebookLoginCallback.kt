/*
 * Turns the outcome of a Facebook login into a result map for resolveSocialLogin on the given
 * session. On success it asks the Graph API for the signed-in user's own profile and logs the SDK
 * out when the reply arrives. It then passes either an error map or the map from
 * buildFacebookProfile. Cancel and error report status maps directly.
 */
package com.lantedor.flutter

import android.os.Bundle
import com.lantedor.flutter.FlutterManager.FlutterSession
import com.lantedor.flutter.FlutterManager.buildFacebookProfile
import com.lantedor.flutter.FlutterManager.resolveSocialLogin
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

class FacebookLoginCallback(
            private val loginManager: LoginManager,
            private val session: FlutterSession
        ) : FacebookCallback<LoginResult> {

            override fun onSuccess(loginResult: LoginResult) {
                val request = GraphRequest.newMeRequest(loginResult.accessToken) { me, _ ->
                    // Clear the SDK login state once the profile request has returned.
                    loginManager.logOut()
                    // A null profile object means the read failed, so buildFacebookProfile is
                    // never called with it.
                    if (me == null) {
                        resolveSocialLogin(session, mapOf("status" to "error", "message" to "Failed to read Facebook profile"))
                        return@newMeRequest
                    }
                    resolveSocialLogin(session, buildFacebookProfile(me))
                }
                // The profile reply is limited to these five fields, which is all that
                // buildFacebookProfile gets to read.
                request.parameters = Bundle().apply { putString("fields", "id,name,email,gender,birthday") }
                request.executeAsync()
            }

            override fun onCancel() {
                resolveSocialLogin(session, mapOf("status" to "cancelled"))
            }

            override fun onError(error: FacebookException) {
                resolveSocialLogin(
                    session,
                    mapOf("status" to "error", "message" to (error.message ?: "Facebook login failed"))
                )
            }
        }
