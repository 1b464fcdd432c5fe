/*
 * Serves health articles. Most calls forward straight to the Retrofit services, while MIMS
 * articles are fetched as XML over OkHttp and parsed locally. That path runs the blocking call on
 * the IO scheduler and turns failures into a Retrofit error Response that carries the raw text. It
 * delivers the result on the main thread.
 */
package com.lantedor.newArch.data.remote.healthInfo

import android.content.Context

import com.lantedor.R
import com.lantedor.newArch.data.remote.RemoteService
import com.lantedor.newArch.data.remote.RemoteServiceV2
import com.lantedor.newArch.utils.MimsParser
import com.lantedor.oldArch.common.model.BookdocDoctorArticle
import com.lantedor.oldArch.common.model.BookdocDoctorResponse
import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import java.net.HttpURLConnection

import javax.inject.Inject

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody

import retrofit2.Response

class HealthInfoDataSourceImpl @Inject constructor(
    private val remoteService: RemoteService,
    private val okHttpClient: OkHttpClient,
    private val context: Context,
    private val mimsParser: MimsParser,
    private val remoteServiceV2: RemoteServiceV2
) : HealthInfoDataSource {

    override fun getArticleById(id: Int): Single<Response<BookdocDoctorArticle>> {
        return remoteService.getArticle(id)
    }

    /**
     * Overrides cannot redeclare default values, so a call through the interface that gives no
     * page uses the interface default of 1.
     */
    override fun getExpertColumnArticles(page: Int): Single<Response<BookdocDoctorResponse>> {
        return remoteService.getExpertColumnArticles(page)
    }

    override suspend fun getExpertColumnArticlesByCategory(categoryId: Int, page: Int): Response<BookdocDoctorResponse> {
        return remoteService.getExpertColumnArticlesByCategory(categoryId, page)
    }

    /**
     * Only this call goes to RemoteServiceV2; the other article calls use RemoteService.
     */
    override suspend fun getFeaturedArticles(): Response<BookdocDoctorResponse> {
        return remoteServiceV2.getFeaturedArticles()
    }

    override fun getMimsArticles(countryCode: String): Observable<Response<BookdocDoctorResponse>> {
        // The country code becomes the file name: for example, "MY" gives the configured base link
        // followed by "MY.xml".
        val url = context.getString(R.string.link_uat_health_info) + countryCode + ".xml"
        val request = Request.Builder().url(url).build()
        return Observable.fromCallable {
            // The call runs synchronously through Firebase Performance's OkHttp wrapper, so it is
            // traced and depends on the io scheduler set below.
            FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request))
        }.subscribeOn(Schedulers.io())
            .flatMap { response ->
                val responseString = response.body?.string()
                // The body is read into a string only once, because an OkHttp body can be consumed
                // only once. A non-2xx status or a missing body gives an error Response that keeps
                // the original content type.
                if (!response.isSuccessful || responseString == null) {
                    val errorResponse = Response.error<BookdocDoctorResponse>(
                        (responseString ?: "").toResponseBody(response.body?.contentType()),
                        response
                    )
                    response.body?.close()

                    Observable.just(errorResponse)
                } else {
                    val bookdocResponse = mimsParser.parseXml(responseString)
                    // A null parse result means the XML was not usable, so the raw text is
                    // returned as an error body with a bad gateway status.
                    if (bookdocResponse == null) {
                        // Retrofit's Response.error rejects a successful raw response, so the
                        // status is rewritten to 502 before wrapping.
                        val errorResponse = Response.error<BookdocDoctorResponse>(
                            responseString.toResponseBody(response.body?.contentType()),
                            response.newBuilder().code(HttpURLConnection.HTTP_BAD_GATEWAY).build()
                        )
                        response.body?.close()
                        Observable.just(errorResponse)
                    } else {
                        // A parsed result keeps the server's own status code, for example 200.
                        Observable.just(
                            Response.success(response.code, bookdocResponse)
                        )
                    }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
    }
}
