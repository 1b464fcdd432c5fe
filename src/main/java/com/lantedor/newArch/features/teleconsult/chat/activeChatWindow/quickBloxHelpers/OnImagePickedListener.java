/*
 * Callback contract reporting how an image pick ended (a file, an error, or closing without a
 * pick), each tagged with the caller's request code.
 */
package com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers;

import java.io.File;

public interface OnImagePickedListener {

    void onImagePicked(int requestCode, File file);

    void onImagePickError(int requestCode, Exception e);

    void onImagePickClosed(int requestCode);
}
