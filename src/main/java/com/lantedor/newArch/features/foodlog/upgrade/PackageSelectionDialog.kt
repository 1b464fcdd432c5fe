/*
 * A bottom sheet that inflates the premium plus upgrade layout and holds a FoodLogViewModel. It
 * wires no views or observers of its own, and onViewCreated only defers to the base class.
 */
package com.lantedor.newArch.features.foodlog.upgrade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lantedor.databinding.DialogPremiumPlusUpgradeBinding
import com.lantedor.newArch.features.base.BaseBottomSheetDialogWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.foodlog.FoodLogViewModel

class PackageSelectionDialog : BaseBottomSheetDialogWithDagger() {

    private var _binding: DialogPremiumPlusUpgradeBinding? = null
    private val binding get() = _binding!!

    /**
     * The viewModels delegate scopes this to the dialog itself, so it is a separate instance from
     * a parent's FoodLogViewModel. Listing it in viewModels hands it to the base class.
     */
    private val viewModel: FoodLogViewModel by viewModels()

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DialogPremiumPlusUpgradeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
