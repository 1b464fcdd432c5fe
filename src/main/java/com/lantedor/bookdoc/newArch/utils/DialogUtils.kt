/*
 * Builds app dialogs: a navigation chooser, an image viewer, an update prompt, a generic custom
 * dialog and a progress dialog. In the navigation chooser, each button calls a private handler and
 * then dismisses the chooser. When the navigation app is found, the handler launches Google Maps,
 * Waze or Grab with the coordinates. Otherwise it shows a prompt that offers the app's store page.
 * In both cases the listener learns whether the app was launched. Only the navigation and update
 * dialogs are shown here; the other builders return dialogs the caller must show.
 */
package com.lantedor.bookdoc.newArch.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.oldArch.common.utils.Utils
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils

class DialogUtils {

    companion object {
        private const val PACKAGE_GOOGLE = "com.google.android.apps.maps"
        private const val PACKAGE_GRAB_APP = "com.grabtaxi.passenger"
        private const val PACKAGE_WAZE = "com.waze"
        private const val GRAB_SOURCE_ID = "YOUR_GRAB_SOURCE_ID"

        /**
         * Show a navigate dialog which allows user to launch several navigate options - Google Map, Waze and Grab Taxi.
         * @param context           The current context activity.
         * @param lat               The latitude of the address.
         * @param lng               The longitude of the address.
         * @param locationName      Address.
         * @param showUber          Show Uber navigation option or not.
         * @param listener          Listener to monitor user interactions.
         * @return The displayed dialog.
         */
        fun showNavigateDialog(
            context: Context,
            lat: Double,
            lng: Double,
            locationName: String,
            showUber: Boolean = false,
            listener: NavigateDialogListener? = null
        ): Dialog {
            val dialog = Dialog(context, R.style.CorporateAlertDialog)
            dialog.setContentView(R.layout.dialog_doctor_go)

            // set the click listeners
            dialog.findViewById<View>(R.id.btn_cancel).setOnClickListener {
                // The listener hears about the cancel before the dialog closes, so it can still
                // read dialog state.
                listener?.onCancelClicked()
                dialog.dismiss()
            }
            dialog.findViewById<View>(R.id.btn_google_map).setOnClickListener {
                // The handler runs before dismiss and uses the outer context, so its store prompt
                // does not depend on this dialog staying open.
                handleGoogleMapsClick(lat, lng, context, listener)
                dialog.dismiss()
            }
            dialog.findViewById<View>(R.id.btn_waze_map).setOnClickListener {
                handleWazeClick(lat, lng, context, listener)
                dialog.dismiss()
            }
            dialog.findViewById<View>(R.id.btn_grab_taxi).setOnClickListener {
                handleGrabClick(context, locationName, lat, lng, listener)
                dialog.dismiss()
            }

            // Only visibility follows showUber; the other buttons are always visible.
            dialog.findViewById<View>(R.id.btn_uber).visibility =
                if (showUber) View.VISIBLE else View.GONE
            // The dialog is already showing when returned, so callers only keep it to dismiss it
            // later.
            dialog.show()
            return dialog
        }

        /**
         * Unlike the navigation dialog, this one is returned without show(), so the caller must
         * display it.
         */
        fun showImageDialog(context: Context, imageUrl: String): Dialog {
            val dialog = Dialog(context, R.style.CorporateAlertDialog)
            dialog.setContentView(R.layout.dialog_image)
            // The cast throws ClassCastException if ivDialogPic in the layout is not an ImageView.
            val imageView = dialog.findViewById<View>(R.id.ivDialogPic) as ImageView


            loadImageUsingGlide(imageView, imageUrl)


            dialog.findViewById<TextView>(R.id.tvDismiss)
                .setOnClickListener { dialog.dismiss() }
            return dialog
        }

        /**
         * isOptional drives cancelability, the message text and whether the Later link appears.
         * The dialog is shown at once and no handle is returned.
         */
        fun showForceUpdateDialog(context: Context, isOptional: Boolean) {
            val dialog = Dialog(context, R.style.CorporateAlertDialog)
            dialog.setContentView(R.layout.dialog_force_update)
            // When isOptional is false, back presses and outside taps are ignored and Later is
            // hidden, so no control in the dialog closes it.
            dialog.setCancelable(isOptional)

            dialog.findViewById<TextView>(R.id.tv_update_text).text =
                if (isOptional) context.getString(R.string.optional_update_msg) else context.getString(
                    R.string.force_update_msg
                )

            val tvLater = dialog.findViewById<TextView>(R.id.tv_later)
            tvLater.visibility = if (isOptional) View.VISIBLE else View.GONE

            tvLater.setOnClickListener {
                dialog.dismiss()
            }

            // The window can be null, hence the safe call. Widening it to match the parent keeps
            // the prompt full width and centred.
            dialog.window?.apply {
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setGravity(Gravity.CENTER)
            }
            // The update button opens the store without dismissing, so the prompt is still up when
            // the user returns.
            dialog.findViewById<Button>(R.id.btn_update_now).setOnClickListener {

                NavigationUtils.navigateToAppStore(context)

            }

            dialog.show()
        }

        /**
         * Create a custom dialog.
         * @param context           The current context activity.
         * @param dialogId          The dialog layout ID.
         * @return The created dialog, or null if the context is missing or its activity is finishing.
         */
        fun showCustomDialog(context: Context?, dialogId: Int): Dialog? {
            // Returns null for a missing context or a finishing Activity, so callers must handle
            // null. Non-Activity contexts skip the finishing check.
            if (context == null || (context is Activity && Utils.isFinishActivity(context))) {
                return null
            }
            val dialog = Dialog(context, R.style.CorporateAlertDialog)
            dialog.setContentView(dialogId)
            // The dialog is not shown; the caller shows it after filling in the layout.
            dialog.setCancelable(true)
            return dialog
        }

        @JvmStatic
        fun createProgressBar(context: Context, isCancellable: Boolean = true): Dialog {
            try {
                val dialog = Dialog(context, R.style.DocProgressBar)
                // These flags let the dialog's content extend under the status and navigation
                // bars. The window may be null, in which case they are skipped.
                dialog.window?.decorView?.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                dialog.setCancelable(isCancellable)
                dialog.setContentView(R.layout.progress_bar)
                return dialog
            } catch (outOfMemoryError: OutOfMemoryError) {
                // The OOM is rethrown with a localized message; the original error is not attached
                // as its cause.
                throw OutOfMemoryError(context.getString(R.string.txt_out_of_memory))
            }
        }

        /**
         * Handle Waze Map integration.
         * @param lat           The latitude of the address.
         * @param lng           The longitude of the address.
         */
        private fun handleWazeClick(
            lat: Double, lng: Double, context: Context,
            listener: NavigateDialogListener?
        ) {
            val isAppInstalled = Utils.isAppInstalled(PACKAGE_WAZE)
            if (isAppInstalled) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data =
                    Uri.parse("waze://?ll=$lat,$lng&fireNavigateEvent=yes")
                context.startActivity(intent)
                listener?.onWazeClicked(true)
            } else {
                // The listener is told false right after the prompt is requested, whatever the
                // user later answers. The supplied click lambda opens the Waze store page.
                ViewUtils.showPrompt(context,
                    R.string.alert_waze_title,
                    R.string.alert_waze_message,
                    R.string.btn_no,
                    R.string.btn_yes,
                    { dialog, which ->
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data =
                            Uri.parse("market://details?id=$PACKAGE_WAZE")
                        context.startActivity(intent)
                    })
                listener?.onWazeClicked(false)
            }
        }

        /**
         * Handle Grab Taxi integration.
         * @param locationName       The address name.
         * @param lat               The latitude of the address.
         * @param lng               The longitude of the address.
         */
        private fun handleGrabClick(
            context: Context,
            locationName: String,
            lat: Double,
            lng: Double,
            listener: NavigateDialogListener?
        ) {
            // Unlike the other handlers, Grab detection relies on getPackageInfo throwing
            // NameNotFoundException, and the URL is built before that check.
            try {
                val address = locationName
                val url = StringBuilder("grab://open?screenType=BOOKING")
                url.append("&sourceID=$GRAB_SOURCE_ID")
                // The app name is appended unencoded, while the address goes through
                // Utils.encodeURLQuery.
                url.append("&sourceAppName=" + context.getString(R.string.app_name))
                url.append("&dropOffKeywords=" + Utils.encodeURLQuery(address))
                url.append("&dropOffAddress=" + Utils.encodeURLQuery(address))
                url.append("&dropOffLatitude=$lat")
                url.append("&dropOffLongitude=$lng")
                val grabApp = Uri.parse(url.toString())
                // The returned info is discarded; the call exists only for its exception when Grab
                // is absent.
                context.packageManager.getPackageInfo(
                    PACKAGE_GRAB_APP,
                    PackageManager.GET_ACTIVITIES
                )

                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = grabApp
                context.startActivity(intent)
                listener?.onGrabClicked(true)
            } catch (e: PackageManager.NameNotFoundException) {
                ViewUtils.showPrompt(context,
                    R.string.alert_grab_taxi_title,
                    R.string.alert_grab_taxi_message,
                    R.string.btn_no,
                    R.string.btn_yes,
                    { dialog, which ->
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data =
                            Uri.parse("market://details?id=$PACKAGE_GRAB_APP")
                        context.startActivity(intent)
                    }
                )
                listener?.onGrabClicked(false)
            }
        }

        /**
         * Handle Google Maps integration.
         * @param lat           The latitude of the address.
         * @param lng           The longitude of the address.
         */
        private fun handleGoogleMapsClick(
            lat: Double, lng: Double, context: Context,
            listener: NavigateDialogListener?
        ) {
            // Only this handler adds FLAG_ACTIVITY_NEW_TASK, which allows launching from a
            // non-Activity context. setPackage keeps other map apps from handling
            // google.navigation:q=lat,lng.
            val isAppInstalled = Utils.isAppInstalled(PACKAGE_GOOGLE)
            if (isAppInstalled) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("google.navigation:q=$lat,$lng")
                intent.setPackage(PACKAGE_GOOGLE)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                listener?.onGoogleMapsClicked(true)
            } else {
                ViewUtils.showPrompt(context,
                    R.string.alert_google_title,
                    R.string.alert_google_message,
                    R.string.btn_no,
                    R.string.btn_yes,
                    { dialog, which ->
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data =
                            Uri.parse("market://details?id=$PACKAGE_GOOGLE")
                        context.startActivity(intent)
                    })
                listener?.onGoogleMapsClicked(false)
            }
        }
    }
}
