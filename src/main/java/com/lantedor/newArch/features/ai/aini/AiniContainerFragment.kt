/*
 * Hosts the Aini screen's app bar and toolbar, wiring them to a help popup, back navigation and
 * the disclaimer dialog, and backs the screen with an AiniViewModel built through the injected
 * factory. The view binding exists only between onCreateView and onDestroyView, and every listener
 * set in onViewCreated reaches its views through it during that span.
 */
package com.lantedor.newArch.features.ai.aini

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import com.lantedor.R
import com.lantedor.databinding.FragmentAiniContainerBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandCancellationConfirmedDialog
import com.lantedor.newArch.utils.strongPopBack

class AiniContainerFragment : BaseNavFragmentWithDagger() {



    /**
     * Non-null only from onCreateView until onDestroyView; reading binding outside that span
     * throws, and clearing it lets the fragment outlive its views without holding on to them.
     */
    private var _binding: FragmentAiniContainerBinding? = null
    private val binding get() = _binding!!

    private val viewModel: AiniViewModel by viewModels { viewModelFactory }

    /**
     * Builds a new one-element list on each read.
     */
    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAiniContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the app bar by the system bar top inset, even while the bars are hidden, and
        // returns the insets unchanged rather than consuming them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { v, windowInsets ->
            val insets = windowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())

            v.updatePadding(top = insets.top)

            windowInsets
        }


        // Any toolbar menu item opens the same help popup anchored to the toolbar; returning true
        // marks the click as handled.
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            PopupMenu(
                /* context = */ binding.toolbar.context,
                /* anchor = */ binding.toolbar,
                /* gravity = */ Gravity.RIGHT,
            ).apply {
                inflate(R.menu.menu_help)
                // Every item of menu_help shows the same support dialog in the child fragment
                // manager.
                setOnMenuItemClickListener {
                    OnDemandCancellationConfirmedDialog.newInstance(
                        title = "Having a little trouble?",
                        desc = "We're here for you. Reach out to us at care@helpdesk.example and we'll take care of it together.",
                    ).show(childFragmentManager)
                    return@setOnMenuItemClickListener true
                }
                show()
            }
            true
        }

        binding.toolbar.setNavigationOnClickListener {
            // Does nothing when navController is null.
            navController?.strongPopBack(activity)
        }


        // The overflow icon may be null, so the tint is applied only when one exists.
        binding.toolbar.overflowIcon?.setTint(Color.WHITE)

        // The disclaimer is shown as a child of this fragment.
        binding.ivCheck.setOnClickListener {
            AiniDisclaimerDialog().show(childFragmentManager)
        }


    }

}
