/*
 * Shows one public challenge photo in a centered dialog. The photo given to newInstance is stored
 * as a Parcelable argument, read back on each access of photo, and fills the preview, creator
 * name, creator logo and date views once the view exists. The creator logo is loaded from an
 * observer on the activity-scoped challenge LiveData, which is only used to choose a team or
 * avatar placeholder. The binding exists only between onCreateView and onDestroyView, and the
 * window size is applied in onResume.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.dialogs

import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.lantedor.R
import com.lantedor.databinding.DialogPhotoPreviewBinding
import com.lantedor.newArch.data.remote.models.response.ChallengePublicPhotoResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeType
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.utils.getLocale
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.parcelize.Parcelize

class PublicPhotoPreviewDialog : BaseDialogFragmentWithDagger() {
    companion object {
        private const val EXTRA_PHOTO = "EXTRA_PHOTO"
        private const val TAG = "PhotoPreviewDialog"

        /**
         * Putting the photo in the arguments bundle lets the framework restore it if the dialog is
         * recreated.
         */
        fun newInstance(photo: ChallengePublicPhotoResponse): PublicPhotoPreviewDialog {
            val dialog = PublicPhotoPreviewDialog()
            dialog.arguments = bundleOf(
                EXTRA_PHOTO to photo
            )
            return dialog
        }
    }

    override fun getDialogTag(): String = TAG

    /**
     * Scoped to the activity, so the dialog reuses the challenge details already loaded by the
     * hosting screen, built with viewModelFactory.
     */
    private val challengeViewModel: NewChallengeDetailsViewModel by activityViewModels { viewModelFactory }

    /**
     * Reads the bundle again on every access and yields null if the arguments or the key are
     * missing, so each use below is null-safe.
     */
    private val photo get() = arguments?.getParcelable<ChallengePublicPhotoResponse>(EXTRA_PHOTO)

    private var _binding: DialogPhotoPreviewBinding? = null
    /**
     * Throws if used outside the onCreateView to onDestroyView window.
     */
    private val binding get() = _binding!!

    override val viewModels: List<BaseViewModel> get() {
        return emptyList()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogPhotoPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, even though the fragment object may
        // still live.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.run {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }

        with(binding) {
            btnDialogClose.setOnClickListener { dismiss() }

            Glide.with(this@PublicPhotoPreviewDialog)
                .load(photo?.photoUrl)
                .placeholder(R.drawable.ic_placeholder_photo)
                .centerCrop()
                .transform(
                    RoundedCornersTransformation(
                        ViewUtils.convertDpToPx(16),
                        0,
                        RoundedCornersTransformation.CornerType.TOP)
                )
                .into(ivPreview)

            // Runs again on every emission and reloads the logo; a null challenge or any non-TEAM
            // type falls back to the avatar placeholder.
            challengeViewModel.challengeLiveData.observe(viewLifecycleOwner) { challengeDetailsResponse ->
                val type = challengeDetailsResponse.challenge?.challengeType
                Glide.with(this@PublicPhotoPreviewDialog)
                    .load(photo?.creatorLogo)
                    .placeholder(if (type == ChallengeType.TEAM) R.drawable.ic_team_logo else R.drawable.ic_avatar_placeholder)
                    .circleCrop()
                    .into(ivTeamPhoto)
            }


            tvTeamName.text = photo?.creatorName

            // Formats the date as a medium localized date for getLocale(); with no date, the
            // timestamp view is hidden.
            photo?.date?.let { date ->
                tvTimestamp.text = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(getLocale()).format(date)
            } ?: run { tvTimestamp.visibility = View.GONE }
        }
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume: full width, with height wrapping the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    @Parcelize
    enum class DisplayType : Parcelable {
        TEAM,
        INDIVIDUAL
    }
}
