/*
 * Shows a bottom sheet with an image, a title and an HTML description, all passed in as fragment
 * arguments, and tells the shared quiz view model to load the next question once the sheet is
 * closed. newInstance packs the three strings into the arguments, and the private getters at the
 * end read them back on each access. The view model is scoped to the R.id.wamm_quiz_navigation
 * graph, so the sheet shares its state with the other destinations of that graph. The binding is
 * valid only between onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.newChallengeDetails.wamm.quiz

import com.lantedor.newArch.features.base.BaseViewModel
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.navGraphViewModels
import com.lantedor.R
import com.lantedor.databinding.DialogWammQuizResponseBinding
import com.lantedor.newArch.features.base.BaseBottomSheetDialogWithDagger
import com.lantedor.newArch.features.newChallengeDetails.common.quiz.ChallengeQuizViewModel
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class WammQuizResponseDialog : BaseBottomSheetDialogWithDagger() {

    private var _binding: DialogWammQuizResponseBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    /**
     * Resolved from the R.id.wamm_quiz_navigation back stack entry and built with the inherited
     * viewModelFactory, so every screen in that graph gets the same instance.
     */
    private val viewModel: ChallengeQuizViewModel by navGraphViewModels(R.id.wamm_quiz_navigation) {
        viewModelFactory
    }

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogWammQuizResponseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Opens the sheet fully expanded, and skipCollapsed makes a downward drag hide it rather
        // than stop at the collapsed height.
        dialog?.setOnShowListener { di ->
            val dialog = di as? BottomSheetDialog
            val bottomSheet = dialog?.behavior
            bottomSheet?.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = true
                skipCollapsed = true
                setShouldRemoveExpandedCorners(false)
            }
        }

        // Bottom padding is the system bar inset plus 32dp. For example, a 48px navigation bar at
        // density 2 gives 48 + 64 = 112px. setPadding replaces the old value, so repeated inset
        // passes do not add up, and the insets are passed on unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.clContent) { v, insets ->
            val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom + ViewUtils.convertDpToPx(32)
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, inset)
            insets
        }

        // A null or empty URL skips Glide and shows the placeholder, and a failed load falls back
        // to the same placeholder.
        if (!imageUrl.isNullOrEmpty()) {
            Glide.with(this)
                .load(imageUrl)
                .error(R.drawable.placeholder_loading)
                .into(binding.ivImage)
        } else {
            binding.ivImage.setImageResource(R.drawable.placeholder_loading)
        }

        binding.tvTitle.text = title
        // A null description leaves the text empty.
        binding.tvDesc.text = htmlDesc?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }

        binding.btnApply.setOnClickListener { dismiss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // A configuration change dismisses and recreates the sheet, so the next question is
        // requested only on a real close.
        if (activity?.isChangingConfigurations == true) return
        viewModel.getNextQuestion()
    }

    companion object {

        private const val TAG = "WammQuizResponseDialog"
        private const val EXTRA_IMAGE_URL = "image_url"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_DESC_HTML = "desc"

        /**
         * Any of the three may be null, and the matching getter then returns null.
         */
        fun newInstance(imageUrl: String?, title: String?, desc: String?): WammQuizResponseDialog {
            val dialog = WammQuizResponseDialog()
            dialog.arguments = bundleOf(
                EXTRA_IMAGE_URL to imageUrl,
                EXTRA_TITLE to title,
                EXTRA_DESC_HTML to desc,
            )
            return dialog
        }
    }

    private val imageUrl: String? get() = arguments?.getString(EXTRA_IMAGE_URL)
    private val title: String? get() = arguments?.getString(EXTRA_TITLE)
    private val htmlDesc: String? get() = arguments?.getString(EXTRA_DESC_HTML)

}
