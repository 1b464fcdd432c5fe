package com.lantedor.newArch.features.newChallengeDetails

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.flowWithLifecycle
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import kotlinx.coroutines.launch

/**
 * Base for challenge-details screens: pads an optional top and bottom view for system bars and
 * shows a failure dialog when a join validation fails.
 */
open class BaseChallengeDetailsFragment : BaseNavFragmentWithDagger() {
    /**
     * True when the hosting activity's toolbar is shown for this screen (instead of the screen's
     * own app bar).
     */
    open val isToolbarActivityHandled: Boolean = false

    /**
     * True when the activity toolbar is drawn on the coloured header while this screen shows.
     */
    open val isColoredToolbar: Boolean = false

    open fun getTopView(): View? {
        return null
    }

    open fun getBottomView(): View? {
        return null
    }

    override val viewModels: List<BaseViewModel> get() {
        return emptyList()
    }

    /**
     * The validation collector attaches only if viewModels returns a
     * NewChallengeDetailsViewModel; the default empty list means no dialog is ever shown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleTopBottomViews()
        val viewModel = viewModels.find {
            it is NewChallengeDetailsViewModel
        } as? NewChallengeDetailsViewModel
        viewModel?.also { vm ->
            viewLifecycleOwner.lifecycleScope.launch {
                // flowWithLifecycle stops collection below STARTED, so the dialog is never shown
                // while the fragment is in the background.
                vm.isChallengeJoinValidationPassed().flowWithLifecycle(viewLifecycleOwner.lifecycle).collect(
                    ValidationCollector(vm, this@BaseChallengeDetailsFragment)
                )
            }
        }
    }

    /**
     * A screen that lets the activity handle the toolbar tells it which toolbar colour to use.
     */
    override fun onResume() {
        super.onResume()
        if (isToolbarActivityHandled) {
            (viewModels.find { it is NewChallengeDetailsViewModel } as? NewChallengeDetailsViewModel)
                ?.setActivityToolbarColored(isColoredToolbar)
        }
    }

    private fun handleTopBottomViews() {
        val top = getTopView()
        val bottom = getBottomView()
        // When one view serves as both top and bottom, a single listener must set both paddings;
        // two separate listeners on the same view would replace each other, leaving only the last.
        if (top != null && bottom != null && top == bottom) ViewCompat.setOnApplyWindowInsetsListener(
            getTopView()!!
        ) { v, insets ->
            v.setPadding(
                v.paddingLeft,
                insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()).top,
                v.paddingRight,
                insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()).bottom
            )
            // Insets are returned unconsumed so child views still receive them.
            insets
        } else {
            // Only the top padding changes; the other sides keep their current values.
            getTopView()?.also { view ->
                ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                    v.setPadding(
                        v.paddingLeft,
                        insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()).top,
                        v.paddingRight,
                        v.paddingBottom
                    )
                    insets
                }
            }
            // Only the bottom padding changes; the other sides keep their current values.
            getBottomView()?.also { view ->
                ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                    v.setPadding(
                        v.paddingLeft,
                        v.paddingTop,
                        v.paddingRight,
                        insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()).bottom
                    )
                    insets
                }
            }
        }
    }
}
