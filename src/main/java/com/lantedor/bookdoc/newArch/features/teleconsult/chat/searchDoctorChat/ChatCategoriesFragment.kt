/*
 * Shows the chat categories from the shared pre-chat configuration as a three-column grid. Tapping
 * a category opens either a quiz welcome screen or the doctor search results. Both view models are
 * scoped to the activity, so the configuration, the loading flag and the disclaimer event reach
 * this screen from wherever else they are written. If the activity was launched by the teleconsult
 * category deeplink, the first configuration containing the linked category id selects that
 * category automatically. The disclaimer event shows a login-or-signup popup to signed-out users
 * and the latest disclaimer to everyone else.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.searchDoctorChat

import android.app.Dialog
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.config.Deeplink
import com.lantedor.bookdoc.config.isMatching
import com.lantedor.bookdoc.databinding.FragmentChatCategoriesBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel.ChatContainerViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel.PreChatViewModel
import com.lantedor.bookdoc.newArch.models.ChatCategoryX
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils

class ChatCategoriesFragment : BaseNavFragmentWithDagger() {

    companion object {
        fun newInstance() = ChatCategoriesFragment()
    }

    private var _binding: FragmentChatCategoriesBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView, and reading it outside that
     * window throws a NullPointerException.
     */
    private val binding: FragmentChatCategoriesBinding get() = _binding!!
    private val preChatSharedViewModel: PreChatViewModel by activityViewModels { viewModelFactory }
    private val chatContainerViewModel: ChatContainerViewModel by activityViewModels { viewModelFactory }
    /**
     * The dialog is held in a field so that the popup's own button callbacks can dismiss it after
     * navigating.
     */
    private var dialogShowLoginOrSignUp: Dialog? = null

    private fun isTeleconsultCategoryDeeplink(): Boolean {
        return activity?.intent?.data?.isMatching(Deeplink.TELECONSULT_CATEGORY) == true
    }

    private fun getTeleconsultCategoryId(): Int? {
        // A link ending in /12 yields 12, while a non-numeric or absent last segment yields null
        // and skips auto-selection.
        return activity?.intent?.data?.lastPathSegment?.toIntOrNull()
    }

    override fun getViewModels(): List<BaseViewModel> = listOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentChatCategoriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    override fun onStart() {
        // The host is cast to ChatMainActivity and the loading background to AnimationDrawable, so
        // a different host activity or background drawable would throw ClassCastException here.
        super.onStart()
        (activity as ChatMainActivity).toggleDisclaimerInfo(true)
        (binding.loadingView.background as AnimationDrawable).start()
    }

    private fun observeViewModel() {
        observeEventIfNotHandled(preChatSharedViewModel.showDisclaimerEvent, viewLifecycleOwner) {
            // Null is passed because onInfoClicked never reads its view argument.
            onInfoClicked(null)
        }

        observeEventIfNotHandled(preChatSharedViewModel.chatConfigurationLoading, viewLifecycleOwner) {
            if (it) {
                binding.loadingView.visibility = View.VISIBLE
            } else {
                binding.loadingView.visibility = View.GONE
            }
        }

        nonNullObserve(preChatSharedViewModel.chatConfiguration, viewLifecycleOwner) {
            // Each new configuration builds a fresh adapter and layout manager instead of updating
            // the existing list.
            it?.let { chatConfiguration ->
                val chatCategoriesAdapter = ChatCategoriesAdapter(this::onChatCategorySelected)
                chatCategoriesAdapter.setChatList(chatConfiguration.chat_categories)
                binding.rvChatCategories.layoutManager = GridLayoutManager(activity, 3)
                binding.rvChatCategories.adapter = chatCategoriesAdapter

                if (isTeleconsultCategoryDeeplink()) {
                    // On a match, the intent data is cleared before navigating so the deeplink
                    // fires only once. If no category matches, the data is kept and checked again
                    // on the next configuration emission.
                    getTeleconsultCategoryId()?.let { id ->
                        chatConfiguration.chat_categories.firstOrNull { it.id == id }?.let { chatCategory ->
                            activity?.intent?.data = null
                            onChatCategorySelected(chatCategory)
                        }
                    }
                }
            }
        }
    }

    private fun onInfoClicked(view: View?) {
        // Signed-out users get only the popup and return early, so the disclaimer is shown only
        // after login.
        if (!chatContainerViewModel.isUserLoggedIn()) {
            dialogShowLoginOrSignUp = ViewUtils.showPopupLoginOrCorporateActivate(
                activity,
                R.string.title_not_logged_in_dialog,
                R.string.descp_not_logged_in_dialog,
                R.string.txt_create_account,
                {
                    navigateToSignUp(true)
                    dialogShowLoginOrSignUp?.dismiss()
                },
                R.string.txt_login,
                {
                    navigateToLogin(true)
                    dialogShowLoginOrSignUp?.dismiss()
                },
                true
            )
            return
        }

        chatContainerViewModel.showLatestChatDisclaimer()
    }

    internal fun onChatCategorySelected(chatCategory: ChatCategoryX) {
        // The name is stored before either route so that the next screen can read it from the
        // shared view model.
        preChatSharedViewModel.setChatCategoryName(chatCategory.name)
        // The quiz route needs hasQuiz to be exactly true, so null counts as false. The name must
        // also contain both "covid" and "19", ignoring case: "COVID-19 Care" goes to the quiz,
        // while "Covid care" goes to search.
        if (chatCategory.hasQuiz == true && chatCategory.name.lowercase().contains("covid") && chatCategory.name.lowercase().contains("19")) {
            findNavController().navigateSafe(
                R.id.pfizer_quiz_welcome_fragment,
                bundleOf("EXTRA_CHAT_CATEGORY_ID" to chatCategory.id)
            )
            return
        }

        // The category id is passed under the key chat_category_id here, while the quiz route uses
        // EXTRA_CHAT_CATEGORY_ID.
        findNavController().navigateSafe(R.id.action_chatContainerFragment_to_chatSearchResultsFragment, bundleOf("chat_category_id" to chatCategory.id))
    }
}
