/*
 * Success callback of an employee request, handing over the resulting User.
 */
package com.lantedor.bookdoc.oldArch.common.service.employee;

import com.lantedor.bookdoc.oldArch.common.model.User;
import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;

public interface OnEmployeeListener extends OnResponseListener {
    void onSuccess(User user);
}
