/*
 * Pages through the intro screens in a ViewPager backed by AppIntroPagerAdapter, with a dots
 * indicator attached to the same pager. While the user swipes, the skip button changes its label
 * on the last page. Pressing it opens MainActivity and finishes the host activity. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.lantedor.bookdoc.newArch.features.appintro

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentAppIntroBinding
import com.lantedor.bookdoc.newArch.features.main.MainActivity

class AppIntroFragment : Fragment() {
    private var _binding: FragmentAppIntroBinding? = null
    /**
     * Throws if it is read outside the view's lifetime, because onDestroyView clears _binding.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: AppIntroPagerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAppIntroBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // childFragmentManager makes the page fragments children of this fragment rather than of
        // the activity.
        adapter = AppIntroPagerAdapter(childFragmentManager)
        binding.introViewPager.adapter = adapter
        binding.dotsIndicator.attachTo(binding.introViewPager)

        binding.introViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // onPageScrolled reports the left-hand page of a drag. With four pages, count - 1
                // is 3. The last-page label appears only once page 3 is reached, and it reverts as
                // soon as a drag back toward page 2 starts.
                binding.skipIntroBtn.text = if (position == (adapter.count - 1)) {
                    getString(R.string.onborading_already_a_user)
                } else {
                    getString(R.string.btn_skip)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        binding.skipIntroBtn.setOnClickListener {
            navigateToMain()
        }
    }

    private fun navigateToMain() {
        // activity is null when the fragment is detached; then nothing happens.
        activity?.also {
            startActivity(Intent(it, MainActivity::class.java))
            // Finishing the intro activity stops Back from returning to it.
            it.finish()
        }
    }
}
