/*
 * Presents chat categories in a bottom sheet and reports the one the user taps back to the caller
 * as a fragment result. newInstance stores a request key and the options as a Parcelable array in
 * the arguments. onViewCreated reads both back and submits the options to
 * ChatCategorySelectionAdapter. On a tap it sets a result under the request key, with the chosen
 * item under EXTRA_SELECTION_RESULT, then dismisses. The view binding is usable only between
 * onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.teleconsult.chat.scanQr

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.lantedor.databinding.BottomSheetChatCategorySelectionBinding
import com.lantedor.newArch.models.ChatCategorySelection
import com.lantedor.oldArch.common.utils.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.divider.MaterialDividerItemDecoration

class ChatCategorySelectionDialog : BottomSheetDialogFragment() {

    private var _binding: BottomSheetChatCategorySelectionBinding? = null

    /**
     * Non-null accessor that throws if read before onCreateView or after onDestroyView has cleared
     * the backing field.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetChatCategorySelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here so the fragment, which can outlive its view, keeps no reference to the
        // destroyed view hierarchy.
        _binding = null
    }

    // Extracts the requestKey passed in when the dialog was created
    private val requestKey: String?
        get() = arguments?.getString(EXTRA_REQUEST_KEY)

    // Reconstructs the list of ChatCategorySelection objects from the Bundle
    private val options: List<ChatCategorySelection>?
        get() = arguments?.getParcelableArray(EXTRA_OPTIONS)?.mapNotNull {
            // Entries that are not ChatCategorySelection are dropped instead of failing the cast,
            // so a mismatched array gives a shorter list.
            it as? ChatCategorySelection
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Applied once the sheet is shown, so it opens at its full content height and goes
        // straight from expanded to hidden when dragged down.
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val behavior = bottomSheetDialog.behavior
            behavior.isFitToContents = true
            behavior.skipCollapsed = true
        }

        val adapter = ChatCategorySelectionAdapter {
            // Without a request key the tap reports nothing, but the sheet still dismisses.
            requestKey?.let { key ->
                setFragmentResult(key, bundleOf(
                    EXTRA_SELECTION_RESULT to it
                ))
            }

            dismiss()
        }
        binding.rvSelections.adapter = adapter
        // Dividers are 1 dp thick and inset 16 dp on each side, and isLastItemDecorated = false
        // leaves no line under the final row.
        binding.rvSelections.addItemDecoration(
            MaterialDividerItemDecoration(requireContext(), MaterialDividerItemDecoration.VERTICAL).apply {
                dividerThickness = ViewUtils.convertDpToPx(1)
                dividerColor = Color.parseColor("#044E4E4E")
                dividerInsetStart = ViewUtils.convertDpToPx(16)
                dividerInsetEnd = ViewUtils.convertDpToPx(16)
                isLastItemDecorated = false
            }
        )
        // If the arguments or the options array are missing, options is null and submitList clears
        // the list, leaving the sheet empty.
        adapter.submitList(options)
    }

    companion object {
        private const val TAG = "ChatCategorySelectionDialog"

        private const val EXTRA_REQUEST_KEY = "request_key"

        private const val EXTRA_OPTIONS = "options"

        /**
         * Public so the caller can read the chosen ChatCategorySelection from the result bundle
         * under this key.
         */
        const val EXTRA_SELECTION_RESULT = "selection_result"

        /**
         * Creates a new instance of the [ChatCategorySelectionDialog].
         *
         * @param requestKey The key under which the chosen option is delivered as a fragment result.
         * @param options The options to list.
         * @return A new [ChatCategorySelectionDialog] instance.
         */
        fun newInstance(
            requestKey: String, options: List<ChatCategorySelection>
        ): ChatCategorySelectionDialog {
            return ChatCategorySelectionDialog().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_REQUEST_KEY, requestKey)
                    // Stored as a Parcelable array, which options reads back and filters by type.
                    putParcelableArray(EXTRA_OPTIONS, options.toTypedArray())
                }
            }
        }
    }
}
