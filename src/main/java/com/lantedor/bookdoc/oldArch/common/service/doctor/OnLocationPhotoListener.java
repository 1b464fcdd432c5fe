/*
 * Callback that receives the photos of a practice location as a parsed array.
 */
package com.lantedor.bookdoc.oldArch.common.service.doctor;

import com.lantedor.bookdoc.oldArch.common.model.Photo;
import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;

public interface OnLocationPhotoListener extends OnResponseListener {
    void onSuccess(Photo[] photos);
}
