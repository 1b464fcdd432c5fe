/*
 * A dialog fragment shown when location permission is missing; its positive button opens this
 * app's system settings page. On every resume, including the first display, it checks fine and
 * coarse location. If either is granted, it posts true under the caller's request key and closes.
 * Any other way of closing posts false. isPositiveResult links onResume to onDismiss so that a
 * granted path does not also post false. Without a non-empty request key, nothing is posted.
 */
package com.lantedor.newArch.ui.customComponents

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.lantedor.databinding.DialogLocationPermissionBinding
import com.lantedor.oldArch.common.utils.ViewUtils

class LocationPermissionRequiredDialog : DialogFragment() {
    private var _binding: DialogLocationPermissionBinding? = null
    /**
     * Set only after the true result is posted. onDismiss then skips the false result.
     */
    private var isPositiveResult: Boolean = false

    companion object {
        private const val EXTRA_REQUEST_KEY = "request_key"
        const val EXTRA_PERMISSION_RESULT = "permission_result"
        const val TAG = "LocationPermissionRequiredDialog"
        /**
         * requestKey is the fragment result key the caller listens on. Both true and false results
         * use it.
         */
        fun newInstance(requestKey: String): LocationPermissionRequiredDialog =
            LocationPermissionRequiredDialog().apply {
                arguments = bundleOf(EXTRA_REQUEST_KEY to requestKey)
            }
    }

    fun show(fm: FragmentManager) {
        show(fm, TAG)
    }

    /**
     * Null when no arguments were set, which turns off result posting.
     */
    private fun getRequestKey(): String? = arguments?.getString(EXTRA_REQUEST_KEY)

    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogLocationPermissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The user can grant the permission in settings. Returning triggers onResume, which
        // detects the grant.
        binding.btnPositive.setOnClickListener {
            val intent =
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    data = Uri.fromParts("package", context?.packageName ?: "", null)
                }

            startActivity(intent)
        }

        binding.btnNegative.setOnClickListener {
            // Closing here goes through onDismiss, which posts the false result. The state-loss
            // variant still closes if state was already saved.
            dismissAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()
        val permissions =
            listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            )

        // Either permission is enough. The break stops the loop after the first grant, so at most
        // one true result is posted.
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    permission,
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val resultKey = getRequestKey()
                if (!resultKey.isNullOrEmpty()) {
                    isPositiveResult = true
                    setFragmentResult(resultKey, bundleOf(EXTRA_PERMISSION_RESULT to true))
                }
                // Closes even without a request key, since there is nothing left to ask for.
                dismissAllowingStateLoss()
                break
            }
        }
    }

    /**
     * Runs however the dialog closes, including the negative button and the close in onResume.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val resultKey = getRequestKey()
        if (!isPositiveResult) {
            if (!resultKey.isNullOrEmpty()) {
                setFragmentResult(resultKey, bundleOf(EXTRA_PERMISSION_RESULT to false))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setLayout(ViewUtils.convertDpToPx(320), WindowManager.LayoutParams.WRAP_CONTENT)
            // A transparent window background leaves only the inflated layout's own drawing
            // visible.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
