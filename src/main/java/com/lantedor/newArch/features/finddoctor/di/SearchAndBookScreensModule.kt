/*
 * Generates a Dagger Android subcomponent and injector for each returned type, so the
 * search-and-book activity, the search fragment and the doctor activity can receive members
 * injection.
 */
package com.lantedor.newArch.features.finddoctor.di

import com.lantedor.newArch.features.finddoctor.SearchAndBookActivity
import com.lantedor.newArch.features.finddoctor.search.SearchFragment
import com.lantedor.oldArch.doctor.DoctorActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SearchAndBookScreensModule {
    @ContributesAndroidInjector
    abstract fun contributesSearchAndBookActivity(): SearchAndBookActivity
    @ContributesAndroidInjector
    abstract fun contributesSearchFragment(): SearchFragment
    @ContributesAndroidInjector
    abstract fun contributesDoctorActivity(): DoctorActivity
}
