/*
 * Builds Retrofit instances for two backends. Each has an OkHttp client that adds a bearer
 * Authorization header and sets 60-second read and write timeouts. The base URLs and the session
 * token live in mutable companion fields, and every call to getClient or getClientV2 overwrites
 * them. The interceptor reads SESSION_TOKEN each time a request runs, so a later build also
 * changes the header sent by clients built earlier. A new client is built on every call, and
 * nothing is cached.
 */
package com.lantedor.newArch.features.enhancement.retrofit

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.lantedor.BookDocApp

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClient {
    companion object {
        var BASE_URL: String? = ""
        var BASE_URL_V2: String? = ""
        /**
         * Shared by both clients' interceptors; the value comes from whichever builder ran last.
         */
        var SESSION_TOKEN: String? = ""
        fun getClient(context: Context): Retrofit {
            val sharedPreferences = BookDocApp.getSharedPreferences()
            // Retrofit rejects a base URL that does not end in "/".
            // The system property lantedor.api.url, when set (the stand-in backend sets it), replaces the host, as in BookdocApi.
            BASE_URL = System.getProperty("lantedor.api.url") ?: "https://api.healthdesk.example/api/"

            // The token is stored in shared preferences under "authorization". A missing or empty
            // token leaves requests without the header.
            SESSION_TOKEN = sharedPreferences.getString("authorization", "")

            val builder = OkHttpClient.Builder()
            builder.addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    var original = chain.request()
                    var request =
                        original.newBuilder().method(original.method, original.body)
                            .build()
                    // With a token "abc" the header becomes "bearer abc". With a null or empty
                    // token, the copy built above goes out unchanged.
                    if (SESSION_TOKEN != null && SESSION_TOKEN!!.isNotEmpty()) {
                        request =
                            original.newBuilder().header("Authorization", "bearer" + " " + SESSION_TOKEN)
                                .method(original.method, original.body).build()
                    }
                    return chain.proceed(request)
                }
            })
            // Only the read and write timeouts are raised; the connect timeout keeps OkHttp's
            // default.
            val client = builder.readTimeout(60, TimeUnit.SECONDS).writeTimeout(
                60,
                TimeUnit.SECONDS
            ).build()
            // Retrofit's built-in converter returns ResponseBody results before Gson is consulted;
            // Gson handles only the JsonObject request bodies.
            val retrofit = Retrofit.Builder().baseUrl(BASE_URL.toString())
                .addConverterFactory(GsonConverterFactory.create()).client(client).build()
            return retrofit
        }

        /**
         * This builds the same client as getClient against the v2 host, and its callbacks run on
         * the main thread.
         */
        fun getClientV2(context: Context): Retrofit {
            val sharedPreferences = BookDocApp.getSharedPreferences()
            // The system property lantedor.api.v2.url, when set, replaces the v2 host.
            BASE_URL_V2 = System.getProperty("lantedor.api.v2.url") ?: "https://api-v2.healthdesk.example/api/"

            SESSION_TOKEN = sharedPreferences.getString("authorization", "")

            val builder = OkHttpClient.Builder()
            builder.addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    var original = chain.request()
                    var request =
                        original.newBuilder().method(original.method, original.body)
                            .build()
                    if (SESSION_TOKEN != null && SESSION_TOKEN!!.isNotEmpty()) {
                        request =
                            original.newBuilder().header("Authorization", "bearer" + " " + SESSION_TOKEN)
                                .method(original.method, original.body).build()
                    }
                    return chain.proceed(request)
                }
            })
            val client = builder.readTimeout(60, TimeUnit.SECONDS).writeTimeout(
                60,
                TimeUnit.SECONDS
            ).build()
            // Callbacks on the main looper, as Retrofit's Android platform delivers them on a device (on a plain JVM it
            // would run them on OkHttp's threads, where a list's update races the screen's layout and can be lost).
            val retrofit = Retrofit.Builder().baseUrl(BASE_URL_V2.toString())
                .addConverterFactory(GsonConverterFactory.create()).client(client)
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build()
            return retrofit
        }
    }
}
