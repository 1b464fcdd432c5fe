/*
 * Routes log calls to Android logcat or to Firebase Crashlytics, depending on isDebuggable. Each
 * two-argument method forwards to its three-argument form with a null throwable. In the debug
 * branch, the methods pass their text to Log. In the release branch, v and d output nothing. The
 * methods i, w, e and wtf, like logException, go through logReleaseMessage instead. That method
 * adds "tag: message" as a Crashlytics log line, and records the throwable as a non-fatal
 * exception only when one is given.
 */
package com.lantedor.oldArch.common.utils

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

class Logger {
    companion object {
        @JvmStatic
        fun v(tag: String, message: String) = v(tag, message, null)
        @JvmStatic
        fun d(tag: String, message: String?) = d(tag, message, null)
        @JvmStatic
        fun i(tag: String, message: String) = i(tag, message, null)
        @JvmStatic
        fun w(tag: String, message: String) = w(tag, message, null)
        @JvmStatic
        fun e(tag: String, message: String) = e(tag, message, null)
        @JvmStatic
        fun wtf(tag: String, message: String) = wtf(tag, message, null)

        @JvmStatic
        fun v(tag: String, message: String, ex: Throwable?) {
            if (isDebuggable()) {
                Log.v(tag, message, ex)
            }
        }

        @JvmStatic
        fun d(tag: String, message: String?, ex: Throwable?) {
            if (isDebuggable()) {
                Log.d(tag, message, ex)
            }
        }

        @JvmStatic
        fun i(tag: String, message: String, ex: Throwable?) {
            if (isDebuggable()) {
                Log.i(tag, message, ex)
            } else {
                logReleaseMessage(tag, message, ex)
            }
        }

        @JvmStatic
        fun w(tag: String, message: String, ex: Throwable?) {
            if (isDebuggable()) {
                Log.w(tag, message)
            } else {
                logReleaseMessage(tag, message, ex)
            }
        }

        @JvmStatic
        fun e(tag: String, message: String, ex: Throwable?) {
            if (isDebuggable()) {
                Log.e(tag, message, ex)
            } else {
                logReleaseMessage(tag, message, ex)
            }
        }

        @JvmStatic
        fun wtf(tag: String, message: String, ex: Throwable?) {
            if (isDebuggable()) {
                Log.wtf(tag, message, ex)
            } else {
                logReleaseMessage(tag, message, ex)
            }
        }

        /**
         * Always goes to Crashlytics with a fixed tag and message, whatever isDebuggable returns.
         */
        @JvmStatic
        fun logException(ex: Throwable) {
            logReleaseMessage("Logger", "logException", ex)
        }

        private fun logReleaseMessage(tag: String, message: String, ex: Throwable?) {
            // Crashlytics log lines are not sent on their own; they are attached to the next crash
            // or non-fatal report.
            FirebaseCrashlytics.getInstance().log("$tag: $message")
            if (ex != null) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }

        /**
         * Returns a constant false, so every call takes the release branch. Verbose and debug
         * messages are dropped, and the other levels reach only Crashlytics, not logcat.
         */
        private fun isDebuggable(): Boolean {
            return false
        }
    }
}
