/*
 * Shows a four-page onboarding carousel in a ViewPager2 with a dots indicator. It logs an
 * analytics event for each page selected and changes the skip button label on the last page. The
 * binding exists only between onCreateView and onDestroyView. The adapter is built in
 * onViewCreated because it needs the view lifecycle owner. Tapping the button starts MainActivity
 * and finishes the host activity.
 */
package com.lantedor.newArch.features.appintro

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.lantedor.R
import com.lantedor.databinding.FragmentAppIntroBinding
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils

class AppIntroFragment : Fragment() {

    /**
     * Non-null only while the view exists; reading binding outside that window throws.
     */
    private var _binding: FragmentAppIntroBinding? = null
    private val binding get() = _binding!!
    private lateinit var adapter: AppIntroPagerAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAppIntroBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is cleared before the binding is dropped, since it is tied to this view's
        // lifecycle and a new one is made in the next onViewCreated.
        binding.introViewPager.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads top and bottom by the system bar insets even when the bars are hidden, and returns
        // the insets so child views still get them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
            val insets = windowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(top = insets.top, bottom = insets.bottom)
            windowInsets
        }

        adapter = AppIntroPagerAdapter(this)
        binding.introViewPager.adapter = adapter

        val dotsIndicator = binding.dotsIndicator
        dotsIndicator.attachTo(binding.introViewPager)

        binding.introViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // onPageSelected fires once per page shown, so each onboarding event is sent once for
            // that page.
            override fun onPageSelected(position: Int) {
                when(position) {
                    0 -> FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__onboarding_1")
                    1 -> FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__onboarding_2")
                    2 -> FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__onboarding_3")
                    3 -> FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__onboarding_4")
                }
                // With four items, position 3 shows the already-a-user label; paging back to 0–2
                // restores the skip label.
                if (position == adapter.itemCount - 1) {
                    binding.skipIntroBtn.text = getString(R.string.onborading_already_a_user)
                } else {
                    binding.skipIntroBtn.text = getString(R.string.btn_skip)
                }
            }
        })

        // Both labels lead to the same navigation.
        binding.skipIntroBtn.setOnClickListener {
            navigateToMain()
        }
    }

    private fun navigateToMain() {
        // If the fragment is detached, activity is null and the tap does nothing.
        activity?.let {
            startActivity(Intent(it, MainActivity::class.java))
            it.finish()
        }
    }
}
