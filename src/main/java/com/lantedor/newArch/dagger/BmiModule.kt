/*
 * Points BmiRepository and BmiDataSource at their Impl classes; Dagger builds those classes
 * itself, so each needs an injectable constructor or a provider elsewhere in the graph.
 */
package com.lantedor.newArch.dagger

import com.lantedor.newArch.data.remote.bmi.BmiDataSource
import com.lantedor.newArch.data.remote.bmi.BmiDataSourceImpl
import com.lantedor.newArch.data.repository.bmi.BmiRepository
import com.lantedor.newArch.data.repository.bmi.BmiRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
interface BmiModule {
    @Binds
    fun bindsBMIRepository(bmiRepository: BmiRepositoryImpl): BmiRepository

    @Binds
    fun bindsBmiDataSource(bmiDataSource: BmiDataSourceImpl): BmiDataSource
}
