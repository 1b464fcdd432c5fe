/*
 * Sits between the view and the interactor. A request shows progress and passes this presenter to
 * the interactor as the listener. The success callback hides progress and forwards the response to
 * the view.
 */
package com.lantedor.newArch.features.achievements

import com.lantedor.oldArch.base.BasePresenter
import com.lantedor.oldArch.common.model.AchievementResponse
import com.lantedor.oldArch.common.service.achievement.OnAchievementListener

class AchievementPresenterImpl(private val mView: AchievementView) :
    BasePresenter(mView), AchievementPresenter, OnAchievementListener {
    private val mInteractor: AchievementInteractor =
        AchievementInteractorImpl.instance

    override fun getAchievementByMonth(month: Int, year: Int) {
        mView.showProgress()
        // Month and year are passed on unchanged, so their numbering is whatever DateTimeUtils
        // produced in the fragment.
        mInteractor.getAchievementByMonth(month, year, this)
    }

    /**
     * The view also accepts a null response, which it shows as the empty state.
     */
    override fun onGetAchievementSuccess(response: AchievementResponse) {
        mView.hideProgress()
        mView.getAchievementSuccess(response)
    }
}
