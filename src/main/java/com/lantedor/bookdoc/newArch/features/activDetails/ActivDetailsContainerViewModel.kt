/*
 * Shares BMI view-mode and dialog events between the activity details screens. switchBmiModeTo
 * posts a wrapped mode. Two derived LiveData streams turn each posted mode into a true or false
 * flag, one for the historical view and one for the progress view.
 */
package com.lantedor.bookdoc.newArch.features.activDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.lantedor.bookdoc.newArch.features.base.BaseViewModel

class ActivDetailsContainerViewModel : BaseViewModel() {

    lateinit var showDialogLiveData: LiveData<com.lantedor.bookdoc.newArch.models.Event<DialogMode>>

    private val _showDialogLiveData = MutableLiveData<com.lantedor.bookdoc.newArch.models.Event<DialogMode>>()

    lateinit var bmiSwitchToProgress: LiveData<Boolean>

    lateinit var bmiSwitchToHistorical: LiveData<Boolean>

    private val _bmiSwitchMode = MutableLiveData<com.lantedor.bookdoc.newArch.models.Event<BmiViewMode>>()

    init {
        // The lambda ignores its argument and rereads the source's current value, which map has
        // just delivered.
        bmiSwitchToHistorical = _bmiSwitchMode.map {
            _bmiSwitchMode.value?.peekContent() == BmiViewMode.Historical
        }

        bmiSwitchToProgress = _bmiSwitchMode.map {
            _bmiSwitchMode.value?.peekContent() == BmiViewMode.Progress
        }

        showDialogLiveData = _showDialogLiveData
    }


    fun switchBmiModeTo(bmiViewMode: BmiViewMode) {
        // postValue hands the value to the main thread later, so this can be called from any
        // thread; quick successive calls may leave only the last mode delivered.
        _bmiSwitchMode.postValue(com.lantedor.bookdoc.newArch.models.Event(bmiViewMode))
    }


    enum class BmiViewMode() {
        Historical,
        Progress
    }

    enum class DialogMode() {
        Bmi,
        WeightOnly,
    }

}
