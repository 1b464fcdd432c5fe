/*
 * Dagger module that creates the two referral API interfaces and pulls in the referral screen and
 * view-model bindings. Each API comes from calling create on its own injected client, so
 * ReferralRemoteApi is tied to BookdocApi and ReferralRemoteApiV2 to BookdocApiV2.
 */
package com.lantedor.newArch.features.referral.di

import com.lantedor.newArch.dagger.BookdocApi
import com.lantedor.newArch.dagger.BookdocApiV2
import com.lantedor.newArch.features.referral.data.ReferralRemoteApi
import com.lantedor.newArch.features.referral.data.ReferralRemoteApiV2
import dagger.Module
import dagger.Provides

@Module(includes = [ReferralScreensModule::class, ReferralViewModelModule::class])
class ReferralModule {

    @Provides
    fun providesReferralApi(bookdocApi: BookdocApi): ReferralRemoteApi =
        bookdocApi.create(ReferralRemoteApi::class.java)

    @Provides
    fun providesReferralApiV2(bookdocApiV2: BookdocApiV2): ReferralRemoteApiV2 =
        bookdocApiV2.create(ReferralRemoteApiV2::class.java)

}
