/*
 * Links the view and the interactor. Each request shows the view's progress indicator and passes
 * this presenter to the shared interactor as the listener. On a success callback it hides progress
 * and hands the response, which may be null, to the view.
 */
package com.lantedor.bookdoc.newArch.features.achievements

import com.lantedor.bookdoc.oldArch.base.BasePresenter
import com.lantedor.bookdoc.oldArch.common.model.AchievementResponse
import com.lantedor.bookdoc.oldArch.common.service.achievement.OnAchievementListener

class AchievementPresenterImpl(private val mView: AchievementView) :
  BasePresenter(mView), AchievementPresenter, OnAchievementListener {

  private val mInteractor: AchievementInteractor = AchievementInteractorImpl.instance

  override fun getAchievementByMonth(month: Int, year: Int) {
    mView.showProgress()
    mInteractor.getAchievementByMonth(month, year, this)
  }

  override fun onGetAchievementSuccess(response: AchievementResponse?) {
    mView.hideProgress()
    mView.getAchievementSuccess(response)
  }
}
