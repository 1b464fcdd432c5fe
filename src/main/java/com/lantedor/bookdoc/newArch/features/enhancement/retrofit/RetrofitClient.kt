/*
 * Builds a Retrofit instance whose OkHttp client adds a bearer token from shared preferences to
 * outgoing requests. Each getClient call reloads the token and builds a fresh client with a Gson
 * converter and 60-second read and write timeouts.
 */
package com.lantedor.bookdoc.newArch.features.enhancement.retrofit

import android.content.Context
import android.content.SharedPreferences

import com.lantedor.bookdoc.BookDocApp

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClient {

    companion object {
        var BASE_URL = ""
        /**
         * The interceptor reads this when each request is sent, so a later getClient call also
         * changes the header sent by clients built earlier.
         */
        var SESSION_TOKEN: String? = ""

        fun getClient(context: Context): Retrofit {
            val pref: SharedPreferences = BookDocApp.getSharedPreferences()
            BASE_URL = "https://api.healthapp.example/api/"

            // A missing "authorization" preference gives an empty string, which the interceptor
            // treats as no token.
            SESSION_TOKEN = pref.getString("authorization", "")

            val builder = OkHttpClient.Builder()
            builder.addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request()
                    var newRequest = request.newBuilder()
                        .method(request.method(), request.body())
                        .build()

                    // Without a non-empty token, the request goes out with only its method and
                    // body copied. Otherwise an Authorization header "bearer <token>" is set,
                    // replacing any existing one.
                    if (SESSION_TOKEN != null && SESSION_TOKEN!!.length > 0) {
                        newRequest = request.newBuilder()
                            .header("Authorization", "bearer $SESSION_TOKEN")
                            .method(request.method(), request.body())
                            .build()
                    }
                    return chain.proceed(newRequest)
                }
            })
            builder.readTimeout(60, TimeUnit.SECONDS)
            builder.writeTimeout(60, TimeUnit.SECONDS)

            val client = builder.build()

            val retrofit = Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
            return retrofit
        }

    }


}
