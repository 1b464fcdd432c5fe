/*
 * Shows a floating dialog that lists the parts of one organ, titled from the organ's string
 * resource, and reports a confirmation through a no-argument callback. newInstance stores the
 * organ and callback in plain fields before the dialog is shown. onCreateView inflates the
 * binding, and onViewCreated then sizes the window, wires the close and OK buttons and fills the
 * list.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.symptoms

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.bookdoc.databinding.DialogSymptomsPainPartsBinding
import com.lantedor.bookdoc.newArch.features.adapters.SymptomsPartsAdapter
import com.lantedor.bookdoc.newArch.models.Organ
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils

class SymptomsPartsDialog : DialogFragment() {
    private var _binding: DialogSymptomsPainPartsBinding? = null
    /**
     * Throws if read before onCreateView has set _binding, so it is used only from onViewCreated
     * onward.
     */
    private val binding get() = _binding!!
    var organ: Organ? = null
    var callback: () -> Unit = {}

    companion object{
        /**
         * Sets the fields directly rather than through fragment arguments, so they belong to this
         * instance only and are not saved with the fragment state.
         */
        fun newInstance(organ : Organ, callback: () -> Unit ): SymptomsPartsDialog{
           val dialog = SymptomsPartsDialog()
           dialog.organ = organ
           dialog.callback = callback
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogSymptomsPainPartsBinding.inflate(inflater, container, false)
        val view: View = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val window = dialog!!.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Copies the current window attributes so the existing height is kept while only the width
        // changes to 320dp converted to pixels.
        val params = WindowManager.LayoutParams()
        params.copyFrom(window.attributes)
        val height = params.height
        //To update the window layout with new parameters
        dialog!!.window!!.setLayout(ViewUtils.convertDpToPx(320), height)

        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // The callback runs before the dialog is dismissed.
        binding.btnOk.setOnClickListener {
            callback()
            dismiss()
        }
        // With no organ, as after recreation, there is nothing to list and OK could not report back,
        // so the dialog closes.
        organ?.let {
            // name is a string resource id, resolved here for the title.
            binding.txtTitle.text = getString(it.name)
            binding.rvPainList.layoutManager = LinearLayoutManager(view.context,LinearLayoutManager.VERTICAL,false)
            binding.rvPainList.adapter = SymptomsPartsAdapter(it.parts)
        } ?: dismiss()

    }
    override fun onResume() {
        super.onResume()
        // Sets the transparent background again each time the dialog resumes.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent);
    }
}
