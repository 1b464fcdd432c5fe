/*
 * Turns the URI inside a picked-file Intent into a local File off the main thread, then reports
 * the file to a listener along with the request code. onPreExecute shows a progress dialog and
 * performInBackground resolves the path. After that, onResult or onException hides the dialog and
 * forwards either the file or the error to the listener. The FragmentManager is held weakly so the
 * task does not keep it alive; if it has been collected, the dialog steps are skipped.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

public class GetFilepathFromUriTask extends BaseAsyncTask<Intent, Void, File> {
    private final WeakReference<FragmentManager> fmWeakReference;
    private final ImagePickHelperFragment.OnImagePickedListener listener;
    private final int requestCode;
    private final FileRequestType fileType;
    /**
     * Passed to ImageUtils.saveUriToFile. It stays false unless the five-argument constructor is
     * used.
     */
    private Boolean isOriginalFilename = false;

    public GetFilepathFromUriTask(FragmentManager fm, ImagePickHelperFragment.OnImagePickedListener listener, int requestCode, FileRequestType fileType) {
        fmWeakReference = new WeakReference<>(fm);
        this.listener = listener;
        this.requestCode = requestCode;
        this.fileType = fileType;
    }

    public GetFilepathFromUriTask(FragmentManager fm, ImagePickHelperFragment.OnImagePickedListener listener, int requestCode, FileRequestType fileType, Boolean isOriginalFileName) {
        this(fm, listener, requestCode,fileType);
        this.isOriginalFilename = isOriginalFileName;
    }

    @Override
    protected void onPreExecute() {
        showProgress();
    }

    @Override
    public File performInBackground(Intent... params) throws Exception {
        Intent intent = params[0];
        Uri uri = intent.getData();
        String processedFilePath;
        // A file: URI already points at a local path, so its path is used as is. Any other scheme,
        // such as content:, is first copied to a file by ImageUtils.
        if (SchemeType.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            processedFilePath = uri.getPath();
        } else {
            processedFilePath = ImageUtils.saveUriToFile(uri, fileType, isOriginalFilename);
        }

        // A null or empty path is raised as an IOException that names the URI, rather than
        // returning a File with no usable path.
        if (TextUtils.isEmpty(processedFilePath)) {
            throw new IOException("Can't find a filepath for URI " + uri);
        }
        return new File(processedFilePath);
    }

    @Override
    public void onResult(File file) {
        hideProgress();
        Log.w("GetFilepathFromUriTask", "onResult listener = " + listener);
        // The listener is checked for null because the constructor accepts one without a check.
        if (listener != null) {
            listener.onImagePicked(requestCode, file);
        }
    }

    @Override
    public void onException(Exception e) {
        hideProgress();
        e.printStackTrace();
        Log.w("GetFilepathFromUriTask", "onException listener = " + listener);
        if (listener != null) {
            listener.onImagePickError(requestCode, e);
        }
    }

    private void showProgress() {
        FragmentManager fm = fmWeakReference.get();
        if (fm != null) {
            ProgressDialogFragment.show(fm);
        }
    }

    private void hideProgress() {
        FragmentManager fm = fmWeakReference.get();
        if (fm != null) {
            ProgressDialogFragment.hide(fm);
        }
    }

    public interface SchemeType {
        String SCHEME_FILE = "file";
        String SCHEME_CONTENT = "content";
        String SCHEME_CONTENT_GOOGLE = "content://com.google.android";
    }
}
