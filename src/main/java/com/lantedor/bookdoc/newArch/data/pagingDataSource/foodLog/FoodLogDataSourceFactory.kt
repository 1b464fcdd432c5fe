package com.lantedor.bookdoc.newArch.data.pagingDataSource.foodLog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.DataSource

import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.features.base.BaseDataSourceFactory
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.datasources.FoodLogDataSourceImpl
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.DailyMealsDetailsResponse
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.FoodListItem
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.FoodLogMetaData
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.NewMeal
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.NewMealResponse
import com.lantedor.bookdoc.newArch.models.BmiSummary

import io.reactivex.rxjava3.core.Single

import java.io.File
import java.util.HashMap

import javax.inject.Inject

import retrofit2.Response

/**
 * Hands the paging library a new FoodLogDataSourceImpl on every create(), so an invalidated list
 * can reload; loading and error LiveData follow the newest one. Food-log API calls go to the
 * injected instance.
 */
class FoodLogDataSourceFactory @Inject constructor(
    private val foodLogDataSourceImpl: FoodLogDataSourceImpl
) : BaseDataSourceFactory<Int, FoodListItem>() {
    private var params = HashMap<String, String>()
    private val pagedDataSource = MutableLiveData<FoodLogDataSourceImpl>()

    override fun getLoadingLiveData(): LiveData<Boolean> {
        return pagedDataSource.switchMap { it.loadingLiveData }
    }

    override fun getErrorLiveData(): LiveData<NetworkError> {
        return pagedDataSource.switchMap { it.errorLiveData }
    }

    /**
     * Each new source starts with the latest params and is published for the loading and error
     * LiveData.
     */
    override fun create(): DataSource<Int, FoodListItem> {
        return FoodLogDataSourceImpl(foodLogDataSourceImpl.foodLogRemoteApi).also {
            it.setParams(params)
            pagedDataSource.postValue(it)
        }
    }

    fun getFoodLogMetaData(): Single<Response<FoodLogMetaData>> {
        return foodLogDataSourceImpl.getFoodLogMetaData()
    }

    /**
     * mealPhoto may be null. It is passed on unchanged with the meal.
     */
    fun addMeal(mealPhoto: File?, newMeal: NewMeal): Single<Response<NewMealResponse>> {
        return foodLogDataSourceImpl.addMeal(mealPhoto, newMeal)
    }

    fun getBMIMetaData(): Single<Response<BmiSummary.BmiMetadata>>{
        return foodLogDataSourceImpl.getBMIMetaData()
    }

    fun getDailyMealsDetails(date: String): Single<Response<DailyMealsDetailsResponse>> {
        return foodLogDataSourceImpl.getDailyMealsDetails(date)
    }
    /**
     * Params are kept for the data sources that create() builds from now on.
     */
    fun setParams(params: HashMap<String, String>) {
        this.params = params
    }

}
