/*
 * Shows a dialog listing choices as radio buttons and passes the chosen label to a callback. It
 * also declares DialogSelectable, the choice type both dialogs use. Choices and callback are set
 * through fillData and setValueSelectedListener before the view is created. onViewCreated then
 * wires the listeners, builds one RadioButton per choice in code and checks the preselected one.
 * Checking a button stores its text in selectedValue and its list position in selectedIndex, and
 * the select button passes selectedValue to the callback.
 */
package com.lantedor.oldArch.common.views

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.lantedor.R
import com.lantedor.databinding.FragmentDialogRadioButtonListBinding

class RadioButtonDialogList : DialogFragment() {

    private var _binding: FragmentDialogRadioButtonListBinding? = null
    /**
     * Position in listOfChoices of the checked label; it stays 0 until a button is checked.
     */
    var selectedIndex = 0

    private val binding get() = _binding!!
    private var listOfChoices: List<DialogSelectable> = emptyList()
    private var selectedValue: String? = null

    private var onValueSelected: ((String) -> Unit)? = null

    fun setValueSelectedListener(onValueSelected: (String) -> Unit) {
        this.onValueSelected = onValueSelected
    }

    fun fillData(listOfChoices: List<DialogSelectable>) {
        this.listOfChoices = listOfChoices
    }

    private val launchMode: LaunchMode?
        get() = arguments?.getParcelable(EXTRA_LAUNCH_MODE)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDialogRadioButtonListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Order matters: the group listener must exist before setDefaultSelectedItem checks a button,
     * and renderData must first add the buttons and set selectedValue.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setListeners()
        renderData()
        setDefaultSelectedItem()
    }

    /**
     * Does anything only when renderData has preset selectedValue, which happens only in
     * FIRST_PRE_SELECTED mode.
     */
    private fun setDefaultSelectedItem() {
        selectedValue?.let {
            val index = listOfChoices.indexOfFirst { t -> t.selectedLabel == it }
            binding.rgListOfChoices.findViewById<RadioButton>(index)?.isChecked = true
        }
    }

    private fun renderData() {
        listOfChoices.forEachIndexed { index, dialogSelectable ->
            activity?.let {
                val radioButton = RadioButton(it).apply {
                    // The button id is the item's index in listOfChoices
                    id = index
                    text = listOfChoices[index].selectedLabel
                    buttonDrawable = ContextCompat.getDrawable(it, R.drawable.bg_rbtn_symptoms)
                    // These padding values are raw pixels, not dp.
                    compoundDrawablePadding = 10
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    setPadding(20, 20, 20, 20)
                }
                binding.rgListOfChoices.addView(radioButton)
            }
        }

        if (launchMode == LaunchMode.FIRST_PRE_SELECTED)
            // Because first() throws on an empty list, this mode needs at least one choice.
            selectedValue = listOfChoices.first().selectedLabel
    }

    private fun setListeners() {
        binding.btnSelect.setOnClickListener {
            selectedValue?.let {
                onValueSelected?.invoke(it)
            }
        }
        binding.rgListOfChoices.setOnCheckedChangeListener { _, checkedId ->
            selectedValue = binding.rgListOfChoices.findViewById<RadioButton>(checkedId).text.toString()
            // The first matching label wins, so duplicate labels map to the earliest index.
            selectedIndex = listOfChoices.indexOfFirst { t -> t.selectedLabel == selectedValue!! }
        }
    }

    enum class LaunchMode : Parcelable {
        FIRST_PRE_SELECTED,
        NOTHING_SELECTED;


        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.name)
        }

        companion object CREATOR : Parcelable.Creator<LaunchMode> {
            override fun createFromParcel(parcel: Parcel): LaunchMode {
                // valueOf throws if the parcel holds a name that is not one of these constants.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<LaunchMode?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The dialogs here read only selectedLabel; they do not use isSelected or itemId, and itemId
     * is null unless an implementation overrides it.
     */
    interface DialogSelectable {
        val selectedLabel: String
        var isSelected: Boolean
        val itemId: Int?
            get() = null
    }

    companion object {
        private const val TAG = "RadioButtonDialogList"
        private const val EXTRA_LAUNCH_MODE = "EXTRA_LAUNCH_MODE"

        /**
         * Called with no argument, the dialog opens with nothing checked.
         */
        fun newInstance(launchMode: LaunchMode = LaunchMode.NOTHING_SELECTED): RadioButtonDialogList {
            return RadioButtonDialogList().apply {
                arguments = bundleOf(
                    EXTRA_LAUNCH_MODE to launchMode,
                )
            }
        }
    }
}
