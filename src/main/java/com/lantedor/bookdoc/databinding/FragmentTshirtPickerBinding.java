/*
 * Binds the fragment_tshirt_picker layout to typed final fields: a ScrollView root holding a join
 * button, a shirt image in a card, a RecyclerView of options and four TextViews. Both inflate
 * overloads build the tree and finish in bind. bind resolves the eight required views in order and
 * throws, naming the first one it cannot find.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class FragmentTshirtPickerBinding implements ViewBinding {
  /**
   * Must be a ScrollView. bind casts the root only after every child is found, so a wrong root
   * type shows up as ClassCastException rather than a missing-view error.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnJoinPaidEntry;

  @NonNull
  public final CardView cvShirtImage;

  /**
   * Looked up from the whole root, not from cvShirtImage, so this field does not show whether the
   * image sits inside the card.
   */
  @NonNull
  public final ImageView ivShirt;

  /**
   * Only the RecyclerView is held here. No adapter is set by this class.
   */
  @NonNull
  public final RecyclerView rvPrizeOptions;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSizeChart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTshirtSizeHeader;

  private FragmentTshirtPickerBinding(@NonNull ScrollView rootView,
      @NonNull Button btnJoinPaidEntry, @NonNull CardView cvShirtImage,
      @NonNull ImageView ivShirt, @NonNull RecyclerView rvPrizeOptions, @NonNull TextView tvSize,
      @NonNull TextView tvSizeChart, @NonNull TextView tvTitle,
      @NonNull TextView tvTshirtSizeHeader) {
    this.rootView = rootView;
    this.btnJoinPaidEntry = btnJoinPaidEntry;
    this.cvShirtImage = cvShirtImage;
    this.ivShirt = ivShirt;
    this.rvPrizeOptions = rvPrizeOptions;
    this.tvSize = tvSize;
    this.tvSizeChart = tvSizeChart;
    this.tvTitle = tvTitle;
    this.tvTshirtSizeHeader = tvTshirtSizeHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTshirtPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTshirtPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root. When attachToParent
    // is true, the root is added afterwards with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tshirt_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTshirtPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each ID is assigned before its lookup, so a break leaves id naming the view that failed,
      // for example btn_join_paid_entry when the button is absent.
      id = R.id.btn_join_paid_entry;
      Button btnJoinPaidEntry = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinPaidEntry == null) {
        break missingId;
      }

      id = R.id.cv_shirt_image;
      CardView cvShirtImage = ViewBindings.findChildViewById(rootView, id);
      if (cvShirtImage == null) {
        break missingId;
      }

      id = R.id.iv_shirt;
      ImageView ivShirt = ViewBindings.findChildViewById(rootView, id);
      if (ivShirt == null) {
        break missingId;
      }

      id = R.id.rv_prize_options;
      RecyclerView rvPrizeOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvPrizeOptions == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_size_chart;
      TextView tvSizeChart = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeChart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tshirt_size_header;
      TextView tvTshirtSizeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTshirtSizeHeader == null) {
        break missingId;
      }

      return new FragmentTshirtPickerBinding((ScrollView) rootView, btnJoinPaidEntry, cvShirtImage,
          ivShirt, rvPrizeOptions, tvSize, tvSizeChart, tvTitle, tvTshirtSizeHeader);
    }
    // Converts the int ID to its full resource name, so the message shows a name such as one
    // ending in id/tv_size instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
