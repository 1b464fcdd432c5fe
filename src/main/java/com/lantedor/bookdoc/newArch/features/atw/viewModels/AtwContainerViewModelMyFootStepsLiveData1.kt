/*
 * Returns the given LiveData of a paged Footstep list as it is, so any mapping with it keeps the
 * same LiveData instance.
 */
package com.lantedor.bookdoc.newArch.features.atw.viewModels

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.lantedor.newArch.features.atw.models.Footstep

private object AtwContainerViewModelMyFootStepsLiveData1 :
    Function1<LiveData<PagedList<Footstep>>, LiveData<PagedList<Footstep>>> {
    override fun invoke(it: LiveData<PagedList<Footstep>>): LiveData<PagedList<Footstep>> = it
}
