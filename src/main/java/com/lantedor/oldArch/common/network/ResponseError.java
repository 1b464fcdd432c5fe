/*
 * Turns a Volley failure, or a plain message, into a message string plus the server reply, and
 * offers predicates that classify it. The VolleyError constructor maps known transport failures to
 * fixed messages and leaves response null. Only errors that match no case keep the error's
 * networkResponse. The predicates depend on this: those requiring a null response test the fixed
 * messages, and the others test the HTTP status or body.
 */
package com.lantedor.oldArch.common.network;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class ResponseError {
  public static final String ERROR_INVALID = "Invalid";
  public static final String ERROR_PARSE_JSON = "Parse";
  public static final String ERROR_SERVER = "Error server";
  public static final String ERR_GCM_ID_NOT_UPDATED = "Cannot update GCM register id";
  public static final String ERR_JSON_FORMAT_INVALID = "The JSON format is invalid";
  public static final String ERR_NO_CONNECTION = "No internet connection";
  public static final String ERR_TIME_OUT = "Timeout error";
  public static final String ERR_UNKNOWN = "Unknown!!!";
  public static final String ERR_NO_AUTHENTICATION = "java.io.IOException: No authentication challenges found";
  private static final String ERROR_IP_BLOCKING = "java.net.NoRouteToHostException: No route to host";
  private static final String ERROR_IP_BLOCKING_1 = "java.net.ConnectException: Connection refused";

  public String message;
  public NetworkResponse response;

  public ResponseError(final String message) {
    this(message, null);
  }

  public ResponseError(final String message, final NetworkResponse response) {
    this.message = message;
    this.response = response;
  }

  public ResponseError(final VolleyError error) {
    if (error == null) {
      message = ERR_UNKNOWN;
    } else if (ParseError.class.isInstance(error)) {
      message = ERR_JSON_FORMAT_INVALID;
    } else if ((error instanceof NoConnectionError)
        && !ERR_NO_AUTHENTICATION.equals(error.getMessage())) { // there is no connection
      if (error.getMessage().equalsIgnoreCase(ERROR_IP_BLOCKING)
          || error.getMessage().equalsIgnoreCase(ERROR_IP_BLOCKING_1)) {
        // Both refused-connection texts map to this one message, so isIpBlocking covers either.
        message = ERROR_IP_BLOCKING;
      } else {
        message = ERR_NO_CONNECTION;
      }
    } else if (error instanceof TimeoutError) { // time out
      message = ERR_TIME_OUT;
    } else { // something wrong
      // Reached by every other error, including a NoConnectionError whose message is the
      // no-authentication text, so isUnauthorized can still match that message when no reply is
      // attached.
      message = error.getMessage();
      response = error.networkResponse;
    }
  }

  public boolean isNoConnection() {
    return (response == null) && ERR_NO_CONNECTION.equals(message);
  }

  public boolean isIpBlocking() {
    return (response == null) && ERROR_IP_BLOCKING.equals(message);
  }

  public boolean isTimeOut() {
    return (response == null) && ERR_TIME_OUT.equals(message);
  }

  public boolean isServerDeploying() {
    // A 503 reply also satisfies hasSomethingWrong, which accepts every status from 500 up.
    return (response != null) && (response.statusCode == 503);
  }

  public boolean isServerCheckParam(){
    if(response != null){
      String jsonInString = new String(response.data);
      Gson gson = new Gson();
      try {
        // Only a JsonSyntaxException from Gson makes this true; any body Gson accepts, and a
        // missing response, give false.
        gson.fromJson(jsonInString, Object.class);
        return false;
      } catch (JsonSyntaxException ex) {
        return true;
      }
    }
    return false;
  }

  public boolean isUnauthorized() {
    return ((response != null) && (response.statusCode == 401))
        || (response == null && ERR_NO_AUTHENTICATION.equals(message));
  }

  public boolean hasSomethingWrong() {
    return ((response != null) && (response.statusCode >= 500))
        || (response == null && (ERR_UNKNOWN.equals(message) || message == null));
  }

  protected String getMessage(final Object errorMsg) {
    if (errorMsg == null) {
      return null;
    }
    // Removes every square bracket, so a List of a and b, printed as [a, b], yields a, b.
    return errorMsg.toString().replaceAll("\\[|\\]", "");
  }

  public boolean isChallengeError(){
    return ((response != null) && (response.statusCode == 422 || response.statusCode == 404));
  }
}
