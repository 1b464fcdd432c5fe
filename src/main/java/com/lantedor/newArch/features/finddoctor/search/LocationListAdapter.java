/*
 * Array adapter that draws Location entries as rows with a pin icon, a name and an optional
 * address line. Each row view is inflated once and its child views are cached in a holder on the
 * view's tag, so recycled rows skip the lookups. Header entries get bold italic text and no pin.
 * The current-location entry shows its own pin and an accent colour and has no address.
 */
package com.lantedor.newArch.features.finddoctor.search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantedor.R;
import com.lantedor.oldArch.common.model.Location;

public class LocationListAdapter extends ArrayAdapter<Location> {

  public static final int MODE_RECENT = -1;
  public static final int MODE_AUTO = 0;

  private int mMode;

  public LocationListAdapter(Context context, int resource, Location[] locations, int mode) {
    super(context, resource, locations);
    mMode = mode;
  }

  @Override
  public long getItemId(int position) {
    // Uses the location's own id as the row id, so rows are keyed by location rather than by
    // position.
    return getItem(position).getId();
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View root = convertView;
    LocationViewHolder holder;

    // A null convertView means a new row: inflate it and cache its views in the tag; otherwise
    // reuse the holder stored earlier.
    if (root == null) {
      LayoutInflater inflater = LayoutInflater.from(getContext());
      root = inflater.inflate(R.layout.list_item_location, parent, false);

      holder = new LocationViewHolder();
      holder.imgPin = root.findViewById(R.id.img_location_pin);
      holder.txtName = root.findViewById(R.id.txt_location_name);
      holder.txtAddress = root.findViewById(R.id.txt_location_address);
      root.setTag(holder);
    } else {
      holder = (LocationViewHolder) root.getTag();
    }

    Location location = getItem(position);
    if (location != null) {
      holder.txtName.setText(location.getName());
      if (location.isHeader()) {
        holder.txtName.setTypeface(null, Typeface.BOLD_ITALIC);
      }

      // The current-location entry hides its address even when one is set.
      if (location.isCurrent()) {
        holder.imgPin.setImageResource(R.drawable.ic_sb_current_location);
        holder.txtAddress.setVisibility(View.GONE);
        holder.txtName.setTextColor(Color.parseColor("#FF725E"));
      } else {
        holder.imgPin.setImageResource(R.drawable.ic_sb_location);
        // The address line is hidden when the address is null or empty, and shown again for
        // recycled rows that have one.
        if (TextUtils.isEmpty(location.getAddress())) {
          holder.txtAddress.setVisibility(View.GONE);
        } else {
          holder.txtAddress.setVisibility(View.VISIBLE);
          holder.txtAddress.setText(location.getAddress());
        }
      }

      // Runs after the pin icon is chosen, so for headers the pin is hidden whatever icon was set.
      if (location.isHeader()) {
        holder.imgPin.setVisibility(View.GONE);
      }
    }

    return root;
  }

  static class LocationViewHolder {
    ImageView imgPin;
    TextView txtName;
    TextView txtAddress;
  }
}
