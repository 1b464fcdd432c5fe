/*
 * A dialog reports which of its three buttons was pressed back to whoever opened it, through the
 * Fragment Result API, then dismisses itself. The caller builds it with newInstance, which puts a
 * request key and an optional event detail into the arguments bundle; the getters read them back
 * from that bundle on every access. The view binding exists only between onCreateView and
 * onDestroyView. The window is centred with an inset background once the view is created, and is
 * widened to full width on each resume.
 */
package com.lantedor.newArch.features.eventsAndNews.eventDetails

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import com.lantedor.R
import com.lantedor.databinding.DialogEventReservationBinding
import com.lantedor.newArch.data.remote.models.response.EventDetail
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel

class EventReservationDialog : BaseDialogFragmentWithDagger() {
    override fun getDialogTag(): String {
        return TAG
    }

    companion object {
        private const val TAG = "EventReservationDialog"
        const val EXTRA_REQUEST_KEY = "EXTRA_REQUEST_KEY"
        const val EXTRA_EVENT_DETAIL = "EXTRA_EVENT_DETAIL"
        const val DIALOG_BTN_RESULT = "DIALOG_BTN_RESULT"

        /**
         * Both parameters default to null and are stored as given; a missing key is handled later
         * by the requestKey getter, not here.
         */
        fun newInstance(requestKey: String? = null, event: EventDetail? = null): EventReservationDialog {
            return EventReservationDialog().apply {
                arguments = bundleOf(
                    EXTRA_REQUEST_KEY to requestKey,
                    EXTRA_EVENT_DETAIL to event
                )
            }
        }
    }

    private var _binding: DialogEventReservationBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    // Shared with the hosting activity, built by the injected factory
    private val viewModel: EventDetailsViewModel by activityViewModels { viewModelFactory }

    /**
     * The return inside let leaves the getter with the stored key; when there are no arguments or
     * no key, the elvis fallback gives a non-null String, so setFragmentResult always receives a
     * key.
     */
    val requestKey: String
        get() = arguments?.getString(EXTRA_REQUEST_KEY)?.let {
            return it
        } ?: ""

    val eventDetail: EventDetail?
        get() = arguments?.getParcelable(EXTRA_EVENT_DETAIL)

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogEventReservationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the destroyed view hierarchy, which matters because
        // the fragment instance can outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }
        // Each button posts one DialogInterface constant under DIALOG_BTN_RESULT (close gives
        // BUTTON_NEGATIVE, positive gives BUTTON_POSITIVE, neutral gives BUTTON_NEUTRAL) before
        // dismissing, so the listener for requestKey gets exactly one result per click.
        binding.btnDialogClose.setOnClickListener {
            setFragmentResult(requestKey, bundleOf(DIALOG_BTN_RESULT to DialogInterface.BUTTON_NEGATIVE))
            dismiss()
        }

        binding.btnPositive.setOnClickListener {
            setFragmentResult(requestKey, bundleOf(DIALOG_BTN_RESULT to DialogInterface.BUTTON_POSITIVE))
            dismiss()
        }

        binding.btnNeutral.setOnClickListener {
            setFragmentResult(requestKey, bundleOf(DIALOG_BTN_RESULT to DialogInterface.BUTTON_NEUTRAL))
            dismiss()
        }


    }

    override fun onResume() {
        super.onResume()
        // The attributes are changed and then assigned back, because the window applies new layout
        // values only when attributes is set; this repeats on every resume.
        dialog?.window?.attributes = dialog?.window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }
}
