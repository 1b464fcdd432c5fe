/*
 * Fetches a chat session's pending review from the backend and submits ratings for it, over
 * requests queued on the shared RequestManager. Each submission is first stored in
 * SharedPreferences as a JSON list of ChatReviewedReview entries, and it is removed only when the
 * server answers with success. A failed submission stays stored, so the next
 * checkForPendingReviews call that returns the same session id resends the stored rating instead
 * of passing the review to the listener. Both requests carry the user's auth token when logged in
 * and a language header otherwise.
 */
package com.lantedor.oldArch.common.service.reviews;

import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.Request;
import com.lantedor.BookDocApp;
import com.lantedor.newArch.models.ChatPendingReview;
import com.lantedor.newArch.models.SubmitChatSessionReviewRequest;
import com.lantedor.oldArch.common.network.JsonObjectRequestExt;
import com.lantedor.oldArch.common.network.RequestManager;
import com.lantedor.oldArch.common.network.ResponseError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

public class ReviewsServiceImpl implements ReviewsService {

    private static final String TAG = "ReviewsService";
    /**
     * Preferences key for the Gson-serialised list of submitted but unconfirmed reviews, which the
     * three helper methods read, rewrite and prune.
     */
    private static final String KEY_REVIEWED_SESSIONS = "REVIEWED_SESSIONS";
    private static ReviewsServiceImpl mInstance;
    private RequestManager mRequestManager;
    private Gson gson = new Gson();
    SharedPreferences sharedPreferences = BookDocApp.getSharedPreferences();

    public static ReviewsService getInstance() {
        if (mInstance == null)
            mInstance = new ReviewsServiceImpl();
        return mInstance;
    }

    private ReviewsServiceImpl() {
        mRequestManager = RequestManager.getInstance();
    }

    @Override
    public void checkForPendingReviews(final CheckForPendingReviewsListener listener) {
        final String getPendingReviewUrl = "https://api.clinic.example/api/" + "chat_sessions/pending_review";
        Log.d(TAG, "Get Pending Reviews: " + getPendingReviewUrl);
        JsonObjectRequestExt jsonRequest = new JsonObjectRequestExt(Request.Method.GET, getPendingReviewUrl,
                response -> {
                    Log.d(TAG, "Get Pending Review Success: " + response.toString());
                    try {
                        // A missing id yields -1, which is still looked up among the stored
                        // reviews before anything reaches the listener.
                        int pendingReviewChatSessionId = response.optInt("id", -1);
                        String pendingReviewChatSessionQBId = response.optString("qb_id", null);
                        // optJSONObject returns null for a missing key, so an absent payment,
                        // payee, avatar or specialties entry throws a NullPointerException here or
                        // below, and the catch reports it through onFailure.
                        JSONObject payee = response.optJSONObject("payment").optJSONObject("payee");
                        String professionalName = payee.optString("name_with_title", null);
                        String professionalPhotoPath = payee.optJSONObject("avatar").optJSONObject("thumb").optString("url", null);

                        // Falls back to the fullsize avatar URL when the thumb entry has no url.
                        if (professionalPhotoPath == null)
                            professionalPhotoPath = payee.optJSONObject("avatar").optJSONObject("fullsize").optString("url", null);

                        // Only the first specialty's name is used, and optString without a default
                        // gives an empty string when the name is missing; an empty array leads to
                        // onFailure through the catch.
                        String professionalSpecialty = payee.optJSONArray("specialties").optJSONObject(0).optString("name");
                        //Check if I already reviewed it; if so, resend the stored review instead
                        ChatReviewedReview review = getPastReview(pendingReviewChatSessionId);
                        // A stored review means an earlier submission for this session never got a
                        // success response, so it is resent with a null listener, and the caller
                        // gets no callback for this fetch.
                        if (review != null) {
                            submitReview(review.sessionId, review.rating, review.comment, null);
                            return;
                        }

                        listener.onPendingReviewReceived(new ChatPendingReview(pendingReviewChatSessionId,
                                pendingReviewChatSessionQBId, professionalName, professionalPhotoPath, professionalSpecialty));
                    } catch (Exception e) {
                        listener.onFailure(new ResponseError(e.getMessage()));
                    }

                },
                error -> listener.onFailure(new ResponseError(error)));

        // Logged-in users send their auth token; anonymous requests send only the device locale,
        // such as en_US, as the language header.
        if (BookDocApp.isLoggedIn()) {
            final String authorizationToken = BookDocApp.getUser().getAuthToken();
            jsonRequest.addAuthorization(authorizationToken);
        } else {
            jsonRequest.addHeader("X-User-Language", Locale.getDefault().toString());
        }
        mRequestManager.addRequest(jsonRequest);
    }

    /**
     * Reads the stored list, which defaults to an empty JSON array when the key is unset, and
     * returns the first entry whose session id matches, or null.
     */
    private ChatReviewedReview getPastReview(int reviewChatSessionId) {
        String json = sharedPreferences.getString(KEY_REVIEWED_SESSIONS, "[]");
        Type listType = new TypeToken<List<ChatReviewedReview>>() {
        }.getType();
        List<ChatReviewedReview> list = new Gson().fromJson(json, listType);
        for (ChatReviewedReview r : list) {
            if (r.getSessionId() == reviewChatSessionId)
                return r;
        }
        return null;
    }

    /**
     * Removes any earlier entry for the session before adding the new one, so the list holds at
     * most one review per session id, then writes the whole list back asynchronously with apply.
     */
    private void saveReviewedReview(int reviewChatSessionId, float rating, String comment) {
        String json = sharedPreferences.getString(KEY_REVIEWED_SESSIONS, "[]");
        Type listType = new TypeToken<List<ChatReviewedReview>>() {
        }.getType();
        List<ChatReviewedReview> list = gson.fromJson(json, listType);
        list.removeIf(r -> r.getSessionId() == reviewChatSessionId);
        ChatReviewedReview review = new ChatReviewedReview();
        review.sessionId = reviewChatSessionId;
        review.comment = comment;
        review.rating = rating;
        list.add(review);
        sharedPreferences.edit().putString(KEY_REVIEWED_SESSIONS, gson.toJson(list)).apply();
    }

    /**
     * Drops every stored entry for the session once the server has confirmed the submission, so
     * later fetches no longer resend it.
     */
    private void removeReviewedReview(int reviewChatSessionId) {
        String json = sharedPreferences.getString(KEY_REVIEWED_SESSIONS, "[]");
        Type listType = new TypeToken<List<ChatReviewedReview>>() {
        }.getType();
        List<ChatReviewedReview> list = gson.fromJson(json, listType);
        list.removeIf(r -> r.getSessionId() == reviewChatSessionId);

        sharedPreferences.edit().putString(KEY_REVIEWED_SESSIONS, gson.toJson(list)).apply();
    }


    @Override
    public void submitReview(final int sessionId, float rating, String comment, final CheckForPendingReviewsListener listener) {
        final String submitReviewUrl = "https://api.clinic.example/api/" + "chat_sessions/{session_id}/reviews".replace("{session_id}", "" + sessionId);
        Log.d(TAG, "Submit Review: " + submitReviewUrl);
        SubmitChatSessionReviewRequest submitReviewRequest = new SubmitChatSessionReviewRequest(rating, comment);
        String jsonBody = new Gson().toJson(submitReviewRequest, SubmitChatSessionReviewRequest.class);
        // Saved before the request is queued, so the review outlives a failed or interrupted
        // submission and checkForPendingReviews can resend it.
        saveReviewedReview(sessionId, rating, comment);
        JsonObjectRequestExt jsonRequest = new JsonObjectRequestExt(Request.Method.POST, submitReviewUrl, jsonBody,
                response -> {
                    // Only a successful response clears the stored copy; the listener is null when
                    // this call is a resend.
                    removeReviewedReview(sessionId);
                    if (listener != null)
                        listener.onReviewSubmitted(sessionId);
                },
                error -> Log.e(TAG, "Error submitting the review"));

        if (BookDocApp.isLoggedIn()) {
            final String authorizationToken = BookDocApp.getUser().getAuthToken();
            jsonRequest.addAuthorization(authorizationToken);
        } else {
            jsonRequest.addHeader("X-User-Language", Locale.getDefault().toString());
        }
        mRequestManager.addRequest(jsonRequest);
    }

    /**
     * Stored record of a submitted review: Gson serialises its three fields into the preferences
     * list, and equality and hash depend on the session id alone.
     */
    class ChatReviewedReview {
        int sessionId;
        String comment;
        float rating;

        public int getSessionId() {
            return sessionId;
        }

        public void setSessionId(int sessionId) {
            this.sessionId = sessionId;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public float getRating() {
            return rating;
        }

        public void setRating(float rating) {
            this.rating = rating;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChatReviewedReview that = (ChatReviewedReview) o;
            return sessionId == that.sessionId;
        }

        @Override
        public int hashCode() {
            return Objects.hash(sessionId);
        }
    }
}
