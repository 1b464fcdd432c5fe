/*
 * Returns the given LiveData of a paged GalleryItem list as it is, so any mapping with it keeps
 * the same LiveData instance.
 */
package com.lantedor.bookdoc.newArch.features.atw.viewModels

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.lantedor.bookdoc.newArch.features.atw.models.GalleryItem

private object AtwContainerViewModelMyGalleryLiveData1 :
    Function1<LiveData<PagedList<GalleryItem>>, LiveData<PagedList<GalleryItem>>> {
    override fun invoke(it: LiveData<PagedList<GalleryItem>>): LiveData<PagedList<GalleryItem>> = it
}
