package com.lantedor.newArch.dagger

import com.google.gson.Gson
import com.lantedor.config.Config
import okhttp3.OkHttpClient
import javax.inject.Inject

/** Retrofit holder for the Main backend API, v2 endpoints. */
class BookdocApiV2 @Inject constructor(
  gson: Gson,
  okHttpClient: OkHttpClient,
) : RetrofitApis(gson, okHttpClient) {

  /** The system property lantedor.api.v2.url, when set (the stand-in backend sets it to its loopback address), replaces the app's host. */
  override val baseUrl: String = System.getProperty("lantedor.api.v2.url") ?: Config.BASE_URL_V2
}
