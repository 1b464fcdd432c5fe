/*
 * Binds the views of the item_multi_entry_select_entry layout to typed final fields, so callers
 * reach them without repeated lookups. Both inflate overloads build the view tree from that layout
 * and hand it to bind. bind finds each of the eleven required children by id and passes them to
 * the private constructor, with the root cast to ConstraintLayout. Instances come only from bind,
 * so every field is non-null once a binding exists. A missing child ends in a NullPointerException
 * that names its id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * Every field is final and set once by the constructor; the binding only holds references and
 * changes no view itself.
 */
public final class ItemMultiEntrySelectEntryBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierEarlyBird;

  @NonNull
  public final Barrier barrierPricing;

  @NonNull
  public final CardView cvFreeEntry;

  @NonNull
  public final Group grpEarlyBirdDiscount;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEarlyBirdDiscount;

  @NonNull
  public final TextView tvEarlyBirdText;

  @NonNull
  public final TextView tvPricing;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class under this id is accepted with no narrower type to
   * check.
   */
  @NonNull
  public final View vDisableOverlay;

  /**
   * Private, so the only way to get an instance is bind, which has already found every argument.
   */
  private ItemMultiEntrySelectEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierEarlyBird, @NonNull Barrier barrierPricing,
      @NonNull CardView cvFreeEntry, @NonNull Group grpEarlyBirdDiscount, @NonNull ImageView ivCheck,
      @NonNull TextView tvDescription, @NonNull TextView tvEarlyBirdDiscount,
      @NonNull TextView tvEarlyBirdText, @NonNull TextView tvPricing, @NonNull TextView tvTitle,
      @NonNull View vDisableOverlay) {
    this.rootView = rootView;
    this.barrierEarlyBird = barrierEarlyBird;
    this.barrierPricing = barrierPricing;
    this.cvFreeEntry = cvFreeEntry;
    this.grpEarlyBirdDiscount = grpEarlyBirdDiscount;
    this.ivCheck = ivCheck;
    this.tvDescription = tvDescription;
    this.tvEarlyBirdDiscount = tvEarlyBirdDiscount;
    this.tvEarlyBirdText = tvEarlyBirdText;
    this.tvPricing = tvPricing;
    this.tvTitle = tvTitle;
    this.vDisableOverlay = vDisableOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiEntrySelectEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is created detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiEntrySelectEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params for the root, but attachToRoot is false,
    // so the inflater returns the inflated view itself rather than the parent.
    View root = inflater.inflate(R.layout.item_multi_entry_select_entry, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // view is added before bind runs, so it stays in parent even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiEntrySelectEntryBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when the block is left early it still holds the id of the
    // first view that was not found.
    int id;
    // Labeled block: a failed lookup breaks to the error path below, skipping the remaining
    // lookups and the constructor, while a full pass returns from inside.
    missingId: {
      id = R.id.barrierEarlyBird;
      Barrier barrierEarlyBird = ViewBindings.findChildViewById(rootView, id);
      if (barrierEarlyBird == null) {
        break missingId;
      }

      id = R.id.barrierPricing;
      Barrier barrierPricing = ViewBindings.findChildViewById(rootView, id);
      if (barrierPricing == null) {
        break missingId;
      }

      // Example: if both barriers are found but this lookup returns null, id still equals
      // R.id.cvFreeEntry, so the exception names that id and the later eight lookups never run.
      id = R.id.cvFreeEntry;
      CardView cvFreeEntry = ViewBindings.findChildViewById(rootView, id);
      if (cvFreeEntry == null) {
        break missingId;
      }

      id = R.id.grpEarlyBirdDiscount;
      Group grpEarlyBirdDiscount = ViewBindings.findChildViewById(rootView, id);
      if (grpEarlyBirdDiscount == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEarlyBirdDiscount;
      TextView tvEarlyBirdDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvEarlyBirdDiscount == null) {
        break missingId;
      }

      id = R.id.tvEarlyBirdText;
      TextView tvEarlyBirdText = ViewBindings.findChildViewById(rootView, id);
      if (tvEarlyBirdText == null) {
        break missingId;
      }

      id = R.id.tvPricing;
      TextView tvPricing = ViewBindings.findChildViewById(rootView, id);
      if (tvPricing == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDisableOverlay;
      View vDisableOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vDisableOverlay == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed; a root that is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-id message.
      return new ItemMultiEntrySelectEntryBinding((ConstraintLayout) rootView, barrierEarlyBird,
          barrierPricing, cvFreeEntry, grpEarlyBirdDiscount, ivCheck, tvDescription,
          tvEarlyBirdDiscount, tvEarlyBirdText, tvPricing, tvTitle, vDisableOverlay);
    }
    // Turns the numeric id left in id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
