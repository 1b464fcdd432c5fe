/*
 * A function object that accepts an event carrying a SuccessResponse and does nothing with it.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.details

import com.lantedor.bookdoc.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.bookdoc.newArch.models.Event

private object ActivRewardDetailsActivityInitObservers16 :
    Function1<Event<SuccessResponse>, Unit> {
    override fun invoke(it: Event<SuccessResponse>) {
    }
}
