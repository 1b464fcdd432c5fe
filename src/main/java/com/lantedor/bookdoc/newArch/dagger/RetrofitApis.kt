/*
 * Base for Retrofit API holders. A subclass supplies the base URL, and create builds a fresh
 * Retrofit per service with the shared Gson converter, the client and, by default, the RxJava 3
 * adapter.
 */
package com.lantedor.bookdoc.newArch.dagger

import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

abstract class RetrofitApis(
    private val gson: Gson,
    private val okHttpClient: OkHttpClient
) {

    abstract val baseUrl: String
    /**
     * Open so a subclass can supply another client; create reads this property, not the
     * constructor argument.
     */
    open val client: OkHttpClient = okHttpClient

    fun <T> create(retrofitClass: Class<T>, isLegacyRxJava: Boolean = true): T =
        Retrofit.Builder().apply {
            baseUrl(baseUrl)
            addConverterFactory(GsonConverterFactory.create(gson))
            if (isLegacyRxJava)
                addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            client(this@RetrofitApis.client)
        }.build().create(retrofitClass)

}
