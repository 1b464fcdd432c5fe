/*
 * Fetches the template data from TemplateDateSource and publishes its state through one shared
 * LiveData: first a loading value, then a success or failure once the reactive call answers.
 * APIResponse.create sorts each reply into a success, error or empty case, and an empty reply
 * becomes a NoContent failure. The subscription is held in a CompositeDisposable, which is cleared
 * after either callback has run.
 */
package com.lantedor.newArch.data.repository

import androidx.lifecycle.MutableLiveData

import com.lantedor.newArch.data.remote.APIEmptyResponse
import com.lantedor.newArch.data.remote.APIErrorResponse
import com.lantedor.newArch.data.remote.APIResponse
import com.lantedor.newArch.data.remote.APISuccessResponse
import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.NetworkErrorType
import com.lantedor.newArch.data.remote.TemplateDateSource
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ChallengesAchievementsResponse

import io.reactivex.rxjava3.disposables.CompositeDisposable

import javax.inject.Inject

class TemplateRepositoryImpl @Inject constructor(
    private val templateDateSource: TemplateDateSource
) : TemplateRepository {

    /**
     * This is created once for each repository, so every call to getTemplateDate returns this same
     * instance, and its observers also see the results of later calls.
     */
    private val templateLiveDateResponse = MutableLiveData<Resource<ChallengesAchievementsResponse?>>()
    private val compositeDisposable = CompositeDisposable()

    override fun getTemplateDate(): MutableLiveData<Resource<ChallengesAchievementsResponse?>> {
        // Because postValue can be called from any thread, the loading state is queued before the
        // request is subscribed.
        templateLiveDateResponse.postValue(Resource.loading())

        val response = templateDateSource.getTemplateDate().subscribe(
            {
                when(val response = APIResponse.create(it)) {
                    is APISuccessResponse -> {
                        templateLiveDateResponse.postValue(Resource.success(response.body))
                    }
                    is APIErrorResponse -> {
                        templateLiveDateResponse.postValue(Resource.failure(response.networkError))
                    }
                    is APIEmptyResponse -> {
                        // An empty reply has no body to deliver, so it is reported as a failure
                        // rather than as a success with null.
                        templateLiveDateResponse.postValue(Resource.failure(NetworkError(NetworkErrorType.NoContent)))
                    }
                }
                compositeDisposable.clear()
            }, {
                val response = APIResponse.create<ChallengesAchievementsResponse?>(it)
                templateLiveDateResponse.postValue(Resource.failure(response.networkError))
                it.printStackTrace()
                compositeDisposable.clear()
            }
        ).run {
            compositeDisposable.add(this)
        }

        return templateLiveDateResponse
    }
}
