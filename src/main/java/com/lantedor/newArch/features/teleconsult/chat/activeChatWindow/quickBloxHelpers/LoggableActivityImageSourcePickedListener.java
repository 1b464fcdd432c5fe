/*
 * Turns choices made in an image-source pick dialog into actions. Gallery and camera picks start
 * ImageUtils' picker or camera on the fragment if one was supplied, and otherwise on the activity.
 * Remove and document picks are passed on to optional listeners. Each constructor fills only some
 * of the four fields, and fields it leaves unset stay null, which decides the branches taken
 * later.
 */
package com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.lantedor.newArch.features.settings.profile.DocumentSelectedListener;
import com.lantedor.newArch.features.settings.profile.PhotoRemoveListener;

public class LoggableActivityImageSourcePickedListener
        implements ImageSourcePickDialogFragment.OnImageSourcePickedListener {

    /**
     * The activity constructors set only this target, and the fragment ones set only the fragment.
     */
    private Activity activity;
    private Fragment fragment;
    private PhotoRemoveListener photoRemoveListener;
    /**
     * Only the three-argument fragment constructor sets this, so with any other constructor
     * onDocumentPicked does nothing.
     */
    private DocumentSelectedListener documentSelectedListener;

    public LoggableActivityImageSourcePickedListener(Activity activity) {
        this.activity = activity;
    }

    public LoggableActivityImageSourcePickedListener(Fragment fragment) {
        this.fragment = fragment;
    }

    public LoggableActivityImageSourcePickedListener(Fragment fragment, PhotoRemoveListener photoRemoveListener) {
        this.fragment = fragment;
        this.photoRemoveListener = photoRemoveListener;
    }

    public LoggableActivityImageSourcePickedListener(Activity activity, PhotoRemoveListener photoRemoveListener) {
        this.activity = activity;
        this.photoRemoveListener = photoRemoveListener;
    }

    public LoggableActivityImageSourcePickedListener(Fragment fragment, PhotoRemoveListener photoRemoveListener, DocumentSelectedListener documentSelectedListener) {
        this.fragment = fragment;
        this.photoRemoveListener = photoRemoveListener;
        this.documentSelectedListener = documentSelectedListener;
    }

    @Override
    public void onImageSourcePicked(final ImageSourcePickDialogFragment.ImageSource source) {
        // Any source other than GALLERY or CAMERA matches no case and does nothing.
        switch (source) {
            case GALLERY:
                // The fragment is checked first, so the activity is used only when no fragment was
                // supplied, as with the Activity constructors.
                if (fragment != null) {
                    ImageUtils.startImagePicker(fragment);
                } else {
                    ImageUtils.startImagePicker(activity);
                }
                break;
            case CAMERA:
                if (fragment != null) {
                    ImageUtils.startCameraForResult(fragment);
                } else {
                    ImageUtils.startCameraForResult(activity);
                }
                break;
        }
    }

    @Override
    public void onImageRemovePicked() {
        // The single-argument constructors leave this listener null, so a remove pick is ignored
        // silently.
        if (photoRemoveListener == null) {
            return;
        }
        photoRemoveListener.notifyUiForPhotoRemoval();
    }

    @Override
    public void onDocumentPicked() {
        if (documentSelectedListener != null) {
            documentSelectedListener.onDocumentSelected();
        }
    }
}
