/*
 * Fetches the chat session waiting for a review and submits reviews for chat sessions, keeping a
 * local record of each submitted review in SharedPreferences until the server accepts it.
 * submitReview saves the record before sending and deletes it on success, so a failed submission
 * leaves it stored. When checkForPendingReviews later receives that same session id, it resends
 * the stored review silently instead of asking the user again. Both requests carry the user's auth
 * token when logged in, and a language header otherwise.
 */
package com.lantedor.bookdoc.oldArch.common.service.reviews;

import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.Request;
import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.newArch.models.ChatPendingReview;
import com.lantedor.bookdoc.newArch.models.SubmitChatSessionReviewRequest;
import com.lantedor.bookdoc.oldArch.common.network.JsonObjectRequestExt;
import com.lantedor.bookdoc.oldArch.common.network.RequestManager;
import com.lantedor.bookdoc.oldArch.common.network.ResponseError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class ReviewsServiceImpl implements ReviewsService {

    private static final String TAG = "ReviewsService";
    /**
     * Preferences key holding a JSON array of ChatReviewedReview objects, at most one per session
     * id as written by saveReviewedReview.
     */
    private static final String KEY_REVIEWED_SESSIONS = "REVIEWED_SESSIONS";


    private static ReviewsServiceImpl mInstance;
    private RequestManager mRequestManager;
    private Gson gson = new Gson();
    SharedPreferences sharedPreferences;

    private ReviewsServiceImpl() {
        mRequestManager = RequestManager.getInstance();
        sharedPreferences = BookDocApp.getSharedPreferences();
    }

    public static ReviewsService getInstance() {
        if (mInstance == null) {
            mInstance = new ReviewsServiceImpl();
        }

        return mInstance;
    }

    @Override
    public void checkForPendingReviews(CheckForPendingReviewsListener listener) {
        String url = "https://api.healthapp.example/api/" + "chat_sessions/pending_review";
        Log.d(TAG, "Get Pending Reviews: " + url);
        JsonObjectRequestExt jsObjRequest = new JsonObjectRequestExt(Request.Method.GET, url,
                response -> {
                    Log.d(TAG, "Get Pending Review Success: " + response.toString());
                    try {
                        // Missing fields fall back: id to -1 and string fields to null. A missing
                        // payment, payee, avatar or specialties object makes a chained call throw,
                        // which the catch below turns into onFailure.
                        int sessionId = response.optInt("id", -1);
                        String qbId = response.optString("qb_id", null);
                        JSONObject payeeJson = response.optJSONObject("payment").optJSONObject("payee");

                        String patientName = payeeJson.optString("name_with_title", null);
                        String photoUrl = payeeJson.optJSONObject("avatar").optJSONObject("thumb").optString("url", null);
                        // If the thumbnail has no url, the full-size image url is tried instead.
                        if (photoUrl == null) photoUrl = payeeJson.optJSONObject("avatar").optJSONObject("fullsize").optString("url", null);
                        // Only the first specialty's name is used; optString returns an empty
                        // string when that entry has no name.
                        String specialty = payeeJson.optJSONArray("specialties").optJSONObject(0).optString("name");

                        // A session the user already reviewed locally is resubmitted with a null
                        // listener, so the caller gets no callback at all for this check.
                        ChatReviewedReview pastReview = getPastReview(sessionId);
                        if (pastReview != null) {
                            submitReview(pastReview.sessionId, pastReview.rating, pastReview.comment, null);
                        } else {
                            ChatPendingReview pendingReview = new ChatPendingReview(sessionId, qbId, patientName, photoUrl, specialty);
                            listener.onPendingReviewReceived(pendingReview);
                        }
                    } catch (Exception e) {
                        listener.onFailure(new ResponseError(e.getMessage()));
                    }
                },
                error -> {
                    listener.onFailure(new ResponseError(error));
                }
        );
        // Logged-in users send their auth token; others send the device locale, for example en_US,
        // as X-User-Language.
        if (BookDocApp.isLoggedIn()) {
            jsObjRequest.addAuthorization(BookDocApp.getUser_2().getAuthToken());
        } else {
            jsObjRequest.addHeader("X-User-Language", Locale.getDefault().toString());
        }
        mRequestManager.addRequest(jsObjRequest);
    }

    /**
     * Reads the stored array, which is an empty array when the key is absent, and returns the
     * first entry whose session id matches, or null.
     */
    private ChatReviewedReview getPastReview(int reviewChatSessionId) {
        String pastReviewsJson = this.sharedPreferences.getString(KEY_REVIEWED_SESSIONS, "[]");
        Type listType = new TypeToken<List<ChatReviewedReview>>(){}.getType();
        List<ChatReviewedReview> reviewedReviews = new Gson().fromJson(pastReviewsJson, listType);
        for (ChatReviewedReview review : reviewedReviews) {
            if (review.getSessionId() == reviewChatSessionId) return review;
        }
        return null;
    }

    /**
     * Replaces any stored entry for the session with a new one, so repeated submissions for
     * session 7 keep one record holding the latest rating and comment.
     */
    private void saveReviewedReview(int reviewChatSessionId, float rating, String comment) {
        String pastReviewsJson = this.sharedPreferences.getString(KEY_REVIEWED_SESSIONS, "[]");
        Type listType = new TypeToken<List<ChatReviewedReview>>(){}.getType();
        List<ChatReviewedReview> reviewedReviews = gson.fromJson(pastReviewsJson, listType);
        Iterator<ChatReviewedReview> iterator = reviewedReviews.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getSessionId() == reviewChatSessionId) iterator.remove();
        }

        ChatReviewedReview reviewedReview = new ChatReviewedReview();
        reviewedReview.sessionId = reviewChatSessionId;
        reviewedReview.comment = comment;
        reviewedReview.rating = rating;
        reviewedReviews.add(reviewedReview);

        // apply writes to disk in the background, but the updated list is visible to later reads
        // in this process right away.
        this.sharedPreferences.edit().putString(KEY_REVIEWED_SESSIONS, gson.toJson(reviewedReviews)).apply();
    }

    /**
     * Deletes every stored entry for the session and writes back the remaining list, which may be
     * an empty array.
     */
    private void removeReviewedReview(int reviewChatSessionId) {
        String pastReviewsJson = this.sharedPreferences.getString(KEY_REVIEWED_SESSIONS, "[]");
        Type listType = new TypeToken<List<ChatReviewedReview>>(){}.getType();
        List<ChatReviewedReview> reviewedReviews = gson.fromJson(pastReviewsJson, listType);
        Iterator<ChatReviewedReview> iterator = reviewedReviews.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getSessionId() == reviewChatSessionId) iterator.remove();
        }
        this.sharedPreferences.edit().putString(KEY_REVIEWED_SESSIONS, gson.toJson(reviewedReviews)).apply();
    }


    @Override
    public void submitReview(int chatSessionId, float rating, String comment, CheckForPendingReviewsListener listener) {
        // The placeholder is replaced with the id, so session 42 posts to
        // chat_sessions/42/reviews.
        String url = "https://api.healthapp.example/api/" + "chat_sessions/{session_id}/reviews".replace("{session_id}", "" + chatSessionId);
        Log.d(TAG, "Submit Review: " + url);

        SubmitChatSessionReviewRequest chatSessionReviewRequest = new SubmitChatSessionReviewRequest(rating, comment);
        Gson gson = new Gson();
        String json = gson.toJson(chatSessionReviewRequest, SubmitChatSessionReviewRequest.class);
        // Saved before the request is queued, so the review survives a failed send and can be
        // resent by checkForPendingReviews.
        saveReviewedReview(chatSessionId, rating, comment);
        JsonObjectRequestExt jsObjRequest = new JsonObjectRequestExt(Request.Method.POST, url, json,
                response -> {
                    // Only a successful response clears the local record and notifies the
                    // listener, which is null when called from checkForPendingReviews.
                    removeReviewedReview(chatSessionId);
                    if (listener != null) {
                        listener.onReviewSubmitted(chatSessionId);
                    }
                },
                error -> {
                    // No errors to show here
                    Log.e(TAG, "Error submitting the review");
                }
        );
        if (BookDocApp.isLoggedIn()) {
            jsObjRequest.addAuthorization(BookDocApp.getUser_2().getAuthToken());
        } else {
            jsObjRequest.addHeader("X-User-Language", Locale.getDefault().toString());
        }
        mRequestManager.addRequest(jsObjRequest);
    }

    /**
     * Locally stored review, serialized by Gson through its three fields; equality and hash depend
     * on the session id only.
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
            ChatReviewedReview review = (ChatReviewedReview) o;
            return sessionId == review.sessionId;
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(new Object[] { sessionId });
        }
    }

}
