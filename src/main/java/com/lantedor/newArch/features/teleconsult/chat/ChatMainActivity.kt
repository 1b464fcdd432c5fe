package com.lantedor.newArch.features.teleconsult.chat

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.lantedor.R
import com.lantedor.config.Deeplink
import com.lantedor.config.isMatching
import com.lantedor.databinding.ActivityChatMainBinding
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.CountDownTimerView
import com.lantedor.newArch.features.teleconsult.chat.confirmation.ConfirmationFragment
import com.lantedor.newArch.features.teleconsult.chat.sharedViewModel.ChatContainerViewModel
import com.lantedor.newArch.features.teleconsult.chat.sharedViewModel.PreChatViewModel
import com.lantedor.newArch.features.teleconsult.emc.EmcFragment
import com.lantedor.newArch.features.teleconsult.extraCharge.ExtraChargeFragment
import com.lantedor.newArch.features.verifyPhoneNo.VerifyPhoneNoFragment
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import kotlinx.coroutines.launch

/**
 * Host of the teleconsult chat: categories and chat lists, the booking flow, the Twilio chat window,
 * video appointments, e-MC, extra charges, e-prescriptions and the on-demand consult, all in the
 * chat navigation graph. Its app bar carries the title, the doctor's name and countdown of an
 * active chat, and the info, scan, share, download and save actions that the screens turn on.
 *
 * The intent picks the first screen: the on-demand deeplink, a prescription, an e-MC, an extra
 * charge, a doctor, a chat or a pre-booked video session; anything else stays on the chat lists,
 * which read the remaining extras as their arguments.
 */
class ChatMainActivity : BaseNavActivityWithDagger() {

    /**
     * Null before onCreate and after onDestroy; the screens reach the app bar through it.
     */
    var binding: ActivityChatMainBinding? = null
        private set

    /**
     * The countdown of the active chat, shown in the app bar.
     */
    val chatTimer: CountDownTimerView?
        get() = binding?.chatTimer

    /**
     * Guests may browse the categories; the screens that need an account ask for it themselves.
     */
    override val isUserLoginRequiredForThisActivity = false

    private val chatContainerViewModel: ChatContainerViewModel by viewModels()
    private val preChatViewModel: PreChatViewModel by viewModels()

    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.chat_nav_fragment) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge must be enabled before super.onCreate so the window is configured before
        // any content is attached.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        val binding = ActivityChatMainBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        (viewModels as ArrayList).addAll(listOf(chatContainerViewModel, preChatViewModel))

        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { view, insets ->
            val edgeInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top padding follows the status bar, keeping the toolbar below it.
            view.setPadding(view.paddingLeft, edgeInsets.top, view.paddingRight, view.paddingBottom)
            insets
        }
        handleStatusBarColor()
        initToolbar()

        // The extras become the arguments of the chat lists, which read the appointment id and the
        // video session notification from them. After a recreation the back stack is restored.
        navController.setGraph(R.navigation.chat_navigation, intent.extras)
        navController.addOnDestinationChangedListener { _, destination, _ ->
            // Scanning a QR code starts from the chat lists only.
            this.binding?.ivScan?.isVisible = destination.id == R.id.chatContainerFragment
        }

        observeViewModels()

        if (savedInstanceState == null) {
            navigateForIntent(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        navigateForIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        binding?.tvToolbarTitle?.text = title
    }

    private fun initToolbar() {
        val binding = binding ?: return
        setSupportActionBar(binding.toolbar)
        // The title is shown in the app bar's own text view, beside the doctor's name.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        showHomeBtn()
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.ivInfo.setOnClickListener {
            chatContainerViewModel.showLatestChatDisclaimer()
        }
        binding.ivScan.setOnClickListener {
            NavigationUtils.navigateToScanQr(this)
        }
    }

    private fun observeViewModels() {
        chatContainerViewModel.latestChatDisclaimerEvent.observeEventIfNotHandled(this) {
            ViewUtilsKt.showChatDisclaimerDialog(this)
        }
        preChatViewModel.getGoToConfirmationPageLiveData().observeEventIfNotHandled(this) {
            navigateToConfirmation()
        }
        lifecycleScope.launch {
            // Only an explicit false shows the dialog; collection pauses below started.
            chatContainerViewModel.featureEnabledUsecase.isFeatureEnabled
                .flowWithLifecycle(lifecycle)
                .collect { enabled ->
                    if (enabled == false) {
                        ViewUtilsKt.showFeatureDisabledDialog(this@ChatMainActivity)
                    }
                }
        }
    }

    /**
     * From the symptoms the booking goes on to the confirmation, first through the phone and the
     * ID verification when the user has not passed them.
     */
    private fun navigateToConfirmation() {
        val isIdVerified = preChatViewModel.isIdVerified()
        when {
            preChatViewModel.currentUser?.isPhoneVerified != true -> navController.navigateSafe(
                R.id.action_symptomsSelectionFragment_to_verifyPhoneNumberFragment,
                bundleOf(
                    VerifyPhoneNoFragment.EXTRA_SKIP_BOOKING to isIdVerified,
                    VerifyPhoneNoFragment.EXTRA_NEEDS_ID_VERIFY to !isIdVerified
                )
            )

            !isIdVerified -> navController.navigateSafe(
                R.id.action_symptomsSelectionFragment_to_idVerificationFragment
            )

            else -> navController.navigateSafe(
                R.id.action_symptomsSelectionFragment_to_confirmationFragment
            )
        }
    }

    /**
     * Opens the screen that the intent asks for, above the chat lists so back returns to them.
     */
    private fun navigateForIntent(intent: Intent) {
        val extras = intent.extras
        val data = intent.data
        when {
            data != null && data.isMatching(Deeplink.TELECONSULT_ON_DEMAND) ->
                navController.navigateSafe(R.id.booking_sheet_dialog_fragment, extras)

            extras == null -> Unit

            extras.getBoolean(EXTRA_PRESCRIPTION) ->
                // The prescription screens read the id and the delivery flag from these extras.
                navController.navigateSafe(R.id.erx_navigation, extras)

            extras.intValue(EXTRA_EMC_ID) != null -> navController.navigateSafe(
                R.id.action_chatContainerFragment_to_emcFragment,
                bundleOf(EmcFragment.EXTRA_EMC_ID to extras.intValue(EXTRA_EMC_ID))
            )

            extras.intValue(EXTRA_EXTRA_CHARGE_ID) != null -> navController.navigateSafe(
                R.id.action_chatContainerFragment_to_extraChargeFragment,
                bundleOf(ExtraChargeFragment.EXTRA_ID to extras.intValue(EXTRA_EXTRA_CHARGE_ID))
            )

            extras.intValue(EXTRA_DOCTOR_ID) != null -> navController.navigateSafe(
                R.id.chatDoctorProfileFragment,
                bundleOf(getString(R.string.doctor_id) to extras.intValue(EXTRA_DOCTOR_ID))
            )

            extras.intValue(EXTRA_CHAT_ID) != null -> navController.navigateSafe(
                R.id.action_chatContainerFragment_to_twilioActiveChatFragment,
                bundleOf(EXTRA_CHAT_ID to extras.intValue(EXTRA_CHAT_ID))
            )

            extras.containsKey(EXTRA_VIRTUAL_SESSION) -> navController.navigateSafe(
                R.id.confirmationFragment,
                bundleOf(
                    EXTRA_PRE_BOOKED_SESSION to extras.getParcelable<Parcelable>(EXTRA_VIRTUAL_SESSION),
                    ConfirmationFragment.EXTRA_PAYMENT_ORDER to
                            extras.getParcelable<Parcelable>(ConfirmationFragment.EXTRA_PAYMENT_ORDER)
                )
            )
        }
    }

    /**
     * The ids come as numbers from the app and as text from some notifications.
     */
    private fun Bundle.intValue(key: String): Int? = when (val value = get(key)) {
        is Number -> value.toInt()
        is String -> value.toIntOrNull()
        else -> null
    }

    fun handleStatusBarColor() {
        // The app bar is white, so the status bar icons are dark.
        changeStatusBarTextColor(true)
    }

    fun setToolbarTitle(title: String) {
        this.title = title
    }

    fun setToolbarVisibility(isShow: Boolean) {
        binding?.appBar?.isVisible = isShow
    }

    fun toggleDisclaimerInfo(show: Boolean) {
        binding?.ivInfo?.isVisible = show
    }

    /**
     * Shows or hides the share action; a shown action runs [onClick] when tapped.
     */
    fun toggleShareMenu(show: Boolean, onClick: (() -> Unit)? = null) {
        binding?.ivShare?.apply {
            isVisible = show
            setOnClickListener(onClick?.takeIf { show }?.let { action -> View.OnClickListener { action() } })
        }
    }

    /**
     * Shows or hides the download action; a shown action runs [onClick] when tapped.
     */
    fun toggleDownloadMenu(show: Boolean, onClick: (() -> Unit)? = null) {
        binding?.ivDownload?.apply {
            isVisible = show
            setOnClickListener(onClick?.takeIf { show }?.let { action -> View.OnClickListener { action() } })
        }
    }

    /**
     * Shows the doctor of the active chat in the app bar in place of the title.
     */
    fun setDoctorName(name: String) {
        binding?.apply {
            doctorName.text = name
            doctorName.isVisible = true
            tvToolbarTitle.isVisible = false
        }
    }

    fun hideDoctorNameAndTimer() {
        binding?.apply {
            doctorName.isVisible = false
            chatTimer.isVisible = false
            tvToolbarTitle.isVisible = true
        }
    }

    fun hideLoadDialogErrorIndicator() {
        binding?.loadDialogErrorIndicator?.isVisible = false
    }

    companion object {
        const val EXTRA_PRESCRIPTION = "extra_prescription"
        const val EXTRA_EMC_ID = "extra_emc_id"
        const val EXTRA_EXTRA_CHARGE_ID = "extra_ec_id"
        const val EXTRA_DOCTOR_ID = "extra_doctor_id"
        const val EXTRA_CHAT_ID = "chat_id"
        const val EXTRA_VIRTUAL_SESSION = "virtual_session"
        private const val EXTRA_PRE_BOOKED_SESSION = "PRE_BOOKED_SESSION_BUNDLE"
    }
}
