/*
 * A function object that accepts an event carrying an ActivRewardResponse and does nothing with
 * it.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.details

import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivRewardResponse
import com.lantedor.bookdoc.newArch.models.Event

private object ActivRewardDetailsActivityInitObservers12 :
    Function1<Event<ActivRewardResponse>, Unit> {
    override fun invoke(it: Event<ActivRewardResponse>) {
    }
}
