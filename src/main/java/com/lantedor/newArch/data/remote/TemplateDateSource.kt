/*
 * Wraps the challenge-achievements request so that it runs on the RxJava IO scheduler and delivers
 * results on the Android main thread, with nothing sent until a subscriber subscribes.
 */
package com.lantedor.newArch.data.remote

import com.lantedor.newArch.data.remote.models.response.ChallengesAchievementsResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.Response

class TemplateDateSource @Inject constructor(
        private val remoteService: RemoteService,
        private val remoteServiceV2: RemoteServiceV2
) {

    /**
     * subscribeOn moves the network call onto the IO pool, and observeOn hands each emission and
     * error to the main thread, so subscribers may touch views.
     */
    fun getTemplateDate(): Observable<Response<ChallengesAchievementsResponse>> =
            remoteServiceV2.getChallengesAchievements()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
}
