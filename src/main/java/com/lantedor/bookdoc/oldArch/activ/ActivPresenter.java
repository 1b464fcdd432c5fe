/*
 * Declares the presenter calls the activity screen makes: connecting a wearable with its
 * credentials and tokens, connectCorosAuth exchanging a token before connecting, and uploading a
 * list of ShealthData readings.
 */
package com.lantedor.bookdoc.oldArch.activ;

import com.lantedor.bookdoc.oldArch.common.model.ShealthData;

import java.util.ArrayList;

public interface ActivPresenter {

    void connectWearable(String wearableType, String appId, String appSecret, String uuid, String fatToken, String fatSecretToken,
                         String refreshToken, String wearableId);
    void connectCorosAuth(String token, String appid, String appSecret);
    void updateShealthDataArray(String wearableName, String appId, String appSecret, String uuid, ArrayList<ShealthData> datas);
}
