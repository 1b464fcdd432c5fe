/*
 * Callback for a request that yields one SpecialtyItem, added to the failure handling inherited
 * from OnResponseListener.
 */
package com.lantedor.bookdoc.oldArch.common.service.specialty;

import com.lantedor.bookdoc.oldArch.common.model.SpecialtyItem;
import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;

public interface OnSpecialtyListListener extends OnResponseListener {
    void onGetSpeciaListSuccess(SpecialtyItem specialtyItem);
}
