/*
 * Supplies ViewPager2 pages of PhotoGridFragment: PUBLIC at position 0 and PRIVATE at 1 when the
 * public gallery is enabled, otherwise a single PRIVATE page. It reads the host's view lifecycle,
 * so it must be built after the host view exists.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.photoUpload

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class GalleryTabAdapter(
  fragment: Fragment,
  private val isPublicGalleryEnabled: Boolean,
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {

  override fun getItemCount(): Int {
    return if (isPublicGalleryEnabled) 2 else 1
  }

  override fun createFragment(position: Int): Fragment {
    return if (isPublicGalleryEnabled && position == 0) {
      PhotoGridFragment.newInstance(PhotoGridFragment.DisplayType.PUBLIC)
    } else {
      PhotoGridFragment.newInstance(PhotoGridFragment.DisplayType.PRIVATE)
    }
  }
}
