/*
 * Wraps the "errors" object of a response and turns its list of messages into one display string.
 * One known message is swapped for a localized resource text, but only when the provider name
 * matches a fixed literal.
 */
package com.lantedor.bookdoc.oldArch.common.model;

import android.content.Context;

import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.R;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HealthStatusError {

    @SerializedName("errors")
    private HealthDeviceError healthDeviceError;

    public HealthDeviceError getHealthDeviceError() {
        return healthDeviceError;
    }

    public void setHealthDeviceError(HealthDeviceError healthDeviceError) {
        this.healthDeviceError = healthDeviceError;
    }

    /**
     * Returns null when there is no errors object or its list is empty; otherwise it joins the
     * entries, so ["a", "b"] gives "a\nb".
     */
    public String showError(String providerName) {
        String errorMsg = null;

        if (getHealthDeviceError() != null) {
            List<String> listError = getHealthDeviceError().getHealthDeviceListError();
            if (!listError.isEmpty()) {

                StringBuilder strBuilder = new StringBuilder();
                for (int i = 0; i < listError.size(); i++) {

                    // Both matches ignore case. For any other provider the entry is dropped
                    // entirely, and this branch never adds a newline.
                    if (listError.get(i).equalsIgnoreCase("connected another account.")) {
                        if (providerName.equalsIgnoreCase("Nokia Health")) {
                            Context context = BookDocApp.getContext();
                            strBuilder.append(context.getResources().getString(R.string.err_connect_wearable_nokia_health));
                        }
                    } else {
                        strBuilder.append(listError.get(i));
                        if (i != listError.size() - 1) {
                            strBuilder.append("\n");
                        }
                    }
                }
                errorMsg = strBuilder.toString();
            }

        }
        return errorMsg;
    }

}
