/*
 * Builds and shows the app's dialogs: a progress dialog, a store-update prompt, and a picker that
 * hands a destination to Google Maps, Waze or Grab. Each picker button calls a private handler and
 * then dismisses the picker. A handler either starts the navigation app or, when that app is
 * missing, offers its store page, and reports which case happened to the optional listener. The
 * package constants are shared by the install checks and the store links.
 */
package com.lantedor.newArch.utils

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import com.lantedor.R
import com.lantedor.oldArch.common.utils.Utils
import com.lantedor.oldArch.common.utils.ViewUtils

class DialogUtils {

    companion object {
        private const val GRAB_SOURCE_ID = "CiFLV3RB7N"
        private const val PACKAGE_WAZE = "com.waze"
        private const val PACKAGE_GRAB_APP = "com.grabtaxi.passenger"
        private const val PACKAGE_GOOGLE = "com.google.android.apps.maps"

        @JvmStatic
        fun createProgressBar(context: Context, isCancellable: Boolean = true): Dialog {
            try {
                val progressBar = Dialog(context, R.style.DocProgressBar).apply {
                    window?.apply {
                        WindowCompat.setDecorFitsSystemWindows(this, true)
                    }
                    setCancelable(isCancellable)
                    setContentView(R.layout.progress_bar)
                }
                return progressBar
            } catch (e: OutOfMemoryError) {
                throw OutOfMemoryError(context.getString(R.string.txt_out_of_memory))
            }
        }

        @JvmStatic
        fun showForceUpdateDialog(context: Context, isOptional: Boolean) {
            val dialog = Dialog(context, R.style.CorporateAlertDialog).apply {
                setContentView(R.layout.dialog_force_update)
                setCancelable(isOptional)
                with(context) {
                    this@apply.findViewById<TextView>(R.id.tv_update_text).text =
                        if (isOptional) getString(R.string.optional_update_msg) else getString(R.string.force_update_msg)
                }
            }

            with(dialog.findViewById<TextView>(R.id.tv_later)) {
                isVisible = isOptional
                setOnClickListener {
                    dialog.dismiss()
                }
            }

            dialog.window?.run {
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                setGravity(Gravity.CENTER)
            }

            dialog.findViewById<Button>(R.id.btn_update_now).setOnClickListener {
                NavigationUtils.navigateToAppStore(context)
            }
            dialog.show()
        }

        /**
         * Returns the dialog after it is shown, so the caller can dismiss it later; the Uber
         * button stays hidden unless showUber is true.
         */
        fun showNavigateDialog(context: Context,
                               lat: Double,
                               lng: Double,
                               locationName:String,
                               showUber: Boolean = false,
                               listener: NavigateDialogListener? = null): Dialog {
            val dialog = Dialog(context, R.style.CorporateAlertDialog)
            with(dialog) {
                setContentView(R.layout.dialog_doctor_go)

                findViewById<View>(R.id.btn_cancel).setOnClickListener() {
                    listener?.onCancelClicked()
                    dialog.dismiss()
                }

                // Each handler runs before dismiss, so any install prompt it opens is created
                // while the picker is still up.
                findViewById<View>(R.id.btn_google_map).setOnClickListener() {
                    handleGoogleMapsClick(lat, lng, context, listener)
                    dialog.dismiss()
                }

                findViewById<View>(R.id.btn_waze_map).setOnClickListener {
                    handleWazeClick(lat, lng, context, listener)
                    dialog.dismiss()
                }

                findViewById<View>(R.id.btn_grab_taxi).let {
                    it.setOnClickListener() {
                        handleGrabClick(context, locationName, lat, lng, listener)
                        dialog.dismiss()
                    }
                }

                //TODO handle click on uber
                findViewById<View>(R.id.btn_uber).isVisible = showUber
            }

            dialog.show()
            return dialog
        }


        /**
         * Reports true to the listener once navigation starts. It reports false as soon as the
         * install prompt is shown, before the user answers it.
         */
        private fun handleGoogleMapsClick(lat: Double, lng: Double, context: Context, listener: NavigateDialogListener?) {
            if (Utils.isAppInstalled(PACKAGE_GOOGLE)) {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("google.navigation:q=$lat,$lng")
                    // Naming the package sends the intent to Google Maps itself;
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an
                    // Activity.
                    `package` = "com.google.android.apps.maps"
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
                listener?.onGoogleMapsClicked(true)
            } else {
                // The lambda runs for the positive button and opens the Play Store listing for the
                // missing app.
                ViewUtils.showPrompt(context,
                    R.string.alert_google_title, R.string.alert_google_message,
                    R.string.btn_no, R.string.btn_yes
                ) { _, _ ->
                    val marketIntent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse("market://details?id=$PACKAGE_GOOGLE")
                    }
                    context.startActivity(marketIntent)
                }

                listener?.onGoogleMapsClicked(false)
            }
        }

        private fun handleWazeClick(lat: Double, lng: Double, context: Context, listener: NavigateDialogListener?) {
            if (Utils.isAppInstalled(PACKAGE_WAZE)) {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("waze://?ll=$lat,$lng&fireNavigateEvent=yes")
                }
                context.startActivity(intent)
                listener?.onWazeClicked(true)
            } else {
                ViewUtils.showPrompt(context,
                    R.string.alert_waze_title, R.string.alert_waze_message,
                    R.string.btn_no, R.string.btn_yes) { _, _ ->
                    val marketIntent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse("market://details?id=$PACKAGE_WAZE")
                    }
                    context.startActivity(marketIntent)
                }
                listener?.onWazeClicked(false)
            }
        }

        private fun handleGrabClick(context: Context, locationName: String, lat: Double, lng: Double, listener: NavigateDialogListener?) {
            try {
                // locationName is URL-encoded and sent as both the drop-off keywords and the
                // drop-off address, and the coordinates are appended unencoded.
                val url = "grab://open?screenType=BOOKING&sourceID=${GRAB_SOURCE_ID}&sourceAppName=${context.getString(R.string.app_name)}&dropOffKeywords=${Utils.encodeURLQuery(locationName)}&dropOffAddress=${Utils.encodeURLQuery(locationName)}&dropOffLatitude=$lat&dropOffLongitude=$lng"
                val uri = Uri.parse(url)
                // Throws NameNotFoundException when the Grab app is not installed
                context.packageManager.getPackageInfo(PACKAGE_GRAB_APP, PackageManager.GET_ACTIVITIES)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setData(uri)
                context.startActivity(intent)
                listener?.onGrabClicked(true)
            } catch (e: PackageManager.NameNotFoundException) {
                ViewUtils.showPrompt(context,
                    R.string.alert_grab_taxi_title, R.string.alert_grab_taxi_message,
                    R.string.btn_no, R.string.btn_yes
                ) { _, _ ->
                    val marketIntent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse("market://details?id=$PACKAGE_GRAB_APP")
                    }
                    context.startActivity(marketIntent)
                }
                listener?.onGrabClicked(false)

            }
        }
    }


}
