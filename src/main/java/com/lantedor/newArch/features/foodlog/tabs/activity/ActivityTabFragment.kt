/*
 * Shows the food log activity tab: a body outline plus the user's age, BMI, height, weight and
 * last BMI update, read from the FoodLogViewModel shared with the hosting activity. onViewCreated
 * reads the premium-plus flag once and hands the same value to the click setup and to both
 * observers, so the tab keeps that mode for the life of its view. Without premium plus, every
 * field shows fixed sample values, and tapping the BMI card opens an upsell dialog instead of the
 * history screen. User data comes from a flow collected only while the view lifecycle is at least
 * started, and BMI data comes from a LiveData observed with the view lifecycle owner.
 */
package com.lantedor.newArch.features.foodlog.tabs.activity

import android.graphics.Color
import android.icu.text.NumberFormat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.scale
import androidx.core.text.superscript
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lantedor.databinding.FragmentFoodLogActivityTabBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.foodlog.FoodLogViewModel
import com.lantedor.newArch.features.foodlog.upgrade.FoodLogPlusUpsellDialog
import com.lantedor.newArch.models.BmiSummary
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.getLocale
import com.lantedor.newArch.utils.strongPopBack
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.model.User
import com.lantedor.R
import kotlinx.coroutines.launch
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

class ActivityTabFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentFoodLogActivityTabBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView. Reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    // scoped to the hosting activity
    private val viewModel by activityViewModels<FoodLogViewModel>()

    private val locale: Locale by lazy {
        getLocale()
    }
    /**
     * Keeps at most one fraction digit. For example, 17.34 formats as "17.3" in an English locale,
     * and 163 prints with no decimal part.
     */
    private val numberFormat: NumberFormat by lazy {
        NumberFormat.getNumberInstance(locale).apply {
            maximumFractionDigits = 1
        }
    }
    /**
     * Short localized date style, so the order and separators of the update date follow the
     * fragment's locale.
     */
    private val dateFormat: DateTimeFormatter by lazy {
        DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).withLocale(locale)
    }

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFoodLogActivityTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment holding the destroyed view hierarchy while it
        // sits on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().strongPopBack(activity)
        }

        // Read once here, not observed. A later change to the flag takes effect only when the view
        // is recreated.
        val isPremiumPlus = viewModel.isPremiumPlusEnabled.value

        initFixedLayout(isPremiumPlus)
        initObservers(isPremiumPlus)
    }

    private fun initFixedLayout(isPremiumPlus: Boolean) {
        binding.clBmi.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
                "custom__flp_activity_bmi"
            )
            if (isPremiumPlus) {
                NavigationUtils.navigateToDetailHistory(requireContext(), 6)
            } else {
                val dialog = FoodLogPlusUpsellDialog()
                dialog.show(childFragmentManager)
            }
        }
    }

    private fun initObservers(isPremiumPlus: Boolean) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.currentUser
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { user: User? ->
                    val body = when {
                        // A user without premium plus always gets the female outline. With premium
                        // plus, a null user or any sex value other than "female" falls through to
                        // the male outline.
                        isPremiumPlus -> user?.sex
                        else -> "female"
                    }

                    binding.ivBodyOutline.setImageResource(
                        when (body) {
                            "female" -> R.drawable.ic_body_tm_challenge_female
                            else -> R.drawable.ic_body_tm_challenge_male
                        }
                    )
                    // With premium plus and no age, age becomes 0, but ageExists is false then, so
                    // the 0 is never visible. Without premium plus, the sample age 23 is always
                    // shown.
                    val age = if (isPremiumPlus) user?.age ?: 0 else 23
                    val ageExists = user?.age != null || !isPremiumPlus

                    binding.tvAgeValue.isVisible = ageExists
                    binding.tvAgeTitle.isVisible = ageExists
                    binding.dividerAge.isVisible = ageExists


                    // The bold number is followed by a smaller grey unit. The same pattern is used
                    // for BMI, height and weight below.
                    binding.tvAgeValue.text = buildSpannedString {
                        bold { append(numberFormat.format(age)) }
                        color(Color.parseColor("#848484")) {
                            scale(0.61f) {
                                append(" years")
                            }
                        }
                    }
                }
        }

        // Each BMI emission rewrites all four values. Without premium plus, the emitted summary is
        // ignored except as the trigger, and samples of 17.3, 163 cm and 46 kg are shown.
        viewModel.getBmiHistoryDataSourceSuccess.observe(viewLifecycleOwner) { bmiSummary: BmiSummary.BmiMetadata ->

            val bmi = if (isPremiumPlus) bmiSummary.bmi else 17.3f
            // The nested scale spans compound. The unit text is half size, and the superscript 2
            // ends up at 0.5 × 0.6 = 0.3 of the base size.
            binding.tvBmiValue.text = buildSpannedString {
                bold { append(numberFormat.format(bmi)) }
                color(Color.parseColor("#848484")) {
                    scale(0.5f) {
                        append(" kg/m")
                        superscript {
                            scale(0.6f) {
                                append("2")
                            }
                        }
                    }
                }
            }

            val height = if (isPremiumPlus) bmiSummary.height else 163
            binding.tvHeightValue.text = buildSpannedString {
                bold { append(numberFormat.format(height)) }
                color(Color.parseColor("#848484")) {
                    scale(0.61f) {
                        append(" cm")
                    }
                }
            }

            val weight = if (isPremiumPlus) bmiSummary.weight else 46f
            binding.tvWeightValue.text = buildSpannedString {
                bold { append(numberFormat.format(weight)) }
                color(Color.parseColor("#848484")) {
                    scale(0.61f) {
                        append(" kg")
                    }
                }
            }

            // Premium plus shows updatedAt as a short localized date. Otherwise the fixed text
            // "12:00" is shown in place of a date.
            binding.tvBmiUpdateTime.text = when {
                isPremiumPlus -> dateFormat.format(bmiSummary.updatedAt)
                else -> "12:00"
            }
        }
    }
}
