/*
 * Renders Location entries as list rows with a pin icon, a name and an optional address. Row views
 * are reused through a holder stored in each row's tag. Current-location rows get their own icon
 * and colour and no address. Header rows are bold italic and hide the pin.
 */
package com.lantedor.bookdoc.oldArch.finddoctor.search;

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

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.common.model.Location;

public class LocationListAdapter extends ArrayAdapter<Location> {

	public static final int MODE_AUTO = 0;
	public static final int MODE_RECENT = -1;

	private int mMode;

	public LocationListAdapter(Context context, int layout, Location[] items,
			int mode) {
		super(context, layout, items);
		mMode = mode;
	}

	@Override
	public long getItemId(int position) {
		// Uses the location's id, not the position, as the row id.
		return getItem(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LocationViewHolder holder;
		// Inflates the layout and looks up child views only for new rows. Recycled rows take their
		// holder from the tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(
					R.layout.list_item_location, parent, false);
			holder = new LocationViewHolder();
			holder.imgPin = (ImageView) convertView
					.findViewById(R.id.img_location_pin);
			holder.txtName = (TextView) convertView
					.findViewById(R.id.txt_location_name);
			holder.txtAddress = (TextView) convertView
					.findViewById(R.id.txt_location_address);
			convertView.setTag(holder);
		} else {
			holder = (LocationViewHolder) convertView.getTag();
		}

		final Location loc = getItem(position);
		holder.txtName.setText(loc.getName());
		if (loc.isHeader()) {
			holder.txtName.setTypeface(null, Typeface.BOLD_ITALIC);
		}

		if (loc.isCurrent()) {
			holder.imgPin.setImageResource(R.drawable.ic_sb_current_location);
			holder.txtAddress.setVisibility(View.GONE);
			holder.txtName.setTextColor(Color.parseColor("#FF725E"));
		} else {
			holder.imgPin.setImageResource(R.drawable.ic_sb_location);
			// TextUtils.isEmpty treats null and empty addresses alike, so the address line is
			// hidden in both cases.
			if (TextUtils.isEmpty(loc.getAddress())) {
				holder.txtAddress.setVisibility(View.GONE);
			} else {
				holder.txtAddress.setVisibility(View.VISIBLE);
				holder.txtAddress.setText(loc.getAddress());
			}
		}
		// Runs after the icon branch, so a header hides the pin whichever icon was set.
		if(loc.isHeader()){
			holder.imgPin.setVisibility(View.GONE);
		}

		return convertView;
	}

	static class LocationViewHolder {
		ImageView imgPin;
		TextView txtName;
		TextView txtAddress;
	}
}
