/*
 * Lets the user set a weight and a height, first from the fragment arguments and then from the
 * view model's weight-list response, and hands both back to the previous back-stack entry on save.
 * The values live in weightValue and heightValue. Text watchers keep them in step with typed text,
 * while the plus and minus buttons change the fields and rewrite the text, which the watchers
 * parse back. Arguments must be read and the adapter built before the observer and the request
 * run, since the observer writes both fields and fills the timeline adapter.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.hgfoodchallenge

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentHgChallengeAddWeightBinding
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.HgFoodChallengeViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.hgfoodchallenge.adapters.WeightTimelineAdapter
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.MoneyValueFilter
import com.lantedor.oldArch.common.utils.ViewUtils
import java.util.Locale

class AddWeightFragment : BaseChallengeDetailsFragment() {

    private lateinit var binding: FragmentHgChallengeAddWeightBinding
    private val viewModel: HgFoodChallengeViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(HgFoodChallengeViewModel::class.java)
    }
    private lateinit var adapter: WeightTimelineAdapter
    /**
     * Holds the weight as parsed from etWeight, and is null when the text is empty or not a
     * number; the buttons treat null as 0 and save rejects it.
     */
    var weightValue: Float? = null
    var heightValue: Int? = null

    override val viewModels: List<BaseViewModel> get() = emptyList()

    companion object {
        const val EXTRA_WEIGHT = "EXTRA_WEIGHT"
        const val EXTRA_HEIGHT = "EXTRA_HEIGHT"
    }

    override fun getTopView(): View? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentHgChallengeAddWeightBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read before initWeight so their values fill the text fields, and
        // initRvTimeline runs before initObservers because the observer writes to the lateinit
        // adapter. The request is sent last so its response overrides the argument values.
        readArguments()
        initToolbar()
        initRvTimeline()
        initObservers()
        initWeight()
        viewModel.getWeightList()
    }

    override fun getBottomView() = binding.container

    private fun initWeight() {
        // The text is set before the watcher is attached, so a Float shows as e.g. "72.0" and
        // weightValue keeps the argument value unparsed.
        weightValue?.let {
            binding.etWeight.setText("$it")
        }
        binding.etWeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                weightValue = s.toString().toFloatOrNull()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.etWeight.filters = arrayOf<InputFilter>(MoneyValueFilter())
        binding.ivPlusWeight.setOnClickListener {
            // A null weight counts as 0, so the first press gives 1.0, and 72.4 becomes 73.4.
            weightValue = (weightValue ?: 0f) + 1
            updateWeightEditText()
        }
        binding.ivMinusWeight.setOnClickListener {
            // Only values of 1 or more are lowered, so the weight never goes negative: 0.5 stays
            // 0.5 instead of becoming -0.5.
            if ((weightValue ?: 0f) >= 1) {
                weightValue = (weightValue ?: 0f) - 1
                updateWeightEditText()
            }
        }
        heightValue?.let {
            binding.etHeight.setText("$it")
        }
        binding.etHeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                heightValue = s.toString().toIntOrNull()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.ivPlusHeight.setOnClickListener {
            heightValue = (heightValue ?: 0) + 1
            updateHeightEditText()
        }
        binding.ivMinusHeight.setOnClickListener {
            // Height has the same floor, so 0 is never lowered to -1.
            if ((heightValue ?: 0) >= 1) {
                heightValue = (heightValue ?: 0) - 1
                updateHeightEditText()
            }
        }
    }

    private fun updateHeightEditText() {
        binding.etHeight.setText(heightValue?.toString() ?: "")
    }

    /**
     * Rewriting the text fires the watcher, which parses it back, so weightValue ends up rounded
     * to one decimal: 70.26 shows as "70.3" and is stored as 70.3.
     */
    private fun updateWeightEditText() {
        // Dot as decimal separator so the text watcher can parse it back with toFloatOrNull
        binding.etWeight.setText(weightValue?.let { "%.1f".format(Locale.US, it) } ?: "")
    }

    private fun readArguments() {
        arguments?.apply {
            // Bundle.getDouble and getInt give 0 for a missing key, so whenever arguments exist
            // both fields start at 0 rather than null.
            weightValue = getDouble(EXTRA_WEIGHT).toFloat()
        }
        heightValue = arguments?.getInt(EXTRA_HEIGHT)
    }

    private fun initObservers() {
        viewModel.getWeightList.getSuccessEvent().nonNullObserve(this) {
            // Only non-null content is applied. It replaces both fields and their text, so a null
            // weight or height in the metadata empties that field. It also refreshes the timeline
            // with the summary.
            it?.getContentIfNotHandled()?.let {
                weightValue = it.metadata.weight?.toFloat()
                updateWeightEditText()
                heightValue = it.metadata.height?.toInt()
                updateHeightEditText()
                adapter.updateList(it.summary)
            }
        }
    }

    private fun initRvTimeline() {
        adapter = WeightTimelineAdapter()
        binding.rvTimeline.adapter = adapter
        binding.rvTimeline.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    private fun initToolbar() {
        binding.includedToolbar.toolbar.title = getString(R.string.txt_weight)
        binding.includedToolbar.toolbar.setNavigationOnClickListener {
            navController?.popBackStack()
        }
        binding.includedToolbar.tvSave.visibility = View.VISIBLE
        binding.includedToolbar.tvSave.isAllCaps = true
        binding.includedToolbar.tvSave.setOnClickListener {
            // Weight is checked first, so if both are missing only the weight alert shows, and a
            // null value counts as 0 and fails.
            when {
                (weightValue ?: 0f) <= 0 -> {
                    ViewUtils.showAlert(requireContext(), getString(R.string.add_weight_validation))
                }
                (heightValue ?: 0) <= 0 -> {
                    ViewUtils.showAlert(requireContext(), getString(R.string.add_height_validation))
                }
                else -> {
                    // Hand the values back to the previous screen
                    navController?.previousBackStackEntry?.savedStateHandle?.set(EXTRA_WEIGHT, weightValue)
                    navController?.previousBackStackEntry?.savedStateHandle?.set(EXTRA_HEIGHT, heightValue)
                    // The pop comes after both writes, because once it runs previousBackStackEntry
                    // would no longer be the screen being returned to.
                    navController?.popBackStack()
                }
            }

        }
    }
}
