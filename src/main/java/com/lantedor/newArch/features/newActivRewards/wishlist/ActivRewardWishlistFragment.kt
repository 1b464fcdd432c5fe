/*
 * Hosts the wishlist screen and holds its view binding only while the view exists. The binding is
 * created in `onCreateView` and cleared in `onDestroyView`. The fragment passes its
 * `WishlistViewModel` to the base class through the `viewModels` list.
 */
package com.lantedor.newArch.features.newActivRewards.wishlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lantedor.databinding.FragmentActivRewardWishlistBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel

class ActivRewardWishlistFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentActivRewardWishlistBinding? = null
    /**
     * Throws if read before `onCreateView` or after `onDestroyView`, because `_binding` is null
     * then.
     */
    private val binding get() = _binding!!

    /**
     * The getter is evaluated on each access, and reading it creates the lazily provided
     * `viewModel` if it does not exist yet.
     */
    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    private val viewModel: WishlistViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentActivRewardWishlistBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        private const val TAG = "ActivRewardWishlistFragment"
        const val EXTRA_REWARD_LIST = "EXTRA_REWARD_LIST"
    }
}
