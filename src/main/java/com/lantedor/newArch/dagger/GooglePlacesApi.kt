package com.lantedor.newArch.dagger

import com.google.gson.Gson
import com.lantedor.config.Config
import okhttp3.OkHttpClient
import javax.inject.Inject

/** Retrofit holder for the Google Places web service. */
class GooglePlacesApi @Inject constructor(
  gson: Gson,
  okHttpClient: OkHttpClient,
) : RetrofitApis(gson, okHttpClient) {

  override val baseUrl: String = Config.GOOGLE_PLACES_API
}
