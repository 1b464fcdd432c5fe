/*
 * Base for Retrofit wrappers: a subclass supplies baseUrl and may override client, and create
 * builds a service with scalar and Gson converters plus an optional RxJava 3 call adapter.
 */
package com.lantedor.newArch.dagger

import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

abstract class RetrofitApis(
  private val gson: Gson,
  private val okHttpClient: OkHttpClient,
) {

  abstract val baseUrl: String
  open val client: OkHttpClient = okHttpClient

  fun <T> create(
    retrofitClass: Class<T>,
    isLegacyRxJava: Boolean = true,
  ): T =
    Retrofit.Builder()
      .baseUrl(baseUrl)
      .apply {
        // Scalars is registered first because the Gson converter accepts any type and would
        // otherwise handle String and primitive bodies.
        addConverterFactory(ScalarsConverterFactory.create())
        addConverterFactory(GsonConverterFactory.create(gson))
        if (isLegacyRxJava)
          addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        client(client)
      }
      .build()
      .create(retrofitClass)
}
