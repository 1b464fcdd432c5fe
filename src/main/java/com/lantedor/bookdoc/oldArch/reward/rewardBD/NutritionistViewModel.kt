/*
 * Decides whether to prompt the user about a nutritionist from their BMI and from whether a
 * nutritionist chat session exists, and exposes navigation events to the screen. Dependencies are
 * injected in init before any LiveData source is wired. The repository's session feeds a mediator:
 * a null session sets the reminder flag from a stored preference. That flag, together with the BMI
 * given through setUserBmi, drives the reminder dialog LiveData. The dialog's answer comes back
 * through replyToBmiReminder, which stores the preference and may emit a navigation event.
 */
package com.lantedor.bookdoc.oldArch.reward.rewardBD

import android.os.Bundle
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.map

import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.newArch.data.managers.PreferencesManager
import com.lantedor.bookdoc.newArch.data.repository.chat.ChatRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.bmi.BmiMeter
import com.lantedor.bookdoc.newArch.models.ChatSession
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.oldArch.reward.rewardBD.NutritionistReminderDialog.NutritionistReminderDialogResult

import javax.inject.Inject

class NutritionistViewModel : BaseViewModel(), LifecycleObserver {

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var chatRepository: ChatRepository
    private var noChatSessionWithNutritionistWasCreatedBefore: Boolean? = null

    private val hasNutritionistDialogMediator = MediatorLiveData<ChatSession?>()

    private val _navigateToChat = MediatorLiveData<Event<ChatSession>>()
    val navigateToChat: LiveData<Event<ChatSession>> = _navigateToChat.map { it!! }

    private val _showLoadingDialog = MutableLiveData<Event<Boolean>>()
    val showLoadingDialog: LiveData<Event<Boolean>> = _showLoadingDialog.map { it!! }

    private val _totalNumberOfUnreadMsgs = MediatorLiveData<Int>()
    val totalNumberOfUnreadMsgs: LiveData<Int> = _totalNumberOfUnreadMsgs.map { it!! }

    private val _shouldShowBmiReminder = MutableLiveData<Boolean>()
    private val _userBmi = MutableLiveData<Float>()
    private val _showBmiReminderDialog = MediatorLiveData<Boolean>()
    val showBmiReminderDialog: LiveData<Boolean> = _showBmiReminderDialog.map { it!! }

    val navigateToHealthCoach = MutableLiveData<Event<Boolean>>()

    init {
        // Must run before the sources below, which read the lateinit chatRepository and
        // preferencesManager; otherwise that access throws UninitializedPropertyAccessException.
        BookDocApp.appComponent.inject(this)

        hasNutritionistDialogMediator.addSource(chatRepository.nutritionistChatSession) { nutritionistDialog ->
            if (nutritionistDialog != null) {
                noChatSessionWithNutritionistWasCreatedBefore = true
                hasNutritionistDialogMediator.value = nutritionistDialog
            } else {
                noChatSessionWithNutritionistWasCreatedBefore = false
                // With no session, the reminder is wanted only if it was never shown before.
                _shouldShowBmiReminder.value = !preferencesManager.bmiReminderHadShownBefore

            }
        }

        _showBmiReminderDialog.addSource(_userBmi) {
            showBmiReminderIfApplicable()
        }
        _showBmiReminderDialog.addSource(_shouldShowBmiReminder) {
            showBmiReminderIfApplicable()
        }
        // Keeps the session mediator, and so its repository source, active while the dialog is observed.
        _showBmiReminderDialog.addSource(hasNutritionistDialogMediator) { }
    }

    private fun showBmiReminderIfApplicable() {

        // Stops while no BMI is set, so a flag that arrives first does nothing until setUserBmi
        // supplies a value.
        val bmi = _userBmi.value?.toDouble() ?: return
        val bmiState = BmiMeter.BmiState.getBMIState(bmi)
        val isOverOrUnderWeight = bmiState == BmiMeter.BmiState.Over || bmiState == BmiMeter.BmiState.Under
        // A BMI in the Over or Under state with the flag true sets the value to true once. The
        // last check keeps later BMI or flag updates from emitting again, and nothing in this
        // class sets the value back to false.
        if (isOverOrUnderWeight && _shouldShowBmiReminder.value == true && _showBmiReminderDialog.value != true) {
            _showBmiReminderDialog.value = true
        }

    }

    fun chatWithNutritionistBtnClicked() {
        navigateToHealthCoach.value = Event(true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Re-emit the current session so that observers refresh.
        if (hasNutritionistDialogMediator.value != null) {
            hasNutritionistDialogMediator.value = hasNutritionistDialogMediator.value
        }
    }

    /**
     * Both branches mark the reminder as shown, and only APPROVAL also emits the health coach
     * navigation event; DISMISS takes the same path as NEVER_SHOW_AGAIN.
     */
    fun replyToBmiReminder(result: NutritionistReminderDialogResult) {
        if (result == NutritionistReminderDialogResult.APPROVAL) {
            // User want to chat with nutritionist
            Log.d("Nutritionist view model", "BMI reminder approval")
            chatWithNutritionistBtnClicked()
            preferencesManager.bmiReminderHadShownBefore = true
        } else {
            // User is not interested in
            Log.d("Nutritionist view model", "BMI reminder NEVER SHOW AGAIN")
            preferencesManager.bmiReminderHadShownBefore = true
        }
    }

    fun receivedBroadCastMessage(extras: Bundle) {
        // Do nothing.
    }

    fun setUserBmi(userBmi: Float?) {
        // Uses setValue, so it must be called on the main thread; a null clears the BMI and keeps
        // the reminder from showing.
        _userBmi.value = userBmi
    }
}
