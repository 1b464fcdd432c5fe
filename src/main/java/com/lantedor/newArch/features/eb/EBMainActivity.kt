/*
 * Hosts the employee benefits navigation graph under an edge-to-edge toolbar. onCreate first turns
 * away users whose employer has the feature switched off, before any view is inflated. Otherwise
 * it sets up the layout and insets, keeps the toolbar title in step with the navigation
 * destination, routes notification extras and watches a feature flag. respondToEbNotification
 * builds the intent whose extras navigateToScreenForNotifications reads. A guarantee letter type
 * opens a details activity directly, and every other case goes to the view model. Hosted screens
 * can change the title or reach the right-hand icon through the public methods.
 */
package com.lantedor.newArch.features.eb

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.ActivityEbContainerBinding
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.features.enhancement.gl.EbGLDetailsActivity
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.getViewModelWithParams
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

class EBMainActivity : BaseNavActivityWithDagger(), NavController.OnDestinationChangedListener {
    private var _binding: ActivityEbContainerBinding? = null
    /**
     * This throws if used before inflation, after onDestroy, or at any time once checkUser has
     * stopped onCreate early.
     */
    private val binding get() = _binding!!

    /**
     * Lazy, because string resources can only be read once the activity has a context.
     */
    private val defaultLabel: String by lazy { getString(R.string.employee_benefits) }

    /**
     * With PUBLICATION, concurrent first reads may each run the initializer, but only the first
     * result is kept.
     */
    private val ebMainContainerViewModel: EBMainContainerViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(this, EBMainContainerViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // check if this user has account in EB
        if (checkUser()) {
            // The layout is never inflated on this path; the prompt's button sends the user home
            // and finishes the activity.
            return
        }

        _binding = ActivityEbContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { view, insets ->
            val edgeInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top padding takes the system bar inset, while the other sides keep their
            // padding; returning the insets unchanged lets child views still receive them.
            view.setPadding(view.paddingLeft, edgeInsets.top, view.paddingRight, view.paddingBottom)
            insets
        }

        changeStatusBarTextColor()
        // The cast throws if the container does not hold a NavHostFragment.
        val navHostFragment = supportFragmentManager
                .findFragmentById(binding.ebNavFragment.id) as NavHostFragment
        navHostFragment.navController.apply {
            addOnDestinationChangedListener(this@EBMainActivity)
        }

        initToolbar()

        /*
         * Check notification data
         * If there is any data coming from notification then open specific
         * fragment for user to handle the specific action
         * */
        navigateToScreenForNotifications()

        lifecycleScope.launch {
            // flowWithLifecycle collects only while the activity is at least STARTED and restarts
            // collection when it returns. Only an explicit false shows the dialog, so a null value
            // is ignored.
            ebMainContainerViewModel.featureEnabledUsecase.isFeatureEnabled.flowWithLifecycle(lifecycle).collect { enabled ->
                if (enabled == false) {
                    ViewUtilsKt.showFeatureDisabledDialog(this@EBMainActivity)
                }
            }
        }
    }

    private fun checkUser(): Boolean {
        // Only an explicit false blocks the user. A null user, employer or flag compares as not
        // false, so checkUser returns false and the screen opens.
        if (BookDocApp.user?.employer?.isEbEnabled == false) {
            ViewUtils.showPrompt(
                this,
                getString(R.string.general_message),
                getString(R.string.landing_eb_not_available),
                0,
                R.string.btn_ok
            ) { di, _ ->
                di.dismiss()
                NavigationUtils.navigateToHome(this)
                finish()
            }

            return true
        }

        return false
    }

    private fun navigateToScreenForNotifications() {
        if (intent?.extras != null) {
            val bundle = intent.extras
            // A missing type extra yields null and falls through to the else branch.
            when (bundle?.getString(EB_NOTIFICATION_TYPE)) {
                "guarantee_letter_processed" -> {
                    // The id is handed over through a static field rather than the intent; getInt
                    // gives 0 when the id extra is absent.
                    EbGLDetailsActivity.glDetailsID =
                        bundle.getInt(EB_NOTIFIABLE_ID).toLong()
                    val intentTo = Intent(this, EbGLDetailsActivity::class.java)
                    // If the details activity is already in the task, the activities above it are
                    // cleared.
                    intentTo.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intentTo)
                    // The switch to the details screen is shown without an animation.
                    overridePendingTransition(0, 0)
                }
                else -> {
                    // Reached for any extras bundle without the guarantee letter type, including
                    // one with no type at all, which passes a null type.
                    ebMainContainerViewModel.navigateToScreenForNotifications(
                        notifiableId = bundle!!.getInt(EB_NOTIFIABLE_ID),
                        notificationType = bundle.getString(EB_NOTIFICATION_TYPE)
                    )
                }
            }

        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        showHomeBtn()
        // A null destination label falls back to defaultLabel, which is not uppercased here,
        // unlike in initToolbar.
        binding.tbTitle.text = destination.label ?: defaultLabel
    }

    private fun initToolbar() {
        setSupportActionBar(binding.tbMainEb)
        binding.tbMainEb.setNavigationOnClickListener {
            // The toolbar's navigation icon goes through the back dispatcher, so any registered
            // back callbacks handle it the same way as a system back press.
            onBackPressedDispatcher.onBackPressed()
        }
        showHomeBtn()
        binding.tbTitle.text = defaultLabel.uppercase()
    }

    fun setToolbarTitle(title: String) {
        binding.tbTitle.text = title
    }

    fun getToolbarRightView(): ImageView? {
        // Reads the nullable field, so this returns null instead of throwing once the binding is
        // gone or was never created.
        return _binding?.ebToolbarRightIcon
    }

    companion object {

        const val EB_NOTIFIABLE_ID = "eb_notifiable_id"
        const val EB_NOTIFICATION_TYPE = "eb_notification_type"

        /**
         * Builds the intent that opens the EB screen for a notification
         * */
        @JvmStatic
        fun respondToEbNotification(
            context: Context, notifiableId: Int?, type: String?
        ): Intent {
            val intent = Intent(context, EBMainActivity::class.java)
            val bundle = Bundle().apply {
                // An extra is added only when its value is non-null; a missing id is later read as
                // 0.
                notifiableId?.let { putInt(EB_NOTIFIABLE_ID, it) }
                type?.let {
                    putString(EB_NOTIFICATION_TYPE, it)
                }
            }
            intent.putExtras(bundle)
            return intent
        }
    }

}
