/*
 * Callback that receives a User on success, alongside whatever OnResponseListener declares.
 */
package com.lantedor.oldArch.common.service.employee;

import com.lantedor.oldArch.common.model.User;
import com.lantedor.oldArch.common.network.OnResponseListener;

public interface OnEmployeeListener extends OnResponseListener {

    void onSuccess(User user);
}
