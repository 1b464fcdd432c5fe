/*
 * Shows the image-source picker dialog and routes the user's choice back to a fragment or
 * activity. pickAnImage first attaches an ImagePickHelperFragment for the given request code and
 * listener. It then shows the dialog through the caller's child FragmentManager, wrapping that
 * helper fragment as the dialog's listener target. The showImageSourcePickerDialog overloads
 * differ only in whether remove-photo and document options are offered and which listeners receive
 * those actions.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lantedor.bookdoc.newArch.features.settings.profile.DocumentSelectedListener;
import com.lantedor.bookdoc.newArch.features.settings.profile.PhotoRemoveListener;

public class ImagePickHelper {
    public void pickAnImage(Fragment fragment, int requestCode, ImagePickHelperFragment.OnImagePickedListener listener) {
        // The helper fragment must be created before the dialog is shown, because it is the target
        // handed to the dialog's listener.
        ImagePickHelperFragment pickHelperFragment = ImagePickHelperFragment.start(fragment, requestCode, listener);

        FragmentManager fm = fragment.getChildFragmentManager();
        showImageSourcePickerDialog(fm, pickHelperFragment);
    }

    public void showImageSourcePickerDialog(FragmentManager fm, Fragment fragment) {
        // This form passes no remove-photo or document flags, so those options are left to
        // ImageSourcePickDialogFragment's own defaults.
        ImageSourcePickDialogFragment.show(fm, new ImageSourcePickDialogFragment.LoggableActivityImageSourcePickedListener(fragment));
    }
    public void showImageSourcePickerDialog(FragmentManager fm, Fragment fragment, Boolean showRemovePhotoOption, Boolean showDocumentOption, PhotoRemoveListener photoRemoveListener) {
        ImageSourcePickDialogFragment.show(fm, showRemovePhotoOption, showDocumentOption, new ImageSourcePickDialogFragment.LoggableActivityImageSourcePickedListener(fragment, photoRemoveListener));
    }

    /**
     * This overload wraps an Activity instead of a Fragment, for callers that have no fragment to
     * receive the picked source.
     */
    public void showImageSourcePickerDialog(FragmentManager fm, Activity activity, Boolean showRemovePhotoOption, Boolean showDocumentOption, PhotoRemoveListener photoRemoveListener) {
        ImageSourcePickDialogFragment.show(fm, showRemovePhotoOption, showDocumentOption, new ImageSourcePickDialogFragment.LoggableActivityImageSourcePickedListener(activity, photoRemoveListener));
    }

    public void showImageSourcePickerDialog(FragmentManager fm, Fragment fragment, Boolean showRemovePhotoOption, Boolean showDocumentOption, PhotoRemoveListener photoRemoveListener, DocumentSelectedListener documentSelectedListener) {
        ImageSourcePickDialogFragment.show(fm, showRemovePhotoOption, showDocumentOption, new ImageSourcePickDialogFragment.LoggableActivityImageSourcePickedListener(fragment, photoRemoveListener, documentSelectedListener));
    }
}
