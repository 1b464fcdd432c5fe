package com.lantedor.newArch.features.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lantedor.BookDocApp
import com.lantedor.newArch.data.local.dao.LandingPageDao
import com.lantedor.newArch.data.remote.NetworkStateObserver
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.Event
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * Decides where the launcher goes once the splash has been shown: the intro on a first run,
 * the employer's slide-up splash for a signed-in user whose cached landing page carries one,
 * otherwise home.
 */
class SplashViewModel : BaseViewModel() {

    @Inject
    lateinit var networkObserver: NetworkStateObserver

    private val _nextScreen = MutableLiveData<Event<SplashDestination>>()
    val nextScreen: LiveData<Event<SplashDestination>> = _nextScreen

    private var resolving = false

    init {
        BookDocApp.appComponent.inject(this)
    }

    val isNetworkConnected: LiveData<Boolean>
        get() = networkObserver

    /**
     * Runs once per view model; later calls (for example when the network comes back) are ignored
     * while or after the first one resolves.
     */
    fun resolveNextScreen(landingPageDao: LandingPageDao) {
        if (resolving) return
        resolving = true
        viewModelScope.launch {
            delay(SPLASH_DURATION_MS)
            val destination = when {
                !BookDocApp.isLoggedIn() && BookDocApp.sAppManager.shouldShowAppTutorial -> {
                    BookDocApp.sAppManager.onAppTutorialFinished()
                    SplashDestination.AppIntro
                }

                BookDocApp.isLoggedIn() -> {
                    val splashImage = runCatching {
                        landingPageDao.getLatestLandingPage().firstOrNull()?.splashImage
                    }.getOrNull()
                    if (splashImage.isNullOrEmpty()) {
                        SplashDestination.Home
                    } else {
                        SplashDestination.SlideUp(splashImage)
                    }
                }

                else -> SplashDestination.Home
            }
            _nextScreen.value = Event(destination)
        }
    }

    companion object {
        const val SPLASH_DURATION_MS = 1_000L
    }
}

sealed class SplashDestination {
    object AppIntro : SplashDestination()
    object Home : SplashDestination()
    data class SlideUp(val splashImage: String) : SplashDestination()
}
