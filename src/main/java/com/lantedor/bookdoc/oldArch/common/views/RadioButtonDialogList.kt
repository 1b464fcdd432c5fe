/*
 * Shows a fixed list of choices as radio buttons built at runtime, and sends the checked label to
 * a callback when the select button is pressed. Callers pass the choices with fillData and the
 * listener with setValueSelectedListener before the view is created, because onViewCreated renders
 * listOfChoices once. Each button's id is its index in listOfChoices, and the checked-change
 * listener maps a checked button back to its label and index.
 */
package com.lantedor.bookdoc.oldArch.common.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentDialogRadioButtonListBinding

class RadioButtonDialogList(private val launchMode: LaunchMode = LaunchMode.NOTHING_SELECTED) :
    DialogFragment() {

    private var _binding: FragmentDialogRadioButtonListBinding? = null

    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private var onValueSelected: ((String) -> Unit)? = null

    private var selectedValue: String? = null

    private var listOfChoices: List<DialogSelectable> = emptyList()

    /**
     * Stays 0 until a button is checked, so 0 is reported both for the first choice and for no
     * choice.
     */
    var selectedIndex: Int = 0

    fun setValueSelectedListener(onValueSelected: (String) -> Unit) {
        this.onValueSelected = onValueSelected
    }

    fun fillData(listOfChoices: List<DialogSelectable>) {
        this.listOfChoices = listOfChoices
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentDialogRadioButtonListBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Listeners go in before the default is checked, so checking it fires the checked-change
     * listener and fills selectedIndex.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setListeners()
        renderData()
        setDefaultSelectedItem()
    }

    private fun setDefaultSelectedItem() {
        if (selectedValue == null) return

        // With duplicate labels the first match wins; a label with no match gives -1.
        val indexToSelect = listOfChoices.indexOfFirst { it.selectedLabel == selectedValue }

        // Finds the button by index because renderData used each list index as the button id.
        binding.rgListOfChoices.findViewById<RadioButton>(indexToSelect)?.isChecked = true
    }

    private fun renderData() {
        for (i in listOfChoices.indices) {
            activity?.let {
                val radioButton = RadioButton(it)
                radioButton.id = i
                radioButton.text = listOfChoices[i].selectedLabel
                radioButton.setButtonDrawable(
                    ContextCompat.getDrawable(it, R.drawable.bg_rbtn_symptoms)
                )
                radioButton.compoundDrawablePadding = 10
                radioButton.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                radioButton.setPadding(20, 20, 20, 20)
                binding.rgListOfChoices.addView(radioButton)
            }
        }

        if (launchMode == LaunchMode.FIRST_PRE_SELECTED) {
            // first() throws on an empty list in this mode; the button itself is checked later in
            // setDefaultSelectedItem.
            selectedValue = listOfChoices.first().selectedLabel
        }
    }

    private fun setListeners() {
        binding.btnSelect.setOnClickListener {
            // Pressing does nothing until a button has been checked or preselected.
            if (selectedValue != null) {

                onValueSelected?.invoke(selectedValue!!)
            }
        }
        binding.rgListOfChoices.setOnCheckedChangeListener { _, selectedId ->
            val selected: RadioButton = binding.rgListOfChoices.findViewById(selectedId)
            selectedValue = selected.text.toString()
            // Checking the button with id 2 gives selectedIndex 2, unless an earlier choice has
            // the same label.
            selectedIndex = listOfChoices.indexOfFirst {
                it.selectedLabel == selectedValue
            }
        }
    }

    interface DialogSelectable {
        val itemId: Int? get() = null

        val selectedLabel: String

        var isSelected: Boolean
    }

    enum class LaunchMode {
        FIRST_PRE_SELECTED,
        NOTHING_SELECTED
    }
}
