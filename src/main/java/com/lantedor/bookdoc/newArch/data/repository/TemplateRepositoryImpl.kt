/*
 * Fetches template data from TemplateDateSource and publishes it through one MutableLiveData that
 * every call reuses. Each call posts loading, subscribes to the source and maps the Retrofit
 * response into a success or failure Resource. It then clears its disposables once a result or
 * error arrives. No scheduler is chosen here, so threading follows whatever the source stream
 * uses, and postValue hands the updates to the main thread.
 */
package com.lantedor.bookdoc.newArch.data.repository

import androidx.lifecycle.MutableLiveData
import com.lantedor.bookdoc.newArch.data.remote.APIEmptyResponse
import com.lantedor.bookdoc.newArch.data.remote.APIErrorResponse
import com.lantedor.bookdoc.newArch.data.remote.APIResponse
import com.lantedor.bookdoc.newArch.data.remote.APISuccessResponse
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.NetworkErrorType
import com.lantedor.bookdoc.newArch.data.remote.TemplateDateSource
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.oldArch.common.model.challenges.achievements.ChallengesAchievementsResponse
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class TemplateRepositoryImpl @Inject constructor(
        private var templateDateSource: TemplateDateSource
) : TemplateRepository {

    /**
     * Shared across calls, so observers of an instance returned earlier also see the states of
     * later fetches.
     */
    private var templateLiveDateResponse = MutableLiveData<Resource<ChallengesAchievementsResponse>>()
    private var compositeDisposable = CompositeDisposable()

    override fun getTemplateDate(): MutableLiveData<Resource<ChallengesAchievementsResponse>> {

        templateLiveDateResponse.postValue(Resource.loading())

        val disposable = templateDateSource.getTemplateDate().subscribe({ result ->

            val apiResponse = APIResponse.create<ChallengesAchievementsResponse>(result)

            when (apiResponse) {
                is APISuccessResponse -> {
                    templateLiveDateResponse.postValue(Resource.success(apiResponse.body))
                }

                is APIErrorResponse -> {
                    templateLiveDateResponse.postValue(Resource.failure(apiResponse.networkError))
                }

                is APIEmptyResponse -> {
                    templateLiveDateResponse.postValue(Resource.failure(NetworkError(NetworkErrorType.NoContent)))
                }
            }
            // Clearing after the result disposes every subscription in the composite, including
            // any from an earlier call that is still running.
            compositeDisposable.clear()
        }, {
            val error = APIResponse.create<ChallengesAchievementsResponse>(it)
            templateLiveDateResponse.postValue(Resource.failure(error.networkError))
            it.printStackTrace()
            compositeDisposable.clear()
        })

        compositeDisposable.add(disposable)

        return templateLiveDateResponse
    }
}
