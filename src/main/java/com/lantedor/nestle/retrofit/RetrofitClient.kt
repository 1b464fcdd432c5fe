package com.lantedor.nestle.retrofit

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClient {

    companion object {

        /**
         * Only SESSION_TOKEN is read; requests go to the base URL fixed in getClient.
         */
        var BASE_URL: String? = ""
        var SESSION_TOKEN: String? = ""

        fun getClient(context: Context): Retrofit {
            // A new OkHttpClient and Retrofit are built on every call, so the token is read per
            // request.
            val client = OkHttpClient.Builder().apply {
                addInterceptor(object : Interceptor {
                    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                        var request: Request = chain.request()
                        request = request.newBuilder().method(request.method, request.body).build()
                        // The Authorization header is added only for a non-null, non-empty token;
                        // otherwise the request is unauthenticated.
                        if (SESSION_TOKEN != null && SESSION_TOKEN!!.length > 0) {
                            request = request.newBuilder()
                                .header("Authorization", "bearer " + SESSION_TOKEN)
                                .method(request.method, request.body)
                                .build()
                        }
                        return chain.proceed(request)
                    }
                })
            }
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build()

            // The system property lantedor.nestle.api.url, when set (the stand-in backend sets it
            // to its loopback address), replaces the host.
            val retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("lantedor.nestle.api.url") ?: "https://api.clinic-app.example/api/")
                .addConverterFactory(GsonConverterFactory.create())
                // Callbacks on the main looper, as Retrofit's Android platform delivers them on a
                // device (on a plain JVM it would run them on OkHttp's threads).
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                .client(client)
                .build()

            return retrofit
        }
    }
}
