/*
 * Gives typed access to the views of the fragment_contact_information layout. Both inflate
 * overloads build the view tree and pass it to bind, and callers that already have a tree call
 * bind directly. bind looks up eighteen required child views by id under a ScrollView root and
 * hands them to the private constructor, which stores them in final fields. A layout missing any
 * of these ids therefore fails inside bind with an exception naming that id, and no instance with
 * a null field is ever built.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentContactInformationBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts the view it receives to ScrollView, so
   * the layout's root must be one.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public view field is final and set only by the constructor. bind calls the constructor
   * only after each lookup returned a view, so no field here is null.
   */
  @NonNull
  public final ImageView btnDown;

  @NonNull
  public final Button btnJoinPaidEntry;

  @NonNull
  public final TextInputEditText edFirstName;

  @NonNull
  public final TextInputEditText edLastName;

  @NonNull
  public final TextInputEditText edMail;

  @NonNull
  public final TextInputEditText edPhone;

  @NonNull
  public final TextInputEditText edPost;

  @NonNull
  public final TextInputEditText edState;

  @NonNull
  public final TextInputEditText edStreet;

  @NonNull
  public final TextInputEditText edTown;

  /**
   * The TextInputLayout fields have ids of their own, separate from the TextInputEditText fields
   * above, so the layout must contain each of them as well.
   */
  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextInputLayout tilPost;

  @NonNull
  public final TextInputLayout tilState;

  @NonNull
  public final TextInputLayout tilStreet;

  @NonNull
  public final TextInputLayout tilTown;

  /**
   * Private, so bind is the only way in. It passes the root and then every view in the same order
   * as the fields are declared.
   */
  private FragmentContactInformationBinding(@NonNull ScrollView rootView, @NonNull ImageView btnDown,
      @NonNull Button btnJoinPaidEntry, @NonNull TextInputEditText edFirstName,
      @NonNull TextInputEditText edLastName, @NonNull TextInputEditText edMail,
      @NonNull TextInputEditText edPhone, @NonNull TextInputEditText edPost,
      @NonNull TextInputEditText edState, @NonNull TextInputEditText edStreet,
      @NonNull TextInputEditText edTown, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilFirstName, @NonNull TextInputLayout tilLastName,
      @NonNull TextInputLayout tilPhone, @NonNull TextInputLayout tilPost,
      @NonNull TextInputLayout tilState, @NonNull TextInputLayout tilStreet,
      @NonNull TextInputLayout tilTown) {
    this.rootView = rootView;
    this.btnDown = btnDown;
    this.btnJoinPaidEntry = btnJoinPaidEntry;
    this.edFirstName = edFirstName;
    this.edLastName = edLastName;
    this.edMail = edMail;
    this.edPhone = edPhone;
    this.edPost = edPost;
    this.edState = edState;
    this.edStreet = edStreet;
    this.edTown = edTown;
    this.tilEmail = tilEmail;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilPhone = tilPhone;
    this.tilPost = tilPost;
    this.tilState = tilState;
    this.tilStreet = tilStreet;
    this.tilTown = tilTown;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply. With attachToRoot false, inflate
    // returns the layout's own root rather than the parent, and bind needs that root; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_contact_information, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    // Both inflate paths end in bind, so they share the id checks with callers that bind an
    // existing view.
    return bind(root);
  }

  @NonNull
  public static FragmentContactInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block, skips the return and falls through to the
    // throw while id still holds the view that was not found. Lookups run in a fixed order, so
    // only the first missing id is reported. For example, if ed_mail is absent, btn_down through
    // ed_last_name succeed, id becomes R.id.ed_mail, and the message names ed_mail.
    missingId: {
      id = R.id.btn_down;
      ImageView btnDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.btn_join_paid_entry;
      Button btnJoinPaidEntry = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinPaidEntry == null) {
        break missingId;
      }

      id = R.id.ed_first_name;
      TextInputEditText edFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edFirstName == null) {
        break missingId;
      }

      id = R.id.ed_last_name;
      TextInputEditText edLastName = ViewBindings.findChildViewById(rootView, id);
      if (edLastName == null) {
        break missingId;
      }

      id = R.id.ed_mail;
      TextInputEditText edMail = ViewBindings.findChildViewById(rootView, id);
      if (edMail == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      TextInputEditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.ed_post;
      TextInputEditText edPost = ViewBindings.findChildViewById(rootView, id);
      if (edPost == null) {
        break missingId;
      }

      id = R.id.ed_state;
      TextInputEditText edState = ViewBindings.findChildViewById(rootView, id);
      if (edState == null) {
        break missingId;
      }

      id = R.id.ed_street;
      TextInputEditText edStreet = ViewBindings.findChildViewById(rootView, id);
      if (edStreet == null) {
        break missingId;
      }

      id = R.id.ed_town;
      TextInputEditText edTown = ViewBindings.findChildViewById(rootView, id);
      if (edTown == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_first_name;
      TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.til_last_name;
      TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.til_phone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.til_post;
      TextInputLayout tilPost = ViewBindings.findChildViewById(rootView, id);
      if (tilPost == null) {
        break missingId;
      }

      id = R.id.til_state;
      TextInputLayout tilState = ViewBindings.findChildViewById(rootView, id);
      if (tilState == null) {
        break missingId;
      }

      id = R.id.til_street;
      TextInputLayout tilStreet = ViewBindings.findChildViewById(rootView, id);
      if (tilStreet == null) {
        break missingId;
      }

      id = R.id.til_town;
      TextInputLayout tilTown = ViewBindings.findChildViewById(rootView, id);
      if (tilTown == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view. The cast throws ClassCastException if
      // the root is not a ScrollView.
      return new FragmentContactInformationBinding((ScrollView) rootView, btnDown,
          btnJoinPaidEntry, edFirstName, edLastName, edMail, edPhone, edPost, edState, edStreet,
          edTown, tilEmail, tilFirstName, tilLastName, tilPhone, tilPost, tilState, tilStreet,
          tilTown);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
