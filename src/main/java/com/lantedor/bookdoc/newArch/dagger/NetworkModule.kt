/*
 * Builds the shared networking graph for Dagger: one OkHttpClient carrying an authorization-header
 * interceptor, an API-activity recording interceptor and a logging interceptor, with
 * Retrofit-based APIs and a Ktor client layered on top of it. A request passes the interceptors in
 * the order they are added, so the stored token is already on the headers before activity is
 * recorded and logged. The Gson built here is reused by each Retrofit API. The Ktor client
 * configures its own lenient Gson for content negotiation and WebSocket frames. Only the
 * OkHttpClient is scoped; the other providers build a new instance on each injection.
 */
package com.lantedor.bookdoc.newArch.dagger

import android.content.Context
import android.net.TrafficStats
import android.util.Log
import androidx.preference.PreferenceManager
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.newArch.data.remote.CovidService
import com.lantedor.bookdoc.newArch.data.remote.RemoteService
import com.lantedor.bookdoc.oldArch.common.service.user.UserServiceImpl
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import dagger.Module
import dagger.Provides
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.ANDROID
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.http.HttpHeaders
import io.ktor.serialization.gson.GsonWebsocketContentConverter
import io.ktor.serialization.gson.gson
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient

@Module
class NetworkModule @Inject constructor() {

    /**
     * Singleton, so every Retrofit API and the Ktor client share one set of interceptors and
     * timeouts.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        @Named("authorization") headerAuthorizationInterceptor: Interceptor,
        @Named("apiLogging") apiLoggingInterceptor: Interceptor,
        loggingInterceptor: LoggingInterceptor
    ): OkHttpClient =
        OkHttpClient.Builder().apply {
            // OkHttp runs application interceptors in the order added, so the Authorization header
            // exists before the later interceptors see the request.
            addInterceptor(headerAuthorizationInterceptor)
            addInterceptor(apiLoggingInterceptor)
            addInterceptor(loggingInterceptor)
            // The call timeout bounds the whole call at 50 s. Connecting is capped at 10 s and
            // each read at 50 s.
            callTimeout(DEFAULT_CALL_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
            readTimeout(DEFAULT_READ_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
            connectTimeout(DEFAULT_CONNECTION_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
        }.build()

    @Provides
    fun provideLoggingInterceptor(): LoggingInterceptor =
        LoggingInterceptor.Builder()
            .setLevel(Level.NONE)
            .log(Log.DEBUG)
            .tag("NETWORK")
            .request("OkHttpRequest")
            .response("OkHttpResponse")
            .build()

    @Provides
    @Named("authorization")
    fun provideHeaderAuthorizationInterceptor(context: Context): Interceptor =
        Interceptor { chain ->

            val sharedPref = PreferenceManager.getDefaultSharedPreferences(context)
            // An empty default means no stored token, and the header step below is then skipped.
            val MyIDToken = sharedPref.getString("authorization", "")!!

            // tag this thread's socket traffic with the thread id
            TrafficStats.setThreadStatsTag(Thread.currentThread().id.toInt())
            val originalRequest = chain.request()
            // Copies the original headers so the token can be added without dropping any of them.
            val requestBuilder = originalRequest.headers.newBuilder()

            // only add the stored token when the request has no Authorization header of its own
            if (MyIDToken.isNotEmpty() && requestBuilder["Authorization"].isNullOrBlank()) {
                requestBuilder.add("Authorization", MyIDToken)
            }

            chain.proceed(originalRequest.newBuilder().headers(requestBuilder.build()).build());
        }

    @Provides
    fun provideGson(): Gson {
        val gson = GsonBuilder().apply {
            setStrictness(Strictness.LENIENT)
            // Dates are parsed and written with this pattern, ending in a zone field. Lenient mode
            // accepts JSON that strict parsing would reject.
            setDateFormat("yyyy-MM-dd'T'HH:mm:ssz")
            setPrettyPrinting()
        }.create()
        return gson
    }

    @Provides
    fun provideBookDocApi(gson: Gson, okHttpClient: OkHttpClient): BookdocApi {
        return BookdocApi(gson, okHttpClient)
    }

    @Provides
    fun providesCovidApi(gson: Gson, okHttpClient: OkHttpClient): CovidApi {
        return CovidApi(gson, okHttpClient)
    }

    @Provides
    fun provideRemoteService(bookdocApi: BookdocApi): RemoteService {
        // Retrofit generates the service implementation from the interface, using the base URL,
        // Gson and client held by the api object.
        return bookdocApi.create(RemoteService::class.java)
    }

    @Provides
    fun providesCovidService(covidApi: CovidApi): CovidService {
        return covidApi.create(CovidService::class.java)
    }

    @Provides
    fun providesGooglePlacesApi(gson: Gson, okHttpClient: OkHttpClient): GooglePlacesApi {
        return GooglePlacesApi(gson, okHttpClient)
    }

    @Provides
    fun providesKtorHttpClient(client: OkHttpClient): HttpClient {
        return HttpClient(OkHttp) {
            engine {
                config {
                    pingInterval(10L, TimeUnit.SECONDS)
                }
                // The engine reuses the singleton client's interceptors and timeouts. The 10 s
                // ping interval above is configured for its WebSocket connections.
                preconfigured = client
            }
            install(Logging) {
                logger = Logger.ANDROID
                level = LogLevel.ALL
                // Authorization values are masked in the log output, even though ALL also logs
                // headers and bodies.
                sanitizeHeader { header -> header == HttpHeaders.Authorization }
            }
            install(WebSockets) {
                contentConverter = GsonWebsocketContentConverter()
            }
            install(ContentNegotiation) {
                gson {
                    setStrictness(Strictness.LENIENT)
                    setPrettyPrinting()
                }
            }
        }
    }

    @Provides
    @Named("apiLogging")
    fun provideApiLoggingInterceptor(context: Context): Interceptor =
        Interceptor { chain ->

            val originalRequest = chain.request()

            // This runs before proceed, so a request is recorded as its method and full URL joined
            // by " - " even if the call later fails.
            if (BookDocApp.sAppManager.requiredUserActivityMonitoring) {
                BookDocApp.sAppManager.userAPIActivityMonitoringList.add(
                    String.format("%s - %s", originalRequest.method, originalRequest.url.toString())
                )
                // Once the list holds more than maxMonitoringSize entries, it is handed to
                // updateMonitoringData from inside the interceptor, before the request proceeds.
                if (BookDocApp.sAppManager.userAPIActivityMonitoringList.size > BookDocApp.sAppManager.maxMonitoringSize)
                    UserServiceImpl.getInstance().updateMonitoringData(BookDocApp.sAppManager.userAPIActivityMonitoringList)
            }

            chain.proceed(originalRequest)
        }


    companion object {
        /**
         * The call timeout covers the entire call, while the read timeout applies to each read.
         */
        const val DEFAULT_CALL_TIMEOUT_IN_SECONDS = 50L
        const val DEFAULT_READ_TIMEOUT_IN_SECONDS = 50L
        const val DEFAULT_CONNECTION_TIMEOUT_IN_SECONDS = 10L
    }
}
