/*
 * A function object that accepts an event carrying an ActivRewardDataResponse and does nothing
 * with it.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.details

import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivRewardDataResponse
import com.lantedor.bookdoc.newArch.models.Event

private object ActivRewardDetailsActivityInitObservers1 :
    Function1<Event<ActivRewardDataResponse>, Unit> {
    override fun invoke(it: Event<ActivRewardDataResponse>) {
    }
}
