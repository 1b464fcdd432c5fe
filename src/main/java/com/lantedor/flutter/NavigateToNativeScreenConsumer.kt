package com.lantedor.flutter

import androidx.fragment.app.FragmentActivity
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.userinfo.LandingPage
import com.lantedor.newArch.navigation.redirectUrlOrTeleconsultMentalHealth
import io.reactivex.rxjava3.functions.Consumer

/**
 * Uses a freshly fetched landing page to decide between the mental health redirect and the
 * teleconsult entry. If the landing is not available, falls back to the per-category
 * teleconsult entry.
 */
internal class NavigateToNativeScreenConsumer(
    private val host: FragmentActivity,
    private val chatCategoryId: Int,
) : Consumer<Resource<LandingPage>> {

    /**
     * A non-Success resource takes the same fallback as a fetch error.
     */
    override fun accept(landingResource: Resource<LandingPage>) {
        val landing = (landingResource as? Resource.Success)?.data
        if (landing == null) {
            FlutterManager.openTeleconsultCategoryById(host, chatCategoryId)
            return
        }
        host.redirectUrlOrTeleconsultMentalHealth(
            isMentalHealthCoachEnabled = landing.isMentalHealthCoachEnabled,
            info = landing.mentalHealthInfo,
            articleChatCategoryId = chatCategoryId,
        )
    }
}
