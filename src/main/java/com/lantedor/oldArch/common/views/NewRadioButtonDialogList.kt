/*
 * Shows a dialog of radio buttons built from a list of labelled choices and reports the chosen
 * label through a callback. The caller creates it with newInstance, then passes the choices with
 * fillData and the callback with setValueSelectedListener before the view is created, since
 * onViewCreated reads both. onViewCreated wires the listeners, adds one button per choice and then
 * checks the preselected one. That change flows through the group listener into selectedValue and
 * selectedIndex. The select button hands selectedValue to the callback, and the close button
 * dismisses the dialog.
 */
package com.lantedor.oldArch.common.views

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RadioButton
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.lantedor.databinding.FragmentDialogRadioButtonListNewBinding
import com.lantedor.databinding.ListItemRadioDialogBinding
import com.lantedor.oldArch.common.utils.ViewUtils

class NewRadioButtonDialogList : DialogFragment() {

    private var _binding: FragmentDialogRadioButtonListNewBinding? = null
    /**
     * Index into listOfChoices of the checked label, kept up to date by the group's checked-change
     * listener; it stays 0 until a button is checked.
     */
    var selectedIndex = 0

    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!
    private var listOfChoices: List<RadioButtonDialogList.DialogSelectable> = emptyList()
    /**
     * Label of the checked button, or null while nothing is checked; the select button does
     * nothing while it is null.
     */
    private var selectedValue: String? = null

    private var onValueSelected: ((String) -> Unit)? = null

    fun setValueSelectedListener(onValueSelected: (String) -> Unit) {
        this.onValueSelected = onValueSelected
    }

    fun fillData(listOfChoices: List<RadioButtonDialogList.DialogSelectable>) {
        this.listOfChoices = listOfChoices
    }

    /**
     * Read back from the arguments set by newInstance; it is null when the fragment has no
     * arguments, and then no choice is preselected.
     */
    private val launchMode: LaunchMode?
        get() = arguments?.getParcelable(EXTRA_LAUNCH_MODE)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDialogRadioButtonListNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Listeners go first so that checking the default button in setDefaultSelectedItem already
     * runs the group listener and updates selectedIndex. renderData must come before
     * setDefaultSelectedItem because it adds the buttons and sets selectedValue.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setListeners()
        renderData()
        setDefaultSelectedItem()
    }

    private fun setDefaultSelectedItem() {
        selectedValue?.let {
            // Because each button's id is its index, the first index with a matching label is also
            // the id to look up.
            val index = listOfChoices.indexOfFirst { t -> t.selectedLabel == it }
            binding.rgListOfChoices.findViewById<RadioButton>(index)?.isChecked = true
        }
    }

    private fun renderData() {
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = WindowManager.LayoutParams()
        params.copyFrom(dialog!!.window!!.attributes)

        // Keeps the window's current height while the width is fixed at 320 dp converted to
        // pixels.
        val height = params.height

        dialog!!.window!!.setLayout(ViewUtils.convertDpToPx(320), height)
        listOfChoices.forEachIndexed { index, dialogSelectable ->
            activity?.let {
                val itemBinding = ListItemRadioDialogBinding.inflate(
                    layoutInflater,
                    binding.rgListOfChoices,
                    false
                ).apply {
                    // The button id is the item's index in listOfChoices
                    rbDialogSection.id = index
                    rbDialogSection.text = listOfChoices[index].selectedLabel
                }
                binding.rgListOfChoices.addView(itemBinding.root)
            }
        }

        if (launchMode == LaunchMode.FIRST_PRE_SELECTED)
            // first() throws on an empty list, so this mode needs at least one choice.
            selectedValue = listOfChoices.first().selectedLabel
    }

    private fun setListeners() {
        // The callback receives the label, not the index, and the dialog stays open after
        // selecting.
        binding.btnSelect.setOnClickListener {
            selectedValue?.let {
                onValueSelected?.invoke(it)
            }
        }
        binding.rgListOfChoices.setOnCheckedChangeListener { _, checkedId ->
            selectedValue = binding.rgListOfChoices.findViewById<RadioButton>(checkedId).text.toString()
            // With duplicate labels this finds the first match: for labels A, B, A, checking the
            // third button gives selectedIndex 0.
            selectedIndex = listOfChoices.indexOfFirst { t -> t.selectedLabel == selectedValue!! }
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    enum class LaunchMode : Parcelable {
        FIRST_PRE_SELECTED,
        NOTHING_SELECTED;


        override fun describeContents(): Int {
            return 0
        }

        /**
         * Only the constant's name is written; createFromParcel turns it back into the constant
         * with valueOf.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.name)
        }

        companion object CREATOR : Parcelable.Creator<LaunchMode> {
            override fun createFromParcel(parcel: Parcel): LaunchMode {
                return LaunchMode.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<LaunchMode?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        private const val TAG = "NewRadioButtonDialogList"
        private const val EXTRA_LAUNCH_MODE = "EXTRA_LAUNCH_MODE"

        /**
         * The launch mode is the only state placed in the arguments.
         */
        fun newInstance(launchMode: LaunchMode): NewRadioButtonDialogList {
            return NewRadioButtonDialogList().apply {
                arguments = bundleOf(
                    EXTRA_LAUNCH_MODE to launchMode
                )
            }
        }
    }
}
