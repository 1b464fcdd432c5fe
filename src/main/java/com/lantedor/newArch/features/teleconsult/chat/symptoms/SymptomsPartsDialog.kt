/*
 * Shows the parts of one organ in a list, titled by the organ's name string resource. It is built
 * through newInstance, which stores the organ and an OK callback. OK runs the callback and then
 * dismisses, while close only dismisses. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.lantedor.newArch.features.teleconsult.chat.symptoms

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lantedor.databinding.DialogSymptomsPainPartsBinding
import com.lantedor.newArch.features.adapters.SymptomsPartsAdapter
import com.lantedor.newArch.models.Organ
import com.lantedor.oldArch.common.utils.ViewUtils

class SymptomsPartsDialog : DialogFragment() {

    private var _binding: DialogSymptomsPainPartsBinding? = null
    /**
     * Throws if read outside the view lifetime, since _binding is null before onCreateView and
     * after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * organ and callback live only in fields, so a dialog recreated by the system has a null organ
     * and an empty callback, and closes itself.
     */
    private var organ: Organ? = null
    private var callback: () -> Unit = {}

    companion object {
        private const val TAG = "SymptomsPartsDialog"

        fun newInstance(organ: Organ, callback: () -> Unit): SymptomsPartsDialog {
            return SymptomsPartsDialog().apply {
                this.organ = organ
                this.callback = callback
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogSymptomsPainPartsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The window gets a transparent background and is resized to 320 dp wide, converted to
        // pixels. Its height stays as already set in the window attributes.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val params = WindowManager.LayoutParams()
        params.copyFrom(dialog!!.window!!.attributes)
        val height = params.height
        dialog!!.window!!.setLayout(ViewUtils.convertDpToPx(320), height)

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.btnOk.setOnClickListener {
            callback.invoke()
            dismiss()
        }

        // With no organ, as after recreation, there is nothing to list and OK could not report back,
        // so the dialog closes.
        if (organ != null) {
            binding.txtTitle.text = getString(organ!!.name)
            binding.rvPainList.adapter = SymptomsPartsAdapter(organ!!.parts)
        } else {
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Applies the transparent background again on every resume.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    fun show(fm: FragmentManager) {
        // Uses a fixed tag, so every instance is added under the same fragment tag.
        show(fm, TAG)
    }
}
