/*
 * Shows one paged list of carnivals, ongoing or ended, chosen by the argument that newInstance
 * stores in the fragment's arguments. onViewCreated picks the matching flow from the
 * activity-scoped view model and streams its pages into the adapter. It also watches the adapter's
 * load states so that a network error wrapped in a PagingException becomes a popup. Tapping an
 * item opens its details screen.
 */
package com.lantedor.newArch.features.healthCarnival

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.lantedor.databinding.FragmentHealthCarnivalListBinding
import com.lantedor.newArch.features.adapters.HealthCarnivalListener
import com.lantedor.newArch.features.adapters.PagedHealthCarnivalAdapter
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.base.PagingException
import com.lantedor.newArch.features.healthCarnival.remote.CarnivalListType
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.models.carnival.Carnival
import com.lantedor.newArch.utils.UiAction
import com.lantedor.oldArch.common.utils.ViewUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class HealthCarnivalListFragment : BaseNavFragmentWithDagger() {

    override val viewModels: List<BaseViewModel>
        get() = emptyList()

    private var _binding: FragmentHealthCarnivalListBinding? = null

    /**
     * Scoped to the activity, so both tab fragments read their flows from the same view model
     * instance.
     */
    internal val viewModel: HealthCarnivalViewModel by activityViewModels()

    /**
     * Read from arguments on every access; null when the fragment was built without newInstance,
     * and then no list is loaded.
     */
    private val type: CarnivalListType? get() = arguments?.getParcelable(EXTRA_TYPE)

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding: FragmentHealthCarnivalListBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHealthCarnivalListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @SuppressLint("RepeatOnLifecycleWrongUsage")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val extraPadding = ViewUtils.convertDpToPx(12)
        // Bottom padding is the system bar inset plus 12dp, e.g. a 48px navigation bar plus 36px
        // at 3x density gives 84px; ignoring visibility keeps the padding when bars are hidden,
        // and returning insets unconsumed passes them on.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rvList) { v, insets ->
            val systemBarsInsets =
                insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                bottom = systemBarsInsets.bottom + extraPadding,
            )
            insets
        }
        val adapter = PagedHealthCarnivalAdapter(object : HealthCarnivalListener {
            override fun onItemClicked(item: Carnival) {
                NavigationUtils.navigateToHealthCarnivalDetails(requireContext(), item)
            }
        })
        binding.rvList.adapter = adapter

        // The else branch also covers a null type.
        val list = when (type) {
            CarnivalListType.ONGOING -> viewModel.ongoingCarnivals
            CarnivalListType.ENDED -> viewModel.endedCarnivals
            else -> null
        }
        list?.let {
            lifecycleScope.launch {
                // Collection pauses while the fragment is below STARTED and restarts on return;
                // collectLatest cancels an unfinished submitData when a newer PagingData arrives.
                it.flowWithLifecycle(lifecycle).collectLatest { data -> adapter.submitData(data) }
            }

            // Tied to the view lifecycle, so this collector stops when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                adapter.loadStateFlow.collectLatest { loadStates ->
                    if (loadStates.hasError) {
                        // Append is checked before prepend and refresh, so when several fail, the
                        // append error is the one reported.
                        val error = loadStates.append as? LoadState.Error
                            ?: loadStates.prepend as? LoadState.Error
                            ?: loadStates.refresh as? LoadState.Error

                        // Only a PagingException carries a network error to show
                        val pagingException = error?.error as? PagingException
                        pagingException?.let {
                            it.networkError?.let { err ->
                                val action = viewModel.getUiAction(err)
                                // Other UiAction kinds are ignored here.
                                if (action is UiAction.ShowPopupAction) handlePopup(action)
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val EXTRA_TYPE = "type"

        fun newInstance(type: CarnivalListType): HealthCarnivalListFragment {
            val fragment = HealthCarnivalListFragment()
            fragment.arguments = bundleOf(EXTRA_TYPE to type)
            return fragment
        }

    }
}
