/*
 * Lists tutorial topics. When one is tapped, it maps the topic's title string resource to a fixed
 * array of screenshot drawables and navigates to the details screen with that array in the
 * arguments. The lazily created adapter calls back into onTutorialItemClicked with the tapped
 * title ID, and the back icon navigates up.
 */
package com.lantedor.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.lantedor.R
import com.lantedor.databinding.FragmentAtwTutorialBinding
import com.lantedor.newArch.features.atw.adapters.AtwTutorialAdapter
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.navigateSafe

class AtwTutorialListFragment : BaseNavFragmentWithDagger(layoutId = R.layout.fragment_atw_tutorial) {

    override val viewModels: List<BaseViewModel>
        get() = listOf()
    private var _binding: FragmentAtwTutorialBinding? = null
    private val binding: FragmentAtwTutorialBinding
        get() = _binding!!

    /**
     * Because it is lazy, one adapter lasts for the whole fragment instance and is reattached to
     * each new RecyclerView in initLayout.
     */
    private val tutorialAdapter: AtwTutorialAdapter by lazy {
        AtwTutorialAdapter(::onTutorialItemClicked)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentAtwTutorialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    private fun initLayout() {
        binding.ivBack.setOnClickListener {
            // navigateUp returns to the previous destination. With a null controller, the click is
            // ignored.
            navController?.navigateUp()
        }
        binding.rvTutorial.adapter = tutorialAdapter
    }

    // Picks the tutorial screenshots for the clicked topic title
    private fun onTutorialItemClicked(titleId: Int) {
        // Matching is by string resource ID. For example, R.string.how_to_get_started gives six
        // screenshots and R.string.have_a_code_what_to_do gives just one.
        val tutorialDrawables = when (titleId) {
            R.string.how_to_get_started -> {
                intArrayOf(
                    R.drawable.ic_how_to_join_1,
                    R.drawable.ic_how_to_join_2,
                    R.drawable.ic_how_to_join_3,
                    R.drawable.ic_how_to_join_4,
                    R.drawable.ic_how_to_join_5,
                    R.drawable.ic_how_to_join_6
                )
            }
            R.string.have_a_code_what_to_do -> intArrayOf(R.drawable.bg_atw_tutorial_invitation)
            R.string.others -> {
                intArrayOf(
                    R.drawable.bg_atw_others_1,
                    R.drawable.bg_atw_others_2,
                    R.drawable.bg_atw_others_3
                )
            }
            else -> {
                // Any other title ID, listed or not, gets these three progress screenshots.
                intArrayOf(
                    R.drawable.bg_atw_progress_1,
                    R.drawable.bg_atw_progress_2,
                    R.drawable.bg_atw_progress_3
                )
            }
        }
        // With no NavController the tap does nothing. Otherwise the array goes under the key that
        // the details fragment reads back in readArguments.
        navController?.let {
            val bundle = bundleOf(AtwTutorialDetailsFragment.EXTRA_TUTORIAL_SHOTS to tutorialDrawables)
            it.navigateSafe(R.id.action_atw_tutorial_to_atw_tutorial_details, bundle)
        }
    }
}
