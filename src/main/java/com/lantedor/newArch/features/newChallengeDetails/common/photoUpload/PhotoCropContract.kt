/*
 * Two activity result contracts that open PhotoCropActivity and return a Uri. One takes a Uri and
 * the other takes a File, and each puts its input under a different extra key. Both read the
 * result the same way.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.photoUpload

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import java.io.File

sealed interface PhotoCropContract {
    class UriInput: ActivityResultContract<Uri, Uri?>(), PhotoCropContract {
        override fun createIntent(context: Context, input: Uri): Intent {
            return Intent(context, PhotoCropActivity::class.java).apply {
                putExtra("EXTRA_PHOTO_INPUT_URI", input)
            }
        }

        /**
         * A result code other than RESULT_OK, such as a cancel, returns null. Otherwise the Uri
         * under EXTRA_PHOTO_RESULT is returned, or null if the intent or that extra is missing.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
            if (resultCode != RESULT_OK) {
                return null
            }

            return intent?.getParcelableExtra("EXTRA_PHOTO_RESULT")
        }
    }

    class FileInput: ActivityResultContract<File, Uri?>(), PhotoCropContract {
        override fun createIntent(context: Context, input: File): Intent {
            return Intent(context, PhotoCropActivity::class.java).apply {
                // File is Serializable, not Parcelable, so this resolves to the Serializable
                // overload of putExtra.
                putExtra("EXTRA_PHOTO_INPUT_FILE", input)
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
            if (resultCode != RESULT_OK) {
                return null
            }

            return intent?.getParcelableExtra("EXTRA_PHOTO_RESULT")
        }
    }
}
