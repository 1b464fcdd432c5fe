/*
 * Shows the user's gallery as a three-column grid, backed by a view model shared with other
 * screens. When the view is created, it requests the gallery and then observes the list and
 * failure results. A list is submitted to the adapter and toggles the empty-state text, and a
 * failure opens the error screen. Tapping an item opens its detail screen, with the item passed as
 * a parcelable argument.
 */
package com.lantedor.bookdoc.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentAtwMyGalleryBinding
import com.lantedor.bookdoc.newArch.features.atw.adapters.MyGalleryAdapter
import com.lantedor.bookdoc.newArch.features.atw.models.GalleryItem
import com.lantedor.bookdoc.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.navigateSafe

class MyGalleryFragment : BaseNavFragmentWithDagger(R.layout.fragment_atw_my_gallery) {

    private var _binding: FragmentAtwMyGalleryBinding? = null
    /**
     * Valid only while the view exists; reading it outside onCreateView..onDestroyView throws.
     */
    private val binding get() = _binding!!

    private val atwContainerViewModel by lazy { getSharedViewModelWithParams(AtwContainerViewModel::class.java) }
    private val myGalleryAdapter by lazy { MyGalleryAdapter(::onGalleryItemClicked) }
    override fun getViewModels(): List<BaseViewModel> = listOf(atwContainerViewModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAtwMyGalleryBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so the gallery is requested again, for example when
        // returning from the item screen.
        initViewModel()
        initLayout()
        initObservers()
    }

    private fun initViewModel() {
        atwContainerViewModel.loadMyGallery()
    }

    private fun initLayout() {
        binding.rvMyGallery.adapter = myGalleryAdapter
        // The span count is fixed at 3 items per row.
        binding.rvMyGallery.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.ivBack.setOnClickListener { getNavController()?.navigateUp() }
    }

    private fun initObservers() {
        atwContainerViewModel.myGalleryLiveData.nonNullObserve(this) {
            myGalleryAdapter.submitList(it)
            // An empty list shows the tvNoFeed message; any other size hides it.
            binding.tvNoFeed.visibility = if (it.size == 0) View.VISIBLE else View.GONE
        }

        atwContainerViewModel.myGalleryFailure.nonNullObserve(this) { event ->
            if (event.contentIfNotHandled != null) {
                // Navigates only when the failure event still has unhandled content.
                getNavController()?.navigateSafe(R.id.action_atw_my_gallery_to_atw_error)
            }
        }

    }

    fun onGalleryItemClicked(galleryItem: GalleryItem) {
        // The item detail destination must read the argument under the same "EXTRA_GALLERY_ITEM"
        // key.
        getNavController()?.navigateSafe(R.id.action_atw_my_gallery_to_atw_my_gallery_item, Bundle().apply {
            putParcelable("EXTRA_GALLERY_ITEM", galleryItem)
        })
    }

}
