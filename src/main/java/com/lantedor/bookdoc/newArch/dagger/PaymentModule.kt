/*
 * Supplies the payment repository to Dagger by wrapping the injected remote data source in
 * PaymentRepositoryImpl. Singleton scope shares one repository for the component's lifetime.
 */
package com.lantedor.bookdoc.newArch.dagger

import com.lantedor.bookdoc.newArch.data.remote.payment.PaymentRemoteDataSource
import com.lantedor.bookdoc.newArch.data.repository.payment.PaymentRepository
import com.lantedor.bookdoc.newArch.data.repository.payment.PaymentRepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class PaymentModule {

    @Provides
    @Singleton
    fun providePaymentRepository(
        remote: PaymentRemoteDataSource
    ): PaymentRepository {
        return PaymentRepositoryImpl(remote)
    }
}
