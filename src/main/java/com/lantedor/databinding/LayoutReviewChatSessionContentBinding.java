/*
 * Binds the chat session review layout, whose root is a CardView: it inflates the layout and
 * resolves eighteen required views by id, among them a submit button, a review text input, a
 * rating bar, a loading indicator and two ConstraintLayout Group helpers. bind looks the views up
 * in a fixed order and stops at the first absent one, throwing an exception that names its id;
 * otherwise the found views go in the same order into a private constructor, so every public field
 * of a returned binding is non-null.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.lantedor.oldArch.common.SimpleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutReviewChatSessionContentBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as CardView, the same type bind casts the root to.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView feedbackSubmitted;

  /**
   * CircleImageView and SimpleRatingBar are not framework widgets, but bind resolves them the same
   * way, so the views at those ids must be of these classes or subclasses for the assignments to
   * succeed.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView numberOfStars;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final SimpleRatingBar ratingBar;

  @NonNull
  public final EditText reviewInput;

  @NonNull
  public final TextView reviewMsg;

  /**
   * Both Group fields are ConstraintLayout Group helpers, which apply visibility set on them to
   * the views they reference; submittedReviewMsg is one of these Groups, not a text view.
   */
  @NonNull
  public final Group submitReviewGroup;

  @NonNull
  public final Group submittedReviewMsg;

  @NonNull
  public final TextView thanksMsg;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCharCount;

  @NonNull
  public final TextView tvPleaseReview;

  @NonNull
  public final TextView txtDoctorName;

  @NonNull
  public final TextView txtDoctorSpecialty;

  private LayoutReviewChatSessionContentBinding(@NonNull CardView rootView,
      @NonNull Button btnSubmit, @NonNull TextView feedbackSubmitted,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivClose,
      @NonNull TextView numberOfStars, @NonNull ProgressBar pbLoading,
      @NonNull SimpleRatingBar ratingBar, @NonNull EditText reviewInput,
      @NonNull TextView reviewMsg, @NonNull Group submitReviewGroup,
      @NonNull Group submittedReviewMsg, @NonNull TextView thanksMsg, @NonNull TextView timer,
      @NonNull TextView title, @NonNull TextView tvCharCount, @NonNull TextView tvPleaseReview,
      @NonNull TextView txtDoctorName, @NonNull TextView txtDoctorSpecialty) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.feedbackSubmitted = feedbackSubmitted;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.numberOfStars = numberOfStars;
    this.pbLoading = pbLoading;
    this.ratingBar = ratingBar;
    this.reviewInput = reviewInput;
    this.reviewMsg = reviewMsg;
    this.submitReviewGroup = submitReviewGroup;
    this.submittedReviewMsg = submittedReviewMsg;
    this.thanksMsg = thanksMsg;
    this.timer = timer;
    this.title = title;
    this.tvCharCount = tvCharCount;
    this.tvPleaseReview = tvPleaseReview;
    this.txtDoctorName = txtDoctorName;
    this.txtDoctorSpecialty = txtDoctorSpecialty;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReviewChatSessionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReviewChatSessionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated CardView as the returned view for bind; parent only lends
    // layout params, attaching happens through addView, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_review_chat_session_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReviewChatSessionContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id still set, so only that view is reported; e.g. if
    // btnSubmit and feedbackSubmitted are found but ivAvatar is not, the message names ivAvatar
    // and no later id is looked up.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.feedbackSubmitted;
      TextView feedbackSubmitted = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSubmitted == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.numberOfStars;
      TextView numberOfStars = ViewBindings.findChildViewById(rootView, id);
      if (numberOfStars == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      SimpleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.reviewInput;
      EditText reviewInput = ViewBindings.findChildViewById(rootView, id);
      if (reviewInput == null) {
        break missingId;
      }

      // This id is written with an underscore unlike the others in this layout; the field is still
      // named reviewMsg.
      id = R.id.review_msg;
      TextView reviewMsg = ViewBindings.findChildViewById(rootView, id);
      if (reviewMsg == null) {
        break missingId;
      }

      id = R.id.submitReviewGroup;
      Group submitReviewGroup = ViewBindings.findChildViewById(rootView, id);
      if (submitReviewGroup == null) {
        break missingId;
      }

      id = R.id.submittedReviewMsg;
      Group submittedReviewMsg = ViewBindings.findChildViewById(rootView, id);
      if (submittedReviewMsg == null) {
        break missingId;
      }

      id = R.id.thanksMsg;
      TextView thanksMsg = ViewBindings.findChildViewById(rootView, id);
      if (thanksMsg == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCharCount;
      TextView tvCharCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCharCount == null) {
        break missingId;
      }

      id = R.id.tvPleaseReview;
      TextView tvPleaseReview = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseReview == null) {
        break missingId;
      }

      id = R.id.txtDoctorName;
      TextView txtDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorName == null) {
        break missingId;
      }

      id = R.id.txtDoctorSpecialty;
      TextView txtDoctorSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorSpecialty == null) {
        break missingId;
      }

      // Reached only when all eighteen views were found; the cast throws ClassCastException if the
      // root is not a CardView.
      return new LayoutReviewChatSessionContentBinding((CardView) rootView, btnSubmit,
          feedbackSubmitted, ivAvatar, ivClose, numberOfStars, pbLoading, ratingBar, reviewInput,
          reviewMsg, submitReviewGroup, submittedReviewMsg, thanksMsg, timer, title, tvCharCount,
          tvPleaseReview, txtDoctorName, txtDoctorSpecialty);
    }
    // The numeric id is turned into its resource name so the message identifies which required
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
