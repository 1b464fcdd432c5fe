/*
 * Fetches the challenges achievements response from RemoteService, subscribing on the IO scheduler
 * and delivering results on the Android main thread, so subscribers can update the UI directly.
 */
package com.lantedor.bookdoc.newArch.data.remote

import com.lantedor.bookdoc.oldArch.common.model.challenges.achievements.ChallengesAchievementsResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.Response

class TemplateDateSource @Inject constructor(private val remoteService: RemoteService) {
     fun getTemplateDate() : Observable<Response<ChallengesAchievementsResponse>> {
        return remoteService.getChallengesAchievements().subscribeOn(
            Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

}
