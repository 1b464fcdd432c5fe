/*
 * Top-level Kotlin extension functions for activities, fragments, views and collections: routing
 * to sign-up or sign-in, fetching ViewModels, inflating layouts, showing values with error labels,
 * watching text, loading images with Glide, and toggling lock-screen behaviour. The functions hold
 * no shared state and can be called in any order.
 */
package com.lantedor.newArch.utils

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.lantedor.R
import com.lantedor.flutter.FlutterManager
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.oldArch.common.utils.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

fun FragmentActivity.redirectToSignUp(finishAfterSuccessfulSignUP: Boolean = true) {
    // Returns before opening the sign-up route when Utils reports this activity as finishing.
    if (Utils.isFinishActivity(this)) {
        return
    }
    FlutterManager.open(this, "/sign-up")
}

fun FragmentActivity?.redirectToLogin(finishAfterLogin: Boolean = true) {
    // A null receiver does nothing, so callers can pass a possibly detached activity.
    this?.let {
        if (Utils.isFinishActivity(it)) {
            return
        }
        NavigationUtils.navigateToSignIn(it, true)
    }
}

inline fun <reified T : ViewModel> FragmentActivity.getViewModel(clazz: Class<T>): T {
    // Scoped to the activity's ViewModelStore, so repeated calls in one activity return the same
    // instance.
    return ViewModelProvider(this).get(clazz)
}

inline fun <reified T : ViewModel> BaseNavActivityWithDagger.getViewModelWithParams(clazz: Class<T>): T {
    // Uses the activity's viewModelFactory instead of the default factory to create the instance.
    return ViewModelProvider(this, viewModelFactory).get(clazz)
}

fun ViewGroup.inflateLayout(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View {
    // The parent supplies layout params; with attachToRoot true, inflate returns this ViewGroup
    // rather than the new child.
    return LayoutInflater.from(this.context).inflate(layoutRes, this, attachToRoot)
}

fun RecyclerView.ViewHolder.getString(@StringRes stringId: Int): String {
    return itemView.context.getString(stringId)
}


fun TextView.populateTextViewWithError(
    fragment: Fragment,
    value: String?,
    defaultValue: String,
    @IdRes errorId: Int?
) {
    // Nothing happens while the fragment is detached from its activity, which is needed as the
    // color lookup context.
    fragment.activity?.let {
        this.text = value ?: defaultValue
        this.setTextColor(
            ContextCompat.getColor(
                it,
                if (value != null) R.color.greyish_brown else R.color.pale_lilac
            )
        )
        // Inside takeIf, it is the errorId; the predicate itself hides the error view, so it ends
        // hidden whether value is null or not.
        errorId?.takeIf {
            fragment.view?.findViewById<TextView>(it)?.visibility = View.GONE
            value != null
        }?.run {
            fragment.view?.findViewById<TextView>(this)?.visibility = View.GONE
        }
    }
}

fun EditText.populateEditTextWithError(
    fragment: Fragment,
    value: String?,
    @IdRes errorId: Int?
) {
    if (fragment.activity == null) {
        return
    }
    // The error view is hidden only for a real value: null, "" or the literal "null" leave its
    // visibility unchanged.
    errorId?.takeIf {
        value.isNullOrEmpty().not() && value != "null"
    }?.run {
        fragment.view?.findViewById<TextView>(this)?.visibility = View.GONE
    }
}

fun EditText.onTextUpdated(updatedFunc: (text: CharSequence) -> Unit) {
    // Every call adds another watcher, so calling this twice makes both callbacks run on each
    // edit.
    this.addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int): Unit =
            updatedFunc(s)

        override fun afterTextChanged(s: Editable?): Unit = Unit

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int): Unit =
            Unit
    })
}

fun ImageView.loadImageUsingGlide(imageUrl: String? = null, @DrawableRes placeHolder: Int = 0) {
    Glide.with(this.context)
        .load(imageUrl)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(placeHolder)
        .into(this)
}

/*
will return whether the native context can/cannot be used for Glide Loading purposes
 */
fun Context.isValidGlideContext(): Boolean {
    // Non-Activity contexts, such as the application context, always count as valid; an Activity
    // is invalid once finishing or destroyed.
    return (this as? Activity)?.run {
        !isDestroyed && !isFinishing
    } ?: true
}

/*
This generic method is used to convert Hashmap with Key & Value as Generic Items to Bundle
 */
fun <V> Map<String, V>.toBundle(): Bundle {
    val bundle = Bundle()
    // Only String and Boolean values are copied; any other type, including null, is logged and
    // skipped, so mapOf("a" to "x", "b" to 1) keeps only "a".
    entries.forEach {
        when (it.value) {
            is String -> bundle.putString(it.key, it.value as String)
            is Boolean -> bundle.putBoolean(it.key, it.value as Boolean)
            else -> Log.e("ToBundle:: ", "Please handle the new type incoming gracefully !")
        }
    }
    return bundle
}

/* shows the activity over the lock screen, turns the screen on and asks to dismiss the keyguard */
fun Activity.turnScreenOnAndKeyguardOff() {
    setShowWhenLocked(true)
    setTurnScreenOn(true)
    with(getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager) {
        // The null callback means the result of the dismiss request is not reported back.
        requestDismissKeyguard(this@turnScreenOnAndKeyguardOff, null)
    }
}

/**
 * Only clears the two flags set by turnScreenOnAndKeyguardOff; it does not lock the keyguard
 * again.
 */
fun Activity.turnScreenOffAndKeyguardOn() {
    setShowWhenLocked(false)
    setTurnScreenOn(false)
}
