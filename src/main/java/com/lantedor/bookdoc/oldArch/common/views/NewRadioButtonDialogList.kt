/*
 * Presents a list of labels as radio buttons in a dialog and reports the chosen label through a
 * callback. Callers call fillData and setValueSelectedListener before the view is created.
 * onViewCreated then wires listeners, builds one button per choice, and checks a default. Each
 * button's id is its position in listOfChoices, which is how labels map back to buttons and
 * indices. selectedValue holds the current label, and the select button passes it to the callback.
 */
package com.lantedor.bookdoc.oldArch.common.views

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RadioButton
import androidx.fragment.app.DialogFragment
import com.lantedor.bookdoc.databinding.FragmentDialogRadioButtonListNewBinding
import com.lantedor.bookdoc.databinding.ListItemRadioDialogBinding
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils

class NewRadioButtonDialogList(private val launchMode: NewRadioButtonDialogList.LaunchMode = NewRadioButtonDialogList.LaunchMode.NOTHING_SELECTED) :
    DialogFragment() {
    /**
     * Position of the checked label, set by the group listener; it stays 0 until a button is
     * checked.
     */
    var selectedIndex: Int = 0
    private var _binding: FragmentDialogRadioButtonListNewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    private var onValueSelected: ((String) -> Unit)? = null
    private var listOfChoices = listOf<RadioButtonDialogList.DialogSelectable>()
    /**
     * Null until a button is checked or FIRST_PRE_SELECTED seeds it in renderData.
     */
    private var selectedValue: String? = null

    enum class LaunchMode {
        FIRST_PRE_SELECTED, NOTHING_SELECTED
    }

    fun setValueSelectedListener(onValueSelected: (String) -> Unit) {
        this.onValueSelected = onValueSelected
    }

    /**
     * The list is read only when the view is built, so later calls do not change buttons already
     * shown.
     */
    fun fillData(listOfChoices: List<RadioButtonDialogList.DialogSelectable>) {
        this.listOfChoices = listOfChoices
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDialogRadioButtonListNewBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Listeners are set first so that checking the default button also runs the group listener and
     * syncs selectedIndex.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setListeners()

        renderData()
        setDefaultSelectedItem()
    }

    private fun setDefaultSelectedItem() {
        selectedValue?.apply {
            val index = listOfChoices.indexOfFirst { it.selectedLabel == this }
            // With label "B" at position 1 this checks the button with id 1; a label matching no
            // choice gives -1, finds no button and checks nothing.
            binding.rgListOfChoices.findViewById<RadioButton>(index)?.isChecked = true
        }
    }

    private fun renderData() {
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val params: WindowManager.LayoutParams = WindowManager.LayoutParams()
        params.copyFrom(dialog!!.window!!.attributes)
        // Keeps the window's current height but fixes its width at 320dp.
        val height: Int = params.height
        val width = ViewUtils.convertDpToPx(320)
         dialog!!.window!!.setLayout(width, height)

        for (i in 0 until listOfChoices.size) {
            if (activity != null) {
                val binding2 = ListItemRadioDialogBinding.inflate(layoutInflater, binding.rgListOfChoices, false)
                binding2.rbDialogSection.id = i
                binding2.rbDialogSection.text = listOfChoices[i].selectedLabel
                binding.rgListOfChoices.addView(binding2.root)
            }
        }
        // FIRST_PRE_SELECTED requires at least one choice, since first() throws on an empty list.
        if (launchMode == NewRadioButtonDialogList.LaunchMode.FIRST_PRE_SELECTED) selectedValue = listOfChoices.first().selectedLabel
    }

    private fun setListeners() {
        binding.btnSelect.setOnClickListener {
            // This click does not dismiss the dialog.
            selectedValue?.let { selected ->
                onValueSelected?.invoke(selected)
            }
        }
        binding.rgListOfChoices.setOnCheckedChangeListener { _, checkedId ->
            selectedValue = binding.rgListOfChoices.findViewById<RadioButton>(checkedId).text.toString()
            // Duplicate labels all resolve to the first matching index.
            selectedIndex = listOfChoices.indexOfFirst { it.selectedLabel == selectedValue }
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }


}
