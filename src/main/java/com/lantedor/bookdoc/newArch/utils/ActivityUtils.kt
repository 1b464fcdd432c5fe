/*
 * Extension helpers for screens. They start sign-up or sign-in unless the activity is finishing,
 * fetch activity-scoped view models, and inflate layouts. They also keep form values in step with
 * their error labels, report text edits, and load images through Glide. The rest turn a string map
 * into a Bundle and switch show-when-locked and turn-screen-on behaviour. Each helper stands
 * alone, except the lock-screen pair, where turnScreenOffAndKeyguardOn undoes the window settings
 * of turnScreenOnAndKeyguardOff.
 */
package com.lantedor.bookdoc.newArch.utils

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.features.auth.signup.SignupActivity
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.oldArch.common.utils.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

fun FragmentActivity.redirectToSignUp(finishAfterSuccessfulSignUP: Boolean = true) {
    // Nothing is launched when Utils.isFinishActivity returns true for this activity.
    if (Utils.isFinishActivity(this)) return
    val intent = Intent(this, SignupActivity::class.java)
    intent.putExtra("com.lantedor.bookdoc.activity.signup.finish.after.success", finishAfterSuccessfulSignUP)
    // Sign-up starts for result with request code 101, so a caller's onActivityResult has to check
    // for 101.
    this.startActivityForResult(intent, 101)
}

/**
 * A null receiver does nothing, so callers can pass an activity reference that may already be
 * gone.
 */
fun FragmentActivity?.redirectToLogin(finishAfterLogin: Boolean = true) {
    if (this != null && !Utils.isFinishActivity(this))
        NavigationUtils.navigateToSignIn(this, true)
}

/**
 * Uses the default factory, so the class needs a constructor that factory can build; the instance
 * is scoped to this activity.
 */
fun <T : ViewModel> FragmentActivity.getViewModel(clazz: Class<T>): T {
    return ViewModelProvider(this).get(clazz)
}

/**
 * Uses the activity's viewModelFactory, for view models whose constructors take arguments.
 */
fun <T : ViewModel> BaseNavActivityWithDagger.getViewModelWithParams(clazz: Class<T>): T {
    return ViewModelProvider(this, viewModelFactory).get(clazz)
}

fun ViewGroup.inflateLayout(layoutRes: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}

fun RecyclerView.ViewHolder.getString(stringId: Int): String {
    return itemView.context.getString(stringId)
}

/**
 * Set text value to textView and update the label value
 */
fun TextView.populateTextViewWithError(fragment: Fragment, value: String?, defaultValue: String, errorId: Int?) {
    // Returns without touching the view when the fragment has no activity.
    val activity = fragment.activity ?: return
    this.text = value ?: defaultValue
    // A missing value shows defaultValue in pale_lilac, and a real value shows in greyish_brown.
    this.setTextColor(
        ContextCompat.getColor(
            activity,
            if (value != null) R.color.greyish_brown else R.color.pale_lilac
        )
    )

    if (errorId != null) {
        fragment.view?.findViewById<TextView>(errorId)?.run { this.visibility = View.GONE }
        if (value != null) {
            fragment.view?.findViewById<TextView>(errorId)?.run { this.visibility = View.GONE }
        }
    }
}

/**
 * Hide the error label once the value is filled in
 */
fun EditText.populateEditTextWithError(fragment: Fragment, value: String?, errorId: Int?) {
    if (fragment.activity == null) return

    if (errorId != null) {
        // The literal text "null" counts as missing, so for null, empty or "null" the label keeps
        // its current visibility.
        if (!(value.isNullOrEmpty() || value == "null")) {
            fragment.view?.findViewById<TextView>(errorId)?.run { this.visibility = View.GONE }
        }
    }
}

fun EditText.onTextUpdated(updatedFunc: (CharSequence) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        // Called on each edit with the whole current text, not only the changed span.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            updatedFunc(s)
        }
    })
}


fun ImageView.loadImageUsingGlide(imageUrl: String? = null, placeHolder: Int = -1) {
    Glide.with(context)
        .load(imageUrl)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(placeHolder)
        .into(this)
}

fun <V> Map<String, V>.toBundle(): Bundle {
    val bundle = Bundle()
    this.forEach {
        // Only String and Boolean values are copied. Any other type, null included, is logged and
        // left out of the Bundle.
        if (it.value is String) {
            bundle.putString(it.key, it.value as String)
        } else if (it.value is Boolean) {
            bundle.putBoolean(it.key, it.value as Boolean)
        } else {
            //TODO: handle the new incoming type gracefully !
            Log.e("ToBundle:: ", "Please handle the new type incoming gracefully !")
        }

    }
    return bundle
}


fun Context.isValidGlideContext() : Boolean {
    return this.run {
        // Only an Activity can fail this check; any other Context counts as valid.
        if (this is Activity) if(this.isDestroyed || this.isFinishing) return false
        true
    }
}

/**
 * Turn the screen on and request the keyguard to be dismissed
 */
fun Activity.turnScreenOnAndKeyguardOff() {
    // From API 27 the Activity methods are used; older versions set the matching window flags.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
        setShowWhenLocked(true)
        setTurnScreenOn(true)
    } else {
        window.addFlags((WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON))
    }
    val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
    // Below API 26 no dismissal is requested, so only the screen-on and show-when-locked effects
    // apply.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        keyguardManager.requestDismissKeyguard(this, null)
    }
}

/**
 * Clears only the show-when-locked and turn-screen-on settings; a keyguard that was already
 * dismissed is not re-shown here.
 */
fun Activity.turnScreenOffAndKeyguardOn() {
    // Clear Previous Settings from turnScreenOnAndKeyguardOff
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
        setShowWhenLocked(false)
        setTurnScreenOn(false)
    } else {
        window.clearFlags((WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON))
    }
}
