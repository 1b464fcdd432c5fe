package com.lantedor.oldArch.common.service.notification;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.volley.Request;
import com.lantedor.BookDocApp;
import com.lantedor.oldArch.common.model.User;
import com.lantedor.oldArch.common.network.JsonObjectRequestExt;
import com.lantedor.oldArch.common.network.RequestManager;
import com.lantedor.oldArch.common.network.ResponseError;
import com.lantedor.oldArch.common.utils.Logger;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lazily created singleton that sends notification requests through the shared RequestManager and
 * mirrors the unread count into shared preferences.
 */
public class NotificationServiceImpl implements NotificationService {

    private static final String TAG = NotificationServiceImpl.class.getSimpleName();
    private final RequestManager mRequestManager;

    private static final String UNREAD_NOTIFICATIONS_FIELD_NAME = "unread_notification";


    private static NotificationService mInstance = null;

    /**
     * Lazy init with no locking, so two threads calling this at once could each build an instance.
     */
    public static NotificationService getInstance() {
        if (mInstance == null) {
            mInstance = new NotificationServiceImpl();
        }
        return mInstance;
    }

    private NotificationServiceImpl() {
        // to prevent outside construction.
        mRequestManager = RequestManager.getInstance();
    }

    @Override
    public void getUnreadNotificationsCount(final OnNotificationCountListener listener) {

        final String url = "https://api.healthbooking.example/api/notifications/unread";
        Log.d(TAG, url);

        JsonObjectRequestExt request = new JsonObjectRequestExt(
                Request.Method.GET,
                url,
                object -> {
                    Log.d(TAG, "response: " + object.toString());

                    // parse json
                    JsonObject jsonObject = new Gson().fromJson(object.toString(), JsonObject.class);

                    // A response lacking the field is dropped without calling either listener
                    // method, so the caller may wait with no answer.
                    if (jsonObject != null && jsonObject.has(UNREAD_NOTIFICATIONS_FIELD_NAME)) {

                        JsonElement je = jsonObject.get(UNREAD_NOTIFICATIONS_FIELD_NAME);
                        // getAsInt throws if the value is not numeric, and that exception is not
                        // caught here.
                        int count = je.getAsInt();

                        // The stored count is written before the listener runs, so a listener that
                        // reads preferences sees the new value.
                        updateNotificationCount(count);
                        listener.onUnreadNotificationsCountReceived(count);

                    }
                },
                e -> {

                    Logger.e(TAG, "unread notifications API error", e);

                    listener.onFailure(new ResponseError(e));

                }
        );

        // add authorization
        User user = BookDocApp.getUser_2();
        // Without a logged-in user or token the request is still sent, only without the
        // authorization header.
        String authToken = null;
        if (user != null) {
            authToken = user.getAuthToken();
        }
        if (authToken != null) {
            request.addAuthorization(authToken);
        }

        mRequestManager.addRequest(request);

    }

    @Override
    public void readNotifications(ArrayList<String> notificationIds, OnNotificationListener listener) {
        // Integer ids kept alongside the JSON array so the listener gets the same numbers that
        // were sent.
        ArrayList<Integer> list = new ArrayList<>();

        String url = "https://api.healthbooking.example/api/notifications/read";
        JSONObject data = new JSONObject();
        JSONArray array = new JSONArray();
        for (String i: notificationIds) {
            // Each id must be a decimal integer string; otherwise parseInt throws before any
            // request is made.
            int k = Integer.parseInt(i);
            array.put(k);
            list.add(k);
        }
        try {
            data.put("notification_ids", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d(TAG, "read notification: " + url + "\ndata: " + data.toString());

        JsonObjectRequestExt request = new JsonObjectRequestExt(
                Request.Method.PUT,
                url,
                data.toString(),
                response -> {
                    Log.d(TAG, "response: " + response.toString());
                    // If the field is missing the count stays 0, so the stored unread count is
                    // reset to zero.
                    int count = 0;
                    try {
                        count = Integer.parseInt(response.getString("unread_notification"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // update shared preference
                    updateNotificationCount(count);

                    if (listener != null) {
                        // The listener runs on the main thread three seconds after the response,
                        // not right away.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            listener.onNotificationsRead(list);
                        }, 3000);
                    }
                },
                e -> {
                    e.printStackTrace();
                }
        );
            // Unlike the count request this needs a logged-in user; with none nothing is sent.
            User user = BookDocApp.getUser_2();
            if (user == null) {
                return;
            }
            request.addAuthorization(user.getAuthToken());
            mRequestManager.addRequest(request);

    }

    /**
     * Stores the unread count under "UN_READ_NOTIFICATION"; apply writes asynchronously, so a read
     * straight after may see the old value.
     */
    public void updateNotificationCount(int count) {
        // update shared preference
        SharedPreferences.Editor editor = BookDocApp.getEditor();
        editor.putInt("UN_READ_NOTIFICATION", count);
        editor.apply();
    }

}
