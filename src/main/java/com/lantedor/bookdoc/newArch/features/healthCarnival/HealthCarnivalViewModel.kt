/*
 * Exposes the carnival list as a Resource LiveData that mirrors a source taken from
 * CarnivalRepository. The base class's generic error handler is attached to it at construction.
 */
package com.lantedor.bookdoc.newArch.features.healthCarnival

import androidx.lifecycle.MediatorLiveData
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.repository.CarnivalRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.carnival.Carnival
import javax.inject.Inject

class HealthCarnivalViewModel @Inject constructor(
    private val carnivalRepository: CarnivalRepository
) : BaseViewModel() {
    val getCarnivals = MediatorLiveData<Resource<List<Carnival>>>()

    init {
        addGenericErrorHandlerFromResource(getCarnivals)
    }

    fun loadCarnivals() {
        val carnivals = carnivalRepository.getCarnivals()
        // Every value the repository source emits replaces getCarnivals' current value, and each
        // call adds a new source.
        getCarnivals.addSource(carnivals) {
            getCarnivals.value = it
        }
    }
}
