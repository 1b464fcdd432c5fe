/*
 * Assembles the HTTP stack: one OkHttpClient carries a header interceptor, an API activity
 * interceptor and a logcat logger, and a Ktor HttpClient reuses that client for REST and WebSocket
 * traffic. Retrofit service interfaces are created through the BookdocApi and BookdocApiV2
 * wrappers. A single Gson configuration feeds those services through their injected dependencies
 * and also backs Ktor's JSON and WebSocket converters. Both custom interceptors log any failure
 * and rethrow it as an IOException.
 */
package com.lantedor.newArch.dagger

import android.content.Context
import android.net.TrafficStats
import androidx.preference.PreferenceManager
import com.lantedor.BookDocApp
import com.lantedor.newArch.data.remote.RemoteService
import com.lantedor.newArch.data.remote.RemoteServiceV2
import com.lantedor.newArch.features.teleconsult.remote.TeleconsultRemoteApiV2
import com.lantedor.newArch.utils.getLocale
import com.lantedor.oldArch.common.service.user.UserServiceImpl
import com.lantedor.oldArch.common.utils.Logger
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import dagger.Module
import dagger.Provides
import dagger.Reusable
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.ANDROID
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.serialization.gson.GsonConverter
import io.ktor.serialization.gson.GsonWebsocketContentConverter
import jakarta.inject.Singleton
import java.io.IOException
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import okhttp3.Interceptor
import okhttp3.OkHttpClient

@Module
class NetworkModule @Inject constructor() {

  @Provides
  @Reusable
  fun provideRemoteService(
    bookdocApi: BookdocApi,
  ): RemoteService =
    bookdocApi.create(RemoteService::class.java)

  @Provides
  @Reusable
  fun provideRemoteServiceV2(
    bookdocApiV2: BookdocApiV2,
  ): RemoteServiceV2 =
      bookdocApiV2.create(RemoteServiceV2::class.java)

  @Provides
  @Reusable
  fun providesTeleconsultRemoteApiV2(
    bookdocApiV2: BookdocApiV2,
  ): TeleconsultRemoteApiV2 =
      bookdocApiV2.create(TeleconsultRemoteApiV2::class.java)

  /**
   * Interceptors run in the order added, so the header interceptor rewrites the request before the
   * activity monitor and the logcat logger see it.
   */
  @Provides
  @Singleton
  fun provideOkHttpClient(
    @Named("headers") headerInterceptor: Interceptor,
    @Named("apiLogging") apiLoggingInterceptor: Interceptor,
    logcatLoggingInterceptor: LoggingInterceptor,
  ): OkHttpClient =
    OkHttpClient.Builder()
      .apply {
        addInterceptor(headerInterceptor)
        addInterceptor(apiLoggingInterceptor)
        addInterceptor(logcatLoggingInterceptor)
        // The call timeout bounds the whole call, so with every limit at 30 s a slow connect
        // followed by a slow read still ends the call at 30 s in total rather than 60 s.
        callTimeout(DEFAULT_CALL_TIMEOUT_MS, TimeUnit.MILLISECONDS)
        readTimeout(DEFAULT_READ_TIMEOUT_MS, TimeUnit.MILLISECONDS)
        writeTimeout(DEFAULT_WRITE_TIMEOUT_MS, TimeUnit.MILLISECONDS)
        connectTimeout(DEFAULT_CONNECTION_TIMEOUT_MS, TimeUnit.MILLISECONDS)
      }
      .build()

  /**
   * Level.NONE keeps this logger silent; the tag and request and response labels only matter if
   * the level is raised.
   */
  @Provides
  fun provideLoggingInterceptor(): LoggingInterceptor =
    LoggingInterceptor.Builder()
      .setLevel(Level.NONE)
      .log(3)
      .tag("NETWORK")
      .request("OkHttpRequest")
      .response("OkHttpResponse")
      .build()

  @Provides
  @Named("apiLogging")
  fun provideApiLoggingInterceptor(context: Context): Interceptor =
    Interceptor { chain ->
      val request = chain.request()
      // Records each call while user activity monitoring is on and flushes the list once it exceeds the limit
      if (BookDocApp.sAppManager.requiredUserActivityMonitoring) {
        // Each entry is the method and the full URL including its query string, joined by " - ",
        // for example "GET - " followed by the URL.
        BookDocApp.sAppManager.userAPIActivityMonitoringList.add(
          String.format(
            "%s - %s",
            request.method,
            request.url.toString()
          )
        )
        // The comparison is strict, so with a limit of 50 the list is handed to
        // updateMonitoringData once it reaches 51 entries.
        if (BookDocApp.sAppManager.userAPIActivityMonitoringList.size > BookDocApp.sAppManager.maxMonitoringSize) {
          UserServiceImpl.getInstance().updateMonitoringData(BookDocApp.sAppManager.userAPIActivityMonitoringList)
        }
      }
      try {
        val response = chain.proceed(request)
        response
      } catch (e: Exception) {
        Logger.logException(e)

        // OkHttp reports call failures as IOException, so other exceptions are wrapped to travel
        // through the normal failure path instead of escaping the call.
        if (e is IOException) {
          throw e
        } else {
          throw IOException(e)
        }
      }
    }

  /**
   * Reads the stored token on every request, so a changed value applies without rebuilding the
   * client.
   */
  @Suppress("DEPRECATION")
  @Provides
  @Named("headers")
  fun provideHeaderInterceptor(context: Context): Interceptor = Interceptor { chain ->
    val authorization =
      PreferenceManager.getDefaultSharedPreferences(context).getString("authorization", "")!!
    // Tags socket traffic from this thread with its id so Android's traffic statistics can
    // attribute it.
    TrafficStats.setThreadStatsTag(Thread.currentThread().id.toInt())

    val originalRequest = chain.request()
    val originalHeaders = originalRequest.headers
    val newHeaders = originalHeaders.newBuilder()


    // The stored token is only added when the request carries neither an Authorization nor a BD header
    if (authorization.isNotEmpty()) {
      if (newHeaders["Authorization"].isNullOrBlank() &&
        newHeaders["BD"].isNullOrBlank()
      ) {
        newHeaders.add("Authorization", authorization)
      }
    }

    // Builds a language tag that includes the script when one is present, e.g. Chinese with script
    // Hant gives "zh-Hant" and plain English gives "en".
    val userLanguage = getLocale()
    val valueUserLanguage =
      if (userLanguage.script.isNotEmpty()) {
        "${userLanguage.language}-${userLanguage.script}"
      } else {
        "${userLanguage.language}"
      }
    // add appends, so a request that already sets X-User-Language ends up with two values.
    newHeaders.add("X-User-Language", valueUserLanguage)

    val newRequest =
      originalRequest.newBuilder()
        .headers(newHeaders.build())
        .build()

    try {
      chain.proceed(newRequest)
    } catch (e: Exception) {
      Logger.logException(e)

      if (e is IOException) {
        throw e
      } else {
        throw IOException(e)
      }
    }
  }

  @Provides
  @Reusable
  fun provideGson(): Gson =
    GsonBuilder().run {
      // Lenient parsing accepts malformed JSON such as unquoted names; the date pattern applies to
      // java.util.Date, while java.time types go through the registered converters.
      setStrictness(Strictness.LENIENT)
      setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSz")
      setPrettyPrinting()
      registerTypeAdapter(LocalTime::class.java, GsonLocalTimeTypeConverter())
      registerTypeAdapter(LocalDate::class.java, GsonLocalDateTypeConverter())
      registerTypeAdapter(ZonedDateTime::class.java, GsonZonedDateTimeTypeConverter())
      create()
    }

  @Provides
  fun providesKtorHttpClient(
    client: OkHttpClient,
    gson: Gson
  ): HttpClient = HttpClient(OkHttp) {
    // Engine settings are applied on top of the preconfigured OkHttpClient, so Ktor requests share
    // its interceptors and timeouts and add a 10 s ping interval.
    engine {
      config {
        pingInterval(10, TimeUnit.SECONDS)
      }
      preconfigured = client
    }
    install(Logging) {
      logger = io.ktor.client.plugins.logging.Logger.ANDROID
      level = LogLevel.ALL
      // LogLevel.ALL logs headers and bodies; only the Authorization header value is masked.
      sanitizeHeader { header -> header == HttpHeaders.Authorization }
    }
    install(WebSockets) {
      contentConverter = GsonWebsocketContentConverter(gson)
    }
    install(ContentNegotiation) {
      val converter = GsonConverter(gson)
      register(ContentType.Application.Json, converter)
    }
  }

  companion object {
    const val DEFAULT_WRITE_TIMEOUT_MS = 30_000L
    const val DEFAULT_READ_TIMEOUT_MS = 30_000L
    const val DEFAULT_CALL_TIMEOUT_MS = 30_000L
    const val DEFAULT_CONNECTION_TIMEOUT_MS = 30_000L
  }
}
