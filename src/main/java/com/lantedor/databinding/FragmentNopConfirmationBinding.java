/*
 * Gives typed access to the views of the fragment_nop_confirmation layout. inflate builds the view
 * tree and passes it to bind, which looks up fourteen child views by id and hands them, with the
 * root, to the private constructor. The view with id includedToolbar is wrapped in its own
 * ViewNop30ToolbarBinding rather than kept as a plain View. bind is the only way to create an
 * instance, and it throws at the first id it cannot find, so every field of a returned binding
 * holds a view from the tree.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentNopConfirmationBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is typed CoordinatorLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox cbDisclaimer;

  @NonNull
  public final CheckBox cbNewsletter;

  @NonNull
  public final CheckBox cbTermsConditions;

  @NonNull
  public final NestedScrollView container;

  /**
   * Holds the nested binding built from the view with id includedToolbar, not that View itself.
   */
  @NonNull
  public final ViewNop30ToolbarBinding includedToolbar;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvEmailValue;

  @NonNull
  public final TextView tvFullNameValue;

  @NonNull
  public final TextView tvNewsletter;

  @NonNull
  public final TextView tvNricValue;

  @NonNull
  public final TextView tvPhoneNumberValue;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller. It stores the references it is given and checks none of
   * them.
   */
  private FragmentNopConfirmationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnConfirm, @NonNull CheckBox cbDisclaimer, @NonNull CheckBox cbNewsletter,
      @NonNull CheckBox cbTermsConditions, @NonNull NestedScrollView container,
      @NonNull ViewNop30ToolbarBinding includedToolbar, @NonNull TextView tvDisclaimer,
      @NonNull TextView tvEmailValue, @NonNull TextView tvFullNameValue,
      @NonNull TextView tvNewsletter, @NonNull TextView tvNricValue,
      @NonNull TextView tvPhoneNumberValue, @NonNull TextView tvTerms, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbDisclaimer = cbDisclaimer;
    this.cbNewsletter = cbNewsletter;
    this.cbTermsConditions = cbTermsConditions;
    this.container = container;
    this.includedToolbar = includedToolbar;
    this.tvDisclaimer = tvDisclaimer;
    this.tvEmailValue = tvEmailValue;
    this.tvFullNameValue = tvFullNameValue;
    this.tvNewsletter = tvNewsletter;
    this.tvNricValue = tvNricValue;
    this.tvPhoneNumberValue = tvPhoneNumberValue;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static FragmentNopConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because parent.addView is called on
   * it directly.
   */
  @NonNull
  public static FragmentNopConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, the inflater would return parent instead of
    // the layout's own root, and bind needs the layout's root.
    View root = inflater.inflate(R.layout.fragment_nop_confirmation, parent, false);
    if (attachToParent) {
      // The view is added before bind runs. If bind then throws, the view is already attached to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, not only on trees made by the inflate methods.
   */
  @NonNull
  public static FragmentNopConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first writes its id into id. A break therefore leaves id naming the view that
    // was missing, only that first missing view is reported, and later ids are never searched.
    missingId: {
      id = R.id.btnConfirm;
      // The result type is inferred from the variable. A view with this id of another class fails
      // at this assignment with ClassCastException.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cbDisclaimer;
      CheckBox cbDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (cbDisclaimer == null) {
        break missingId;
      }

      id = R.id.cbNewsletter;
      CheckBox cbNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (cbNewsletter == null) {
        break missingId;
      }

      id = R.id.cbTermsConditions;
      CheckBox cbTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsConditions == null) {
        break missingId;
      }

      id = R.id.container;
      NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.includedToolbar;
      // Looked up as a plain View because only the binding wrapped around it is stored.
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // Runs only after the include was found, so the nested bind is never handed null.
      ViewNop30ToolbarBinding binding_includedToolbar = ViewNop30ToolbarBinding.bind(includedToolbar);

      id = R.id.tvDisclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvEmailValue;
      TextView tvEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailValue == null) {
        break missingId;
      }

      id = R.id.tvFullNameValue;
      TextView tvFullNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFullNameValue == null) {
        break missingId;
      }

      id = R.id.tvNewsletter;
      TextView tvNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsletter == null) {
        break missingId;
      }

      id = R.id.tvNricValue;
      TextView tvNricValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNricValue == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberValue;
      TextView tvPhoneNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberValue == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast needs the root to be a
      // CoordinatorLayout and otherwise throws ClassCastException, which happens after the
      // missing-id checks.
      return new FragmentNopConfirmationBinding((CoordinatorLayout) rootView, btnConfirm,
          cbDisclaimer, cbNewsletter, cbTermsConditions, container, binding_includedToolbar,
          tvDisclaimer, tvEmailValue, tvFullNameValue, tvNewsletter, tvNricValue,
          tvPhoneNumberValue, tvTerms, tvTitle);
    }
    // Example: with tvEmailValue absent, the first seven lookups succeed and the eighth breaks. id
    // still holds R.id.tvEmailValue, and getResourceName turns it into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception escapes bind, so both inflate overloads propagate it as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
