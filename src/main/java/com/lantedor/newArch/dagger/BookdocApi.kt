package com.lantedor.newArch.dagger

import com.google.gson.Gson
import com.lantedor.config.Config
import okhttp3.OkHttpClient
import javax.inject.Inject

/** Retrofit holder for the Main backend API (v1 endpoints). */
class BookdocApi @Inject constructor(
  gson: Gson,
  okHttpClient: OkHttpClient,
) : RetrofitApis(gson, okHttpClient) {

  /** The system property lantedor.api.url, when set (the stand-in backend sets it to its loopback address), replaces the app's host. */
  override val baseUrl: String = System.getProperty("lantedor.api.url") ?: Config.BASE_URL
}
