package com.lantedor.bookdoc.newArch.data.pagingDataSource.foodLog

import androidx.lifecycle.LiveData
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
 * Exposes one injected FoodLogDataSourceImpl to the paging library and forwards food-log API calls
 * to that same object.
 */
class FoodLogDataSourceFactory @Inject constructor(
    private val foodLogDataSourceImpl: FoodLogDataSourceImpl
) : BaseDataSourceFactory<Int, FoodListItem>() {

    override fun getLoadingLiveData(): LiveData<Boolean> {
        return foodLogDataSourceImpl.loadingLiveData
    }

    override fun getErrorLiveData(): LiveData<NetworkError> {
        return foodLogDataSourceImpl.errorLiveData
    }

    /**
     * Returns the injected instance on every call, so the pages, the loading and error LiveData
     * and the params set below all belong to one object.
     */
    override fun create(): DataSource<Int, FoodListItem> {
        return foodLogDataSourceImpl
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
     * Params go to the shared data source, so they affect the next page requests it makes.
     */
    fun setParams(params: HashMap<String, String>) {
        this.foodLogDataSourceImpl.setParams(params)
    }

}
