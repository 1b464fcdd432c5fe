/*
 * Dagger module for the payment feature. It pulls in the view-model and activity-injector modules
 * and builds PaymentRemoteApi from BookdocApi. It also binds the remote data source and the
 * repository implementation to their interfaces, so consumers depend only on the interfaces.
 */
package com.lantedor.newArch.features.payment.di

import com.lantedor.newArch.dagger.BookdocApi
import com.lantedor.newArch.data.remote.payment.PaymentDataSource
import com.lantedor.newArch.data.remote.payment.PaymentRemoteApi
import com.lantedor.newArch.data.remote.payment.PaymentRemoteDataSource
import com.lantedor.newArch.data.repository.payment.PaymentRepository
import com.lantedor.newArch.data.repository.payment.PaymentRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module(
    includes = [PaymentViewModelModule::class, PaymentScreenInjectorModule::class]
)
interface PaymentModule {
    companion object {
        @Provides
        fun providePaymentRemoteApi(bookdocApi: BookdocApi): PaymentRemoteApi {
            return bookdocApi.create(PaymentRemoteApi::class.java)
        }
    }

    /**
     * Requests for PaymentDataSource are served by PaymentRemoteDataSource, which Dagger must be
     * able to construct.
     */
    @Binds
    fun bindsPaymentDataSource(ds: PaymentRemoteDataSource): PaymentDataSource

    @Binds
    fun bindsPaymentRepository(repo: PaymentRepositoryImpl): PaymentRepository
}
