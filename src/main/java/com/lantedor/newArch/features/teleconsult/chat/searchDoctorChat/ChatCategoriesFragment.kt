/*
 * Shows the teleconsult chat categories in a three-column grid and sends a chosen category either
 * to a quiz screen or to doctor search results. The fragment shares ChatContainerViewModel and
 * PreChatViewModel with its host activity. It observes loading, configuration, disclaimer and
 * notice state from the first, and writes the selected category's name and body-part flag into the
 * second before navigating. When the configuration arrives, a category named by a deeplink path or
 * by a Flutter extra is auto-selected, and on a match that intent data or extra is cleared so
 * later emissions don't select it again.
 */
package com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat

import android.app.Dialog
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.lantedor.R
import com.lantedor.config.Deeplink
import com.lantedor.config.isMatching
import com.lantedor.databinding.FragmentChatCategoriesBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.newArch.features.teleconsult.chat.sharedViewModel.ChatContainerViewModel
import com.lantedor.newArch.features.teleconsult.chat.sharedViewModel.PreChatViewModel
import com.lantedor.newArch.models.ChatCategoryX
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import kotlinx.coroutines.launch

class ChatCategoriesFragment : BaseNavFragmentWithDagger() {
    private var _binding: FragmentChatCategoriesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    // Other
    private var dialogShowLoginOrSignUp: Dialog? = null

    // Shared View Models
    private val preChatSharedViewModel: PreChatViewModel by activityViewModels()
    private val chatContainerViewModel: ChatContainerViewModel by activityViewModels()

  private val teleconsultCategoryDeeplink: Boolean
    get() = activity?.intent?.data?.isMatching(Deeplink.TELECONSULT_CATEGORY) ?: false

  /**
   * Parsed from the last path segment. A non-numeric segment gives null, and then no category can
   * match.
   */
  private val teleconsultCategoryId: Int?
    get() = activity?.intent?.data?.lastPathSegment?.toIntOrNull()

  /**
   * Null when detached from an activity, which is why callers compare it with == true.
   */
  private val isFromFlutter: Boolean?
      get() = activity?.intent?.getBooleanExtra("extra_from_flutter", false)

  private val categoryNameFromFlutter: String?
      get() = activity?.intent?.getStringExtra("EXTRA_CATEGORY_NAME")

    override val viewModels: List<BaseViewModel> get() = emptyList()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentChatCategoriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bottom padding is the system-bar inset plus 11dp, measured ignoring visibility so it
        // stays the same when the bars hide. For example, a 48px bar plus 11dp converted to 22px
        // gives 70px.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rvChatCategories) { v, insets ->
            val paddingBottom = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()).bottom + ViewUtils.convertDpToPx(11)
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, paddingBottom)
            // Returning the insets unconsumed lets other views still receive them.
            insets
        }
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Casts the host, so the fragment fails with ClassCastException under any activity other
        // than ChatMainActivity.
        with(activity as ChatMainActivity) {
            toggleDisclaimerInfo(true)
        }
        (binding.loadingView.background as AnimationDrawable).start()
        // Feeds the showNoMCNotice flow that observeViewModel collects.
        chatContainerViewModel.showNoMCNotice()
    }

    private fun observeViewModel() {
        chatContainerViewModel.showDisclaimerEvent.observeEventIfNotHandled(viewLifecycleOwner) {
            onInfoClicked(null)
        }
        chatContainerViewModel.chatConfigurationLoading.observeEventIfNotHandled(viewLifecycleOwner) { loading ->
            binding.loadingView.visibility = if (loading) View.VISIBLE else View.GONE
        }
        // Each configuration emission builds a fresh adapter and GridLayoutManager.
        chatContainerViewModel.chatConfiguration.nonNullObserve(viewLifecycleOwner) { chatConfig ->
            val adapter = ChatCategoriesAdapter { onChatCategorySelected(chatCategory = it) }
            adapter.setChatList(chatCategories = chatConfig.chat_categories)
            binding.rvChatCategories.apply {
                layoutManager = GridLayoutManager(activity, 3)
                this.adapter = adapter

                if(teleconsultCategoryDeeplink){
                  // A null id matches nothing, so the unavailable-doctor dialog is shown instead.
                  val chatCategory = chatConfig.chat_categories.firstOrNull { category-> (teleconsultCategoryId != null && category.id == teleconsultCategoryId) }
                  if(chatCategory != null){
                    // Clearing the data stops a later configuration emission from selecting the
                    // same category again.
                    activity?.intent?.data = null
                    onChatCategorySelected(chatCategory)
                  }
                  else ViewUtilsKt.showDoctorUnavailableDialog(requireContext())
                }

                // Runs after the deeplink check, so if both sources are present both can trigger a
                // selection.
                if(isFromFlutter == true && categoryNameFromFlutter.isNullOrBlank().not()){
                    val chatCategory = chatConfig.chat_categories.firstOrNull {it.name == categoryNameFromFlutter}
                    if(chatCategory != null){
                      activity?.intent?.removeExtra("EXTRA_CATEGORY_NAME")
                      onChatCategorySelected(chatCategory)
                    }
                    else ViewUtilsKt.showDoctorUnavailableDialog(requireContext())
                    // Exits only this observer lambda, not observeViewModel.
                    return@nonNullObserve
                }
            }
        }
        // Show No MC Notice
        viewLifecycleOwner.lifecycleScope.launch {
            // Launched on the view's lifecycleScope, so this collector is cancelled in
            // onDestroyView and only one is active per view creation.
            chatContainerViewModel.showNoMCNotice.collect { hasNotShowed ->
                if (hasNotShowed) {
                    // The callback records that the notice was shown.
                    val dialogFragment = NoMCNoticeDialogFragment.newInstance {
                        chatContainerViewModel.setNoMCNoticeShowed()
                    }
                    dialogFragment.show(childFragmentManager)
                }
            }
        }
    }

    // Actions
    private fun onInfoClicked(v: View?) {
        // A guest gets a login or sign-up popup instead of the disclaimer. Keeping the dialog in a
        // field lets each button callback dismiss it after navigating.
        if (!chatContainerViewModel.isUserLoggedIn) {
            dialogShowLoginOrSignUp = ViewUtils.showPopupLoginOrCorporateActivate(activity, R.string.title_not_logged_in_dialog, R.string.descp_not_logged_in_dialog,
                    R.string.txt_create_account, { navigateToSignUp(true); dialogShowLoginOrSignUp?.dismiss() },
                    R.string.txt_login, { navigateToLogin(true); dialogShowLoginOrSignUp?.dismiss() }, true)
            return
        }
        chatContainerViewModel.showLatestChatDisclaimer()
    }

    /**
     * Public, and also called by adapter item clicks and the auto-selection paths above.
     */
    fun onChatCategorySelected(chatCategory: ChatCategoryX) {
        preChatSharedViewModel.setChatCategoryName(chatCategory.name)
        // A null bodyPartEnabled counts as false.
        preChatSharedViewModel.setBodyPartEnabled(chatCategory.bodyPartEnabled == true)
        // Firebase analytics
        with(Bundle()) {
            // The id is sent as a string under the key "id".
            putString("id", chatCategory.id.toString())
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ts_main_category_select", this)
        }
        // Routes to the quiz only when hasQuiz is true and the lowercased name contains both
        // "covid" and "19". "COVID-19 Test" goes to the quiz, while plain "Covid" goes to search
        // results. The two routes pass the id under different bundle keys.
        if (chatCategory.hasQuiz == true && chatCategory.name.lowercase().let { it.contains("covid") && it.contains("19") }) {
            findNavController().navigateSafe(R.id.pfizer_quiz_welcome_fragment, bundleOf("EXTRA_CHAT_CATEGORY_ID" to chatCategory.id))
        } else {
            findNavController().navigateSafe(R.id.action_chatContainerFragment_to_chatSearchResultsFragment, bundleOf("chat_category_id" to chatCategory.id))
        }
    }

    companion object {
        private const val TAG = "ChatCategoriesFragment"

        /**
         * Builds the fragment without arguments; it reads its inputs from the host activity's
         * intent instead.
         */
        fun newInstance() = ChatCategoriesFragment()
    }
}
