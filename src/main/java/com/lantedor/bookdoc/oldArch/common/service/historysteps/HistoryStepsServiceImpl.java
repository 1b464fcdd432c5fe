/*
 * Loads award point history from the server for a month view or a week view. Each method builds a
 * GET URL with from and to query parameters and attaches the token stored under "authorization" in
 * the app's shared preferences. It then queues the request on the shared RequestManager. A
 * successful JSON object is parsed by Gson into a HistoryStepsResponse and passed to the listener
 * along with the caller's arguments. Every failure reaches onFailure as a ResponseError.
 */
package com.lantedor.bookdoc.oldArch.common.service.historysteps;

import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.Request;
import com.lantedor.BookDocApp;
import com.lantedor.bookdoc.oldArch.common.model.HistoryStepsResponse;
import com.lantedor.oldArch.common.network.JsonObjectRequestExt;
import com.lantedor.oldArch.common.network.RequestManager;
import com.lantedor.oldArch.common.network.ResponseError;
import com.google.gson.Gson;

import java.util.Date;
import java.util.List;

public class HistoryStepsServiceImpl implements HistoryStepsService {

  private static final String TAG = HistoryStepsServiceImpl.class.getSimpleName();

  private static HistoryStepsServiceImpl sInstance;

  private RequestManager mRequestManager;

  /**
   * Returns the one shared instance, building it on the first call.
   */
  public static HistoryStepsServiceImpl getInstance() {
    if (sInstance == null) {
      sInstance = new HistoryStepsServiceImpl();
    }

    return sInstance;
  }

  private HistoryStepsServiceImpl() {
    mRequestManager = RequestManager.getInstance();
  }

  @Override
  public void getHistoryStepsByMonth(
      final int dayOfMonth, final int month, final String currentYear,
      final List<Date> listDate, final OnHistoryMonthListener listener) {

    // The from parameter is the day and month joined by a slash, and to is the year text as
    // passed; for example, dayOfMonth 5 and month 3 give from=5/3.
    String reqUrl =
        "https://api.service.example/api/user_award_point_histories"
            + "?from="
            + dayOfMonth + "/" + month
            + "&to=" + currentYear;
    Log.d(TAG, "url: " + reqUrl);

    JsonObjectRequestExt req =
        new JsonObjectRequestExt(
            Request.Method.GET,
            reqUrl,
            response -> {
              Log.d(TAG, response.toString());
              HistoryStepsResponse historyStepsResponse =
                  new Gson().fromJson(response.toString(), HistoryStepsResponse.class);
              // dayOfMonth, month and listDate come from the call and are passed back as given, so
              // the listener gets the request's context along with the result.
              listener.onGetHistoryStepsSuccess(
                  historyStepsResponse, dayOfMonth, month, listDate);
            },
            error -> {
              // Both branches send the same ResponseError; the body is read only to log it when
              // the server sent a response.
              if (error.networkResponse != null) {
                String responseBody = new String(error.networkResponse.data);
                Log.e(TAG, "onErrorResponse: getHistoryStepsByMonth" + responseBody);
                listener.onFailure(new ResponseError(error));
              } else {
                listener.onFailure(new ResponseError(error));
              }
            });

    // The token is read from shared preferences on every call, so a token stored later is used
    // without rebuilding the service.
    SharedPreferences sharedPreferences = BookDocApp.getSharedPreferences();
    req.addAuthorization(sharedPreferences.getString("authorization", ""));

    mRequestManager.addRequest(req);
  }

  @Override
  public void getHistoryStepsByWeek(
      String fromDate, String toDate, List<Date> listDate, final OnHistoryWeekListener listener) {

    // fromDate and toDate are inserted as given, so the caller must already format them the way
    // the server expects.
    String reqUrl =
        "https://api.service.example/api/user_award_point_histories"
            + "?from="
            + fromDate
            + "&to="
            + toDate;
    Log.d(TAG, "url: " + reqUrl);

    JsonObjectRequestExt req =
        new JsonObjectRequestExt(
            Request.Method.GET,
            reqUrl,
            response -> {
              Log.d(TAG, response.toString());
              HistoryStepsResponse historyStepsResponse =
                  new Gson().fromJson(response.toString(), HistoryStepsResponse.class);
              // Only listDate is passed back here, unlike the month call, which also returns the
              // day and month.
              listener.onGetHistoryStepsWeekSuccess(historyStepsResponse, listDate);
            },
            error -> {
              // Both branches send the same ResponseError; the body is read only for logging.
              if (error.networkResponse != null) {
                String responseBody = new String(error.networkResponse.data);
                Log.e(TAG, "onErrorResponse: getHistoryStepsByWeek" + responseBody);
                listener.onFailure(new ResponseError(error));
              } else {
                listener.onFailure(new ResponseError(error));
              }
            });

    // As in the month call, the token is read fresh each time.
    SharedPreferences sharedPreferences = BookDocApp.getSharedPreferences();
    req.addAuthorization(sharedPreferences.getString("authorization", ""));

    mRequestManager.addRequest(req);
  }
}
