/*
 * Shows the user's own gallery as a three-column grid, backed by a view model shared with the
 * hosting activity. When the view is created, the fragment requests the load, wires the adapter
 * and back button, then observes two streams. The item list fills the adapter and toggles an
 * empty-state text. A failure event, when it yields content, opens an error screen. Tapping an
 * item passes it to the item detail destination.
 */
package com.lantedor.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.lantedor.R
import com.lantedor.databinding.FragmentAtwMyGalleryBinding
import com.lantedor.newArch.features.atw.adapters.MyGalleryAdapter
import com.lantedor.newArch.features.atw.models.GalleryItem
import com.lantedor.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve

class MyGalleryFragment : BaseNavFragmentWithDagger(R.layout.fragment_atw_my_gallery) {

    private var _binding: FragmentAtwMyGalleryBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only between those
     * callbacks.
     */
    private val binding get() = _binding!!

    /**
     * Created once, on first use, and kept for the fragment's lifetime; each item tap is routed to
     * onGalleryItemClicked.
     */
    private val myGalleryAdapter: MyGalleryAdapter by lazy { MyGalleryAdapter(::onGalleryItemClicked) }
    /**
     * Scoped to the activity, so its gallery state outlives this fragment's view and is shared
     * with sibling fragments.
     */
    private val atwContainerViewModel: AtwContainerViewModel by activityViewModels()

    override val viewModels: List<BaseViewModel>
        get() = listOf(atwContainerViewModel)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAtwMyGalleryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load is requested before the observers attach, but LiveData hands its latest value
        // to a new observer, so the result is not lost.
        initViewModel()
        initLayout()
        initObservers()
    }

    private fun initViewModel() {
        atwContainerViewModel.loadMyGallery()
    }

    private fun initLayout() {
        binding.rvMyGallery.adapter = myGalleryAdapter
        // With three columns, seven items fill two full rows and put one item on a third.
        binding.rvMyGallery.layoutManager = GridLayoutManager(requireContext(), 3)

        binding.ivBack.setOnClickListener {
            navController?.navigateUp()
        }
    }

    private fun initObservers() {
        atwContainerViewModel.myGalleryLiveData.nonNullObserve(this) {
            myGalleryAdapter.submitList(it)
            // Show the empty-state text only when the gallery has no items
            binding.tvNoFeed.visibility = if (it.size == 0) View.VISIBLE else View.GONE
        }

        atwContainerViewModel.myGalleryFailure.nonNullObserve(this) {
            // Navigation runs only when contentIfNotHandled returns non-null; a null result skips
            // it.
            it.contentIfNotHandled?.run {
                navController?.navigateSafe(R.id.action_atw_my_gallery_to_atw_error)
            }
        }
    }

    private fun onGalleryItemClicked(galleryItem: GalleryItem) {
        // If navController is null, nothing happens. Otherwise the item goes into the arguments as
        // a Parcelable under EXTRA_GALLERY_ITEM.
        navController?.navigateSafe(R.id.action_atw_my_gallery_to_atw_my_gallery_item, Bundle().apply {
            putParcelable("EXTRA_GALLERY_ITEM", galleryItem)
        })
    }
}
