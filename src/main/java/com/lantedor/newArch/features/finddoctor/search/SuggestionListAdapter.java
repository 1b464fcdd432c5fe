/*
 * Renders search suggestions as list rows with an icon, a name and a type label, styled by a
 * display mode fixed at construction. getView reuses recycled rows through a holder kept in the
 * row tag. It then takes one of three text paths: a plain keyword, a type-prefixed keyword phrase
 * built from string resources and parsed as HTML, or the suggestion name with matched keyword
 * words wrapped in bold tags. In common mode, getIconResId turns the origin name into a drawable
 * name looked up at runtime, and the history icon is used when no drawable matches.
 */
package com.lantedor.newArch.features.finddoctor.search;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantedor.R;
import com.lantedor.oldArch.common.model.Suggestion;
import com.lantedor.oldArch.common.utils.Utils;
import com.lantedor.oldArch.common.utils.ViewUtils;

import java.util.Arrays;
import java.util.HashSet;

public class SuggestionListAdapter extends ArrayAdapter<Suggestion> {

    private static final String STR_BOLD_OPEN = "<b>";
    private static final String STR_BOLD_CLOSE = "</b>";

    /**
     * Display modes for the constructor: MODE_AUTO hides the icon and greys useKeyword rows,
     * MODE_RECENT shows the history icon, and MODE_COMMON looks up an icon per suggestion and
     * hides the type label unless the suggestion holds children.
     */
    public static final int MODE_COMMON = 1;
    public static final int MODE_AUTO = 0;
    public static final int MODE_RECENT = -1;

    private int mMode;

    public SuggestionListAdapter(Context context, int textViewResourceId, Suggestion[] objects, int mode) {
        super(context, textViewResourceId, objects);
        this.mMode = mode;
    }

    public boolean isCommonMode() {
        return mMode == MODE_COMMON;
    }

    @Override
    public long getItemId(int position) {
        // Returns the suggestion's own id, so a row id follows its data rather than its position.
        return getItem(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SuggestionViewHolder holder;

        // Inflation happens only when no recycled row is offered, and the three child views are
        // cached in the tag so later calls skip findViewById.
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

        Suggestion suggestion = getItem(position);
        String keyword = suggestion.getKeyword();
        String type = suggestion.getDisplayType();
        boolean hasChildren = suggestion.isSpecialtyHolder();
        String name = suggestion.getName();
        String oriName = suggestion.getOriginName();

        // Icon visibility is set on every call, hidden in auto mode and for specialty holders, so
        // a recycled row never keeps the previous item's setting.
        holder.imgIcon.setVisibility(mMode == MODE_AUTO || hasChildren ? View.GONE : View.VISIBLE);

        if (mMode == MODE_RECENT) {
            holder.imgIcon.setImageResource(R.drawable.ic_sb_search_history);
        } else if (mMode == MODE_COMMON) {
            int resId = getIconResId(oriName);

            // getIconResId returns 0 when the name is empty or no drawable of the derived name
            // exists, so the history icon is used instead.
            if (resId == 0)
                resId = R.drawable.ic_sb_search_history;

            holder.imgIcon.setImageResource(resId);
        }

        if (suggestion.isKeyword()) {
            // A resource id of 0 removes the background, clearing the grey a recycled holder row
            // may still carry.
            convertView.setBackgroundResource(hasChildren ? R.color.bg_suggestion_grey : 0);

            holder.txtName.setText(keyword);
        } else if (suggestion.useKeyword()) {
            convertView.setBackgroundResource(mMode == MODE_AUTO ? R.color.bg_suggestion_grey : 0);

            // pluralize a type ending in "y" for the prefix
            String typePrefix = type;
            // For example, type "Specialty" becomes the prefix "Specialtie", and the formatted
            // resource text is appended to it.
            if (type.endsWith("y")) {
                typePrefix = type.substring(0, type.length() - 1) + "ie";
            }

            String keywordName = typePrefix + String.format(getContext().getString(R.string.search_keyword_name), keyword);
            // The keyword-only phrase is stored on the suggestion, while the row shows the longer
            // text built next, which also includes the name.
            suggestion.setKeywordName(keywordName);

            // Both resources are formatted with keyword first and name second;
            // shouldMakeBoldKeyword picks which one, and the result is parsed as HTML below.
            String str = suggestion.shouldMakeBoldKeyword() ? getContext().getString(R.string.search_keyword_name_count) : getContext().getString(R.string.search_keyword_name_count_not_bold);
            String specialty = typePrefix + String.format(str, keyword, name);

            holder.txtName.setText(Html.fromHtml(specialty, Html.FROM_HTML_MODE_LEGACY));

            // Keywords detected as non-English get 8dp of top padding on the name text.
            if (Utils.isNotEnglish(keyword)) {
                int marginPx = ViewUtils.convertDpToPx(8);
                holder.txtName.setPadding(0, marginPx, 0, 0);
            }
        } else {
            if (Utils.isNotEnglish(name)) {
                int marginPx = ViewUtils.convertDpToPx(8);
                holder.txtName.setPadding(0, marginPx, 0, 0);
            }

            convertView.setBackgroundResource(0);
            if (!TextUtils.isEmpty(keyword)) {
                if (suggestion.shouldMakeBoldKeyword() && name != null) {

                    // mark up words
                    HashSet<String> set = new HashSet<>(Arrays.asList(keyword.toLowerCase().split(" ")));
                    for (String str : set) {
                        // Only the first case-insensitive match of each word is bolded. A null
                        // name skips this marking step entirely.
                        int start = name.toLowerCase().indexOf(str);
                        if (start == -1) {
                            continue;
                        }

                        int end = start + str.length();

                        // The match is sliced out of the original name, so its letter case
                        // survives inside the tags: keyword "card" on "Cardiology" gives
                        // "<b>Card</b>iology".
                        name = name.substring(0, start) + STR_BOLD_OPEN + name.substring(start, end) + STR_BOLD_CLOSE + name.substring(end);
                    }
                }
            }

            if (name != null) {
                // Html.fromHtml turns the inserted tags into bold spans.
                holder.txtName.setText(Html.fromHtml(name, Html.FROM_HTML_MODE_LEGACY));
            }
        }

        // The type label shows in every mode except common, and in common mode only for specialty
        // holders; those rows also get a right chevron drawable, and 0 clears the drawable on
        // other rows.
        if (mMode != MODE_COMMON || hasChildren) {
            holder.txtType.setText(type);

            int rightIconId = hasChildren ? R.drawable.ic_rsaquo : 0;
            holder.txtType.setCompoundDrawablesWithIntrinsicBounds(0, 0, rightIconId, 0);

            holder.txtType.setVisibility(View.VISIBLE);
        } else {
            holder.txtType.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Derives the drawable name from the text before any "(", lower-cased, with "&" (plus one
     * space on each side) or whitespace runs joined by underscores under an "ic_" prefix: "Ear &
     * Nose (ENT)" gives "ear & nose " and then "ic_ear_nose". getIdentifier returns 0 when no such
     * drawable exists.
     */
    private int getIconResId(String name) {
        if (TextUtils.isEmpty(name)) return 0;

        // eliminate the noise
        name = name.split("\\(")[0].toLowerCase();

        name = "ic_" + TextUtils.join("_", name.split("\\s?&\\s?|\\s+"));

        Context context = getContext();
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /**
     * Holds a row's child views; getView stores it in the row tag and reads it back on reuse.
     */
    private static class SuggestionViewHolder {

        ImageView imgIcon;
        TextView txtName;
        TextView txtType;
    }
}
