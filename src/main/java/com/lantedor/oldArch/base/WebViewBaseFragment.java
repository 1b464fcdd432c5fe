/*
 * Shows a web page in a WebView with back, forward and home buttons, a progress bar, tel/mailto
 * hand-off, and a photo upload for page file inputs. The URL comes in the arguments and is loaded
 * once the view is built. When a page asks for a file, onShowFileChooser stores the WebView's
 * callback. handleOnShowFileChooser then checks storage and camera permissions, running again from
 * onRequestPermissionsResult once they are granted, and either defers to a FileChooserHandler or
 * starts the camera. onActivityResult answers the stored callback, and filePathCallback and mCM
 * are the state shared along that path.
 */
package com.lantedor.oldArch.base;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.lantedor.R;
import com.lantedor.newArch.utils.NavigationUtils;
import com.lantedor.oldArch.common.utils.ViewUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WebViewBaseFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Lets a host take over when a page requests a file; when one is set, the built-in camera
     * capture is skipped.
     */
    public interface FileChooserHandler {
        void handleOnShowFileChooser();
    }

    /**
     * Request codes for startActivityForResult. onActivityResult treats FCR results as camera
     * output or picked data, and FILECHOOSER_RESULTCODE results as a single picked URI.
     */
    public final static int FILECHOOSER_RESULTCODE = 10;
    public final static int FCR = 1;
    /**
     * Path of the last capture file as a file: URI string; it becomes the result when the camera
     * returns no data.
     */
    public String mCM;
    private ValueCallback<Uri> mUM;
    public FileChooserHandler fileChooserHandler;
    public WebView mWebView;
    protected Button mBtnBack, mBtnGo;
    private String mURl;
    private boolean hideTopControllers;
    public View controllers;

    private boolean multiple_files = false;

    private File photoFile;
    private Dialog permissionDialog;
    /**
     * Set to true after the first onPageFinished and never reset here.
     */
    public boolean mIsFirstPageLoaded;
    /**
     * Pending callback from onShowFileChooser. It is answered and then cleared, and a newer
     * request first answers the old one with null.
     */
    private ValueCallback<Uri[]> filePathCallback;

    public WebViewBaseFragment() { }

    /**
     * Only the URL goes into the arguments Bundle; the handler and the hide flag are set directly
     * on the new instance.
     */
    public static WebViewBaseFragment newInstance(String url, FileChooserHandler fileChooserHandler, boolean hideTopControllers) {
        Bundle args = new Bundle();
        args.putString(WebViewBaseActivity.EXTRA_URL, url);
        WebViewBaseFragment webViewBaseFragment = new WebViewBaseFragment();
        webViewBaseFragment.setArguments(args);
        webViewBaseFragment.fileChooserHandler = fileChooserHandler;
        webViewBaseFragment.hideTopControllers = hideTopControllers;
        return webViewBaseFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_redeem, container, false);
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments mURl stays null, and loadUrl then loads nothing.
        if (getArguments() != null) {
            mURl = getArguments().getString(WebViewBaseActivity.EXTRA_URL);
        }

        final ProgressBar progressBar = mView.findViewById(R.id.progressBar);

        controllers = mView.findViewById(R.id.top_controllers);
        if (hideTopControllers) controllers.setVisibility(View.GONE);

        mBtnBack = (Button) mView.findViewById(R.id.btnWebBack);
        mBtnGo = (Button) mView.findViewById(R.id.btnWebGo);

        mView.findViewById(R.id.btnBack).setOnClickListener(this);

        mBtnBack.setOnClickListener(this);
        mBtnGo.setOnClickListener(this);
        mWebView = (WebView) mView.findViewById(R.id.webview);

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Back and forward are re-enabled from the WebView's history on every progress
                // step, so they follow navigation while pages load.
                mBtnBack.setEnabled(mWebView.canGoBack());
                mBtnGo.setEnabled(mWebView.canGoForward());

                progressBar.setProgress(newProgress);
                // A finished load leaves the bar empty rather than full. Example: 40 shows 40, but
                // 100 is set and then reset to 0.
                if (newProgress >= 100) {
                    progressBar.setProgress(0);
                }
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage cmsg) {
                mBtnBack.setEnabled(mWebView.canGoBack());
                mBtnGo.setEnabled(mWebView.canGoForward());
                return super.onConsoleMessage(cmsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                // Any earlier single-file request is answered with null before the new one is
                // stored. If the temp file cannot be created, no camera activity is started.
                if (mUM != null) {
                    mUM.onReceiveValue(null);
                }
                mUM = uploadMsg;
                photoFile = null;
                try {
                    photoFile = createImageFile();
                } catch (IOException e) {
                    Log.i ("WEBVIEW", "IOException");
                }
                Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Camera.
                if (photoFile != null) {
                    i.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                    startActivityForResult(i, FCR);
                }
            }

            @Override
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    FileChooserParams fileChooserParams) {
                super.onShowFileChooser(webView, filePathCallback, fileChooserParams);

                // An earlier request still waiting is given null first, so it is not left pending
                // when this one replaces it.
                if (WebViewBaseFragment.this.filePathCallback != null) {
                    WebViewBaseFragment.this.filePathCallback.onReceiveValue(null);
                }
                WebViewBaseFragment.this.filePathCallback = filePathCallback;
                handleOnShowFileChooser();

                // Returning true tells the WebView this fragment will answer the callback.
                return true;
            }
        });

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mIsFirstPageLoaded = true;
                hideProgress();
            }
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Example: "tel:5551234" dials "5551234" once the 4-character prefix is cut, while
                // a mailto URI is passed whole. Returning true stops the WebView from loading
                // these itself; false lets it load every other URL.
                if (url.startsWith("tel:")) {
                    NavigationUtils.navigateToCall(requireContext(), url.substring(4));
                    return true;
                } else if (url.startsWith("mailto:")) {
                    NavigationUtils.navigateToEmail(requireActivity(), Uri.parse(url));
                    return true;
                } else {
                    return false;
                }
            }
        });
        // JavaScript and DOM storage are on. File access is allowed, but scripts in file URLs may
        // not read other files or other origins.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);

        // loadUrl keeps the client set above, so the tel/mailto handling and onPageFinished hook
        // stay active for pages it loads.
        loadUrl();
    }

    /**
     * Returns true only when both storage write and camera are granted. Otherwise it requests what
     * is missing with request code 1, which onRequestPermissionsResult handles, and returns false
     * so the caller stops. READ_EXTERNAL_STORAGE is never checked, only requested alongside write.
     */
    private boolean checkUploadPermissions() {
        final String[] requestingPersmissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
        };

        // Neither WRITE_EXTERNAL_STORAGE nor CAMERA granted
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(requestingPersmissions, 1);
            return false;
        }

        // Check WRITE_EXTERNAL_STORAGE permission
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            return false;
        }


        // Check CAMERA permission
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
            return false;
        }

        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 1:
                // A single denial cancels the upload: the pending callback gets an empty array and
                // is cleared, and a dialog offers the app settings screen.
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        if(filePathCallback != null) {
                            filePathCallback.onReceiveValue(new Uri[]{});
                            filePathCallback = null;
                        }
                        showPermissionDeniedDialogRequest();
                        return ;
                    }
                }
                // With every permission granted the chooser flow runs again, and
                // checkUploadPermissions now passes. An empty grantResults array also reaches this
                // line.
                handleOnShowFileChooser();
                break;
        }
    }


    /**
     * The settings button opens this app's details page, built from its package name, then closes
     * the dialog. The dialog is kept in a field so the click handler can dismiss it.
     */
    private void showPermissionDeniedDialogRequest() {
        permissionDialog = ViewUtils.showConfirmationDialog(getActivity(),
                R.string.app_name,
                R.string.alert_permission_denied_msg,
                R.string.btn_cancel,
                R.string.btn_go_to_settings,
                v -> {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

                    Uri uri = Uri.fromParts("package",
                            getActivity().getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                    permissionDialog.dismiss();
                });
    }

    private void handleOnShowFileChooser() {
        if(!checkUploadPermissions()) return;

        if (fileChooserHandler != null) {
            fileChooserHandler.handleOnShowFileChooser();
        } else {
            // Installs a VM policy built with no checks, replacing whatever policy the process
            // had.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());

            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            File photoFile = null;
            // The temp file and output extra are set only when some app can handle image capture,
            // but the intent is started either way.
            if (captureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                try {
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    ex.printStackTrace();
                    mCM = null;
                }
                // PhotoPath carries mCM as it stands before this capture's path is assigned below.
                captureIntent.putExtra("PhotoPath", mCM);
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // The camera app gets a content URI from the app's FileProvider authority,
                    // while mCM keeps the file: form for the WebView result.
                    Uri photoUri = FileProvider.getUriForFile(
                            requireContext(),
                            "com.lantedor.bookdoc.provider",
                            photoFile
                    );
                    // mCM is cleared when file creation fails, so only a path from this
                    // capture may be reported.
                    mCM = "file:" + photoFile.getAbsolutePath();
                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                }
            }

            startActivityForResult(captureIntent, FCR);
        }
    }

    public File createImageFile() throws IOException {
        // The name is img_ plus a yyyyMMdd_HHmmss stamp. createTempFile adds random characters and
        // .jpg and creates the file in the external storage root.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "img_" + timeStamp + "_";
        File storageDir = Environment.getExternalStorageDirectory();
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Uri[] results = null;
        int size;

        // A result that is not OK skips to the end, where the pending callback gets null and is
        // cleared, which closes the page's request with no file.
        if (resultCode == RESULT_OK) {
            // With no pending callback there is nothing to answer.
            if (filePathCallback == null) return;

            if (requestCode == FCR) {
                // No data back from the camera means the picture went to the EXTRA_OUTPUT file, so
                // the path recorded in mCM is the result.
                if (intent == null || intent.getData() == null) {
                    if (mCM != null) {
                        results = new Uri[]{Uri.parse(mCM)};
                    }
                }
                else {
                    String dataString = intent.getDataString();
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    } else {
                        // ClipData is read only when multiple_files is set. Each item's URI
                        // becomes one result, so 3 items give a 3-element array.
                        if (multiple_files) {
                            if (intent.getClipData() != null) {
                                size = intent.getClipData().getItemCount();
                                results = new Uri[size];
                                for (int i = 0; i < size; i++) {
                                    results[i] = intent.getClipData().getItemAt(i).getUri();
                                }
                            }
                        }
                    }
                }
            } else if (requestCode == FILECHOOSER_RESULTCODE) {
                if (intent == null || intent.getData() == null) return;
                results = new Uri[]{intent.getData()};
            }
        }

        // The callback is answered and then dropped, so a later result or request cannot reuse it.
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        }
    }

    protected void loadUrl() {
        // With a null or empty URL nothing is loaded and the WebView stays blank.
        if (mURl != null && !mURl.isEmpty()) {
            mWebView.loadUrl(mURl);
        }
    }

    @Override
    public void onClick(View v) {
        // btnWebBack and btnWebGo move through the WebView's history, while btnBack calls
        // navigateToHome with no bundle.
        switch (v.getId()) {
            case R.id.btnWebBack:
                mWebView.goBack();
                break;

            case R.id.btnWebGo:
                mWebView.goForward();
                break;
            case R.id.btnBack:
                navigateToHome(null);
                break;
        }
    }
}
