/*
 * Callback whose onSuccess receives an array of Photo objects; it extends OnResponseListener.
 */
package com.lantedor.newArch.features.finddoctor;

import com.lantedor.oldArch.common.model.Photo;
import com.lantedor.oldArch.common.network.OnResponseListener;

public interface OnLocationPhotoListener extends OnResponseListener {

    void onSuccess(Photo[] response);

}
