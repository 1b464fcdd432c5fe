/*
 * Binds the BMI interfaces to their implementations without a scope, so a new implementation is
 * created per injection unless the class itself is scoped.
 */
package com.lantedor.bookdoc.newArch.dagger

import com.lantedor.bookdoc.newArch.data.remote.BMI.BMIDataSource
import com.lantedor.bookdoc.newArch.data.remote.BMI.BMIDataSourceImpl
import com.lantedor.bookdoc.newArch.data.repository.bmi.BmiRepository
import com.lantedor.bookdoc.newArch.data.repository.bmi.BmiRepositoryImpl
import dagger.Module
import dagger.Provides

@Module
class BMIModule {


    @Provides
    fun providesBMIRepository(bmiRepository: BmiRepositoryImpl): BmiRepository {
        return bmiRepository
    }


    @Provides
    fun providesBMIDataSource(bmiDataSource: BMIDataSourceImpl): BMIDataSource {
        return bmiDataSource
    }

}
