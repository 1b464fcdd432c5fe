/*
 * Returns the given LiveData of a paged CountryX list as it is, so any mapping with it keeps the
 * same LiveData instance.
 */
package com.lantedor.bookdoc.newArch.features.atw.viewModels

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.lantedor.newArch.features.atw.models.CountryX

private object AtwContainerViewModelMyPassportLiveData1 :
    Function1<LiveData<PagedList<CountryX>>, LiveData<PagedList<CountryX>>> {
    override fun invoke(it: LiveData<PagedList<CountryX>>): LiveData<PagedList<CountryX>> = it
}
