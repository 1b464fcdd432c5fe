/*
 * Calls the notification endpoints and keeps a cached unread count in shared preferences. Both
 * requests end in updateNotificationCount, so the stored count follows the latest server reply.
 * The GET stores the count before it tells its listener. The PUT for read IDs stores the count it
 * returns, then reports the converted IDs on the main thread three seconds later.
 */
package com.lantedor.bookdoc.oldArch.common.service.notification;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.oldArch.common.network.JsonObjectRequestExt;
import com.lantedor.bookdoc.oldArch.common.network.RequestManager;
import com.lantedor.bookdoc.oldArch.common.network.ResponseError;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationServiceImpl implements NotificationService {
    private static final String TAG = NotificationServiceImpl.class.getSimpleName();
    private static final String UNREAD_NOTIFICATIONS_FIELD_NAME = "unread_notification";

    private RequestManager mRequestManager;
    /**
     * Created on the first getInstance call and returned unchanged by every later call.
     */
    private static NotificationService mInstance;

    public static NotificationService getInstance(){
        if(mInstance==null){
            mInstance = new NotificationServiceImpl();
        }
        return mInstance;
    }

    private NotificationServiceImpl() {
        mRequestManager = RequestManager.getInstance();
    }

    @Override
    public void getUnreadNotificationsCount(final OnNotificationCountListener onNotificationCountListener) {
        Log.d(TAG, "https://api.healthportal.example/api/notifications/unread");
        JsonObjectRequestExt jsonObjectRequestExt = new JsonObjectRequestExt(Request.Method.GET, "https://api.healthportal.example/api/notifications/unread", new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, "response: "+response.toString());
                Gson gson = new Gson();
                JsonObject respJsonObj = gson.fromJson(response.toString(),JsonObject.class);

                // If the reply lacks the count field, neither the cache nor the listener is
                // touched, so the caller gets no callback for this request.
                if(respJsonObj!=null) {
                    if(respJsonObj.has(UNREAD_NOTIFICATIONS_FIELD_NAME)){
                        // For {"unread_notification": 4}, the value 4 is written to preferences
                        // first and then passed to the listener. A listener that reads the
                        // preference therefore already sees the new value.
                        int count = respJsonObj.get(UNREAD_NOTIFICATIONS_FIELD_NAME).getAsInt();
                        updateNotificationCount(count);
                        onNotificationCountListener.onUnreadNotificationsCountReceived(count);
                    }

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The listener is invoked here without a null check, so callers must pass one.
                error.printStackTrace();
                onNotificationCountListener.onFailure(new ResponseError(error));
            }
        });

        // The token is attached only when a user is signed in; otherwise the request is sent
        // without it.
        if(BookDocApp.getUser()!=null){
            jsonObjectRequestExt.addAuthorization(BookDocApp.getUser().getAuthToken());
        }
        mRequestManager.addRequest(jsonObjectRequestExt);
    }

    @Override
    public void readNotifications(ArrayList<String> notificationIds, final OnNotificationListener onNotificationListener) {
        // Declared final so the delayed callback can report the IDs as integers.
        final List<Integer> intNotificationIds = new ArrayList<Integer>();
        JSONObject postMap = new JSONObject();
        JSONArray array = new JSONArray();
        for(String id:notificationIds){
            // Each ID must parse as an int. For ["17", "23"] the body becomes
            // {"notification_ids":[17,23]}. A non-numeric ID throws NumberFormatException before
            // any request is built.
            int intNotid = Integer.parseInt(id);
            array.put(intNotid);
            intNotificationIds.add(intNotid);
        }
        try {
            // A JSONException here is only logged, and the body is left as an empty object.
            postMap.put("notification_ids", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d(TAG, "read notification: " + "https://api.healthportal.example/api/notifications/read" + "\ndata: " + postMap.toString());

        JsonObjectRequestExt jsonObjectRequestExt = new JsonObjectRequestExt(Request.Method.PUT, "https://api.healthportal.example/api/notifications/read",postMap.toString(),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, "response: " + response.toString());
                        int count = 0;
                        try {
                            // getString coerces a numeric value to text, so a reply of
                            // {"unread_notification": 5} gives 5. If the field is missing, count
                            // stays 0 and 0 is still cached below.
                            count = Integer.parseInt(response.getString(UNREAD_NOTIFICATIONS_FIELD_NAME));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        updateNotificationCount(count);

                        if(onNotificationListener!=null){

                            // The callback is posted to the main looper, so it runs on the UI
                            // thread 3000 ms after the reply, whatever thread delivered the reply.
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    onNotificationListener.onNotificationsRead(intNotificationIds);
                                }
                            }, 3000);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures are only logged, and the listener gets no callback.
                error.printStackTrace();
            }
        });

        // Unlike the count request, this step reads the token without checking that a user is
        // signed in.
        jsonObjectRequestExt.addAuthorization(BookDocApp.getUser().getAuthToken());
        mRequestManager.addRequest(jsonObjectRequestExt);
    }

    /**
     * Writes the count under the preference key UN_READ_NOTIFICATION. apply updates the in-memory
     * preferences at once and saves them to disk in the background.
     */
    public void updateNotificationCount(int count){
        SharedPreferences.Editor editor = BookDocApp.getEditor();
        editor.putInt("UN_READ_NOTIFICATION",count);
        editor.apply();
    }
}
