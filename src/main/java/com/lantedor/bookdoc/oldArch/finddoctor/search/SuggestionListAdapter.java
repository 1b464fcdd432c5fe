/*
 * Binds search suggestions to list rows, picking each row's icon, background, name text and type
 * label from the adapter's mode and the suggestion's flags. Rows are recycled through a view
 * holder kept in the view's tag, so each branch of getView sets or clears what it changes. Names
 * can carry <b> markup, built from string resource formats or by wrapping matched keyword words,
 * and are rendered with Html.fromHtml. In common mode the icon comes from a drawable whose name is
 * derived from the suggestion's origin name.
 */
package com.lantedor.bookdoc.oldArch.finddoctor.search;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.common.model.Suggestion;
import com.lantedor.bookdoc.oldArch.common.utils.Utils;
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils;

import java.util.Arrays;
import java.util.HashSet;

public class SuggestionListAdapter extends ArrayAdapter<Suggestion> {

    public static final int MODE_AUTO = 0;
    public static final int MODE_COMMON = 1;
    public static final int MODE_RECENT = -1;

    private static final String STR_BOLD_OPEN = "<b>";
    private static final String STR_BOLD_CLOSE = "</b>";

    /**
     * Holds one of the MODE_ constants, fixed at construction; it decides icon choice, row shading
     * and whether the type label shows.
     */
    private int mMode;

    public SuggestionListAdapter(Context context, int textViewResourceId, Suggestion[] objects, int mode) {
        super(context, textViewResourceId, objects);
        mMode = mode;
    }

    public boolean isCommonMode() {
        return mMode == MODE_COMMON;
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final SuggestionViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_suggestion, parent, false);

            holder = new SuggestionViewHolder();
            holder.imgIcon = (ImageView) convertView.findViewById(R.id.img_icon);
            holder.txtName = (TextView) convertView.findViewById(R.id.txt_name);
            holder.txtType = (TextView) convertView.findViewById(R.id.txt_type);
            convertView.setTag(holder);
        } else {
            holder = (SuggestionViewHolder) convertView.getTag();
        }

        Suggestion item = getItem(position);
        String keyword = item.getKeyword();
        String displayType = item.getDisplayType();
        boolean isSpecialtyHolder = item.isSpecialtyHolder();
        String fixName = item.getName();
        String headerName = item.getOriginName();

        // The icon is hidden in auto mode and on specialty-holder rows; in auto mode no image is
        // set below either.
        holder.imgIcon.setVisibility((mMode == MODE_AUTO || isSpecialtyHolder) ? View.GONE : View.VISIBLE);

        if (mMode == MODE_RECENT) {
            holder.imgIcon.setImageResource(R.drawable.ic_sb_search_history);
        } else if (mMode == MODE_COMMON) {
            int resId = getIconResId(headerName);
            // getIdentifier yields 0 when no drawable of the derived name exists, so unknown names
            // fall back to the history icon.
            if (resId == 0) {
                resId = R.drawable.ic_sb_search_history;
            }
            holder.imgIcon.setImageResource(resId);
        }

        if (item.isKeyword()) {
            // Resource 0 clears any background left over from a recycled row.
            int resId = (isSpecialtyHolder) ? R.color.bg_suggestion_grey : 0;
            convertView.setBackgroundResource(resId);
            holder.txtName.setText(keyword);
        } else if (item.useKeyword()) {
            int resId = (mMode == MODE_AUTO) ? R.color.bg_suggestion_grey : 0;
            convertView.setBackgroundResource(resId);

            String typeName = displayType;
            // displayType must be non-empty, since substring(length - 1) throws on an empty
            // string. For "Specialty" the check passes and typeName becomes "Specialtie" before
            // the format text is appended.
            if (displayType.substring(displayType.length() - 1).equals("y")) { // ends with 'y'
                typeName = displayType.replace("y", "ie");
            }

            // Stores a label on the item itself, built from the search_keyword_name format, apart
            // from the HTML text shown in the row.
            item.setKeywordName(typeName + String.format(getContext().getString(R.string.search_keyword_name), keyword));
            String format;
            // Both format strings take the keyword and then the name; shouldMakeBoldKeyword picks
            // which one builds the row text.
            if (item.shouldMakeBoldKeyword()) {
                format = getContext().getString(R.string.search_keyword_name_count);
            } else {
                format = getContext().getString(R.string.search_keyword_name_count_not_bold);
            }
            String data = typeName + String.format(format, keyword, fixName);
            // The two-argument Html.fromHtml exists only from API 24; older devices use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.txtName.setText(Html.fromHtml(data, 0));
            } else {
                holder.txtName.setText(Html.fromHtml(data));
            }
            if (Utils.isNotEnglish(keyword)) {
                holder.txtName.setPadding(0, ViewUtils.convertDpToPx(8), 0, 0);
            }

        } else {
            if (Utils.isNotEnglish(fixName)) {
                holder.txtName.setPadding(0, ViewUtils.convertDpToPx(8), 0, 0);
            }

            convertView.setBackgroundResource(0);
            if (!TextUtils.isEmpty(keyword) && item.shouldMakeBoldKeyword()) {
                // Each distinct lowercased word of the keyword wraps its first case-insensitive
                // match in the name with <b> tags, keeping the name's own casing. Example: keyword
                // "heart clinic" and name "Heart Clinic KL" give "<b>Heart</b> <b>Clinic</b> KL".
                // The set means a word repeated in the keyword is processed once.
                String[] keywordSplit = keyword.toLowerCase().split(" ");
                HashSet hash = new HashSet<>(Arrays.asList(keywordSplit));
                for (Object o : hash) {
                    String key = (String) o;
                    int beginIndex = fixName.toLowerCase().indexOf(key);
                    if (beginIndex == -1)
                        continue;
                    int endIndex = beginIndex + key.length();
                    fixName = fixName.substring(0, beginIndex) + STR_BOLD_OPEN + fixName.substring(beginIndex, endIndex) + STR_BOLD_CLOSE + fixName.substring(endIndex);
                }
            }
            if (fixName != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.txtName.setText(Html.fromHtml(fixName, 0));
                } else {
                    holder.txtName.setText(Html.fromHtml(fixName));
                }
            }
        }

        // The type label shows outside common mode and on specialty-holder rows; only the latter
        // get the right-arrow drawable, and 0 removes one left by a recycled row.
        if (!(mMode == MODE_COMMON) || isSpecialtyHolder) {
            holder.txtType.setText(displayType);
            int arrowResId = isSpecialtyHolder ? R.drawable.ic_rsaquo : 0;
            holder.txtType.setCompoundDrawablesWithIntrinsicBounds(0, 0, arrowResId, 0);
            holder.txtType.setVisibility(View.VISIBLE);
        } else {
            holder.txtType.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Builds a drawable name from the text before the first '(', lowercased, split on '&' with
     * optional surrounding spaces or on whitespace runs, joined by underscores. Example: "Heart &
     * Lung (Adult)" gives "ic_heart_lung". Returns 0 for an empty name or when no such drawable
     * exists.
     */
    private int getIconResId(String name) {

        if (TextUtils.isEmpty(name)) {
            return 0;
        }

        String temp = TextUtils.join("_", name.split("\\(")[0].toLowerCase().split("\\s?&\\s?|\\s+"));

        String iconName = "ic_" + temp;
        Context context = getContext();
        return context.getResources().getIdentifier(iconName, "drawable", context.getPackageName());
    }

    private static class SuggestionViewHolder {
        ImageView imgIcon;
        TextView txtName, txtType;
    }

}
