/*
 * Gives typed access to three views of R.layout.fragment_video_successful_payment, whose root is a
 * ConstraintLayout: a LinearLayout, a Button and a ScrollView. Both inflate overloads build the
 * layout and pass its root to bind, which is also callable on an existing root. bind looks the
 * views up in a fixed order and throws on the first one missing, so all three fields are non-null
 * on any instance.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentVideoSuccessfulPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnBackgroundSection;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ScrollView scrollView;

  private FragmentVideoSuccessfulPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnBackgroundSection, @NonNull Button btnDone,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.btnBackgroundSection = btnBackgroundSection;
    this.btnDone = btnDone;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoSuccessfulPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoSuccessfulPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below instead of by the inflater, so parent only supplies the root's
    // layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_successful_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoSuccessfulPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so if btnBackgroundSection and btnDone exist but
    // scrollView does not, the break leaves id as R.id.scrollView.
    missingId: {
      id = R.id.btnBackgroundSection;
      LinearLayout btnBackgroundSection = ViewBindings.findChildViewById(rootView, id);
      if (btnBackgroundSection == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a ConstraintLayout.
      return new FragmentVideoSuccessfulPaymentBinding((ConstraintLayout) rootView,
          btnBackgroundSection, btnDone, scrollView);
    }
    // Builds the message from the missing view's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
