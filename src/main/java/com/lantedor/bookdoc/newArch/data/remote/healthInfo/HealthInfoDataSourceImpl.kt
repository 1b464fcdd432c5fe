/*
 * Supplies health articles. Expert column calls go straight to RemoteService. The country list is
 * downloaded as an XML file with a raw OkHttp call and turned into a BookdocDoctorResponse by
 * MimsParser. That download runs on the io scheduler and is delivered on the Android main thread.
 * Single articles are fetched by id and rendered to HTML with toHtml.
 */
package com.lantedor.bookdoc.newArch.data.remote.healthInfo

import android.content.Context
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.data.remote.RemoteService
import com.lantedor.bookdoc.newArch.utils.MimsParser
import com.lantedor.bookdoc.oldArch.common.model.BookdocDoctorResponse
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.net.HttpURLConnection
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import retrofit2.Response

class HealthInfoDataSourceImpl @Inject constructor(
    private val remoteService: RemoteService,
    private val okHttpClient: OkHttpClient,
    private val context: Context,
    private val mimsParser: MimsParser
) : HealthInfoDataSource {

    override fun getExpertColumnArticles(page: Int) =
        remoteService.getExpertColumnArticles(page)

    override suspend fun getExpertColumnArticlesByCategory(
        categoryId: Int,
        page: Int
    ) = remoteService.getExpertColumnArticlesByCategory(categoryId, page)

    override fun getMimsArticles(countryCode: String): Observable<Response<BookdocDoctorResponse>> {
        // The URL is the string resource followed by the country code and ".xml", so countryCode
        // "MY" requests the resource text plus "MY.xml".
        val request = Request.Builder()
            .url("${context.getString(R.string.link_uat_health_info)}$countryCode.xml")
            .build()

        // fromCallable holds back the blocking execute until subscription.
        // FirebasePerfOkHttpClient.execute runs the call and records it for Firebase Performance.
        // An IOException thrown here reaches subscribers as onError, not as an error Response.
        return Observable.fromCallable {
            FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request))
        }.subscribeOn(Schedulers.io())
            .flatMap { response ->
                val body = response.body
                // The body can only be read once, so keep its text for both outcomes
                val content = body?.string()
                // Parsing is tried only for a 2xx status with a body. A null result from parseXml
                // goes to the same error branch as a failed status.
                val parsed = if (response.isSuccessful && content != null) {
                    mimsParser.parseXml(content)
                } else {
                    null
                }
                if (parsed != null) {
                    Observable.just(Response.success(response.code, parsed))
                } else {
                    // The error keeps the original content type, and it rebuilds the body from the
                    // text already read, with an empty string when there was none. A failed status
                    // is kept; a 2xx that gave nothing is reported as a bad gateway.
                    val error = Response.error<BookdocDoctorResponse>(
                        ResponseBody.create(body?.contentType(), content ?: ""),
                        if (response.isSuccessful) response.newBuilder().code(HttpURLConnection.HTTP_BAD_GATEWAY).build() else response
                    )
                    body?.close()
                    Observable.just(error)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The article's Response is unwrapped and rewrapped as a success. A null body gives a success
     * with null HTML, and an HTTP error status also becomes a success with a null body.
     */
    override fun getArticleById(id: Int): Observable<Response<String>> {
        return remoteService.getArticle(id)
            .map { Response.success(it.body()?.toHtml()) }
    }
}
