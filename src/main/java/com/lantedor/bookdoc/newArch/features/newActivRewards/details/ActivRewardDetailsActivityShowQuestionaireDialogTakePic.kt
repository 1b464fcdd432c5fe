/*
 * A function object that, when invoked, calls onTakePicClicked on the activity it holds.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.details

private class ActivRewardDetailsActivityShowQuestionaireDialogTakePic(private val receiver: ActivRewardDetailsActivity) : Function0<Unit> {
    override fun invoke() {
         receiver.onTakePicClicked()
    }
}
