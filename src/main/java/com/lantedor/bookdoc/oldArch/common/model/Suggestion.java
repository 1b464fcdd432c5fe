/*
 * Represents a search suggestion or typed keyword, filled by Gson or built in code. Its id and
 * type decide how it is treated. An id of ID_KEYWORD_COUNT marks a free keyword, an empty type
 * marks a plain keyword, and doctor, facility or panelship types with a positive id point at a
 * specific item. These predicates drive equals and getFilterParams, which builds a query string of
 * the type plus either a keyword or an id.
 */
package com.lantedor.bookdoc.oldArch.common.model;

import android.text.TextUtils;

import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.common.utils.Utils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Suggestion implements Serializable {

    public static final String TYPE_PANELSHIP = "panelship";
    /**
     * Virtual Id, which is user for indicates that Suggestion object should be used as keyword
     */
    public static final int ID_KEYWORD_COUNT = -1;

    public static final String TYPE_SPECIALTY = "specialty";
    public static final String TYPE_DOCTOR = "doctor";
    public static final String TYPE_CLINIC = "facility";
    public static final String TYPE_COMMON = "common_name";
    public static final String TYPE_SPECIAL_INTEREST = "special_interest";
    public static final String TYPE_SERVICE = "service";

    @SerializedName("id")
    private int mId;

    @SerializedName("keyword")
    private String mKeyword;

    @SerializedName("name")
    private String mName;

    @SerializedName("origin_name")
    private String mOriginName;

    @SerializedName("type")
    private String mType;

    /**
     * Not annotated, yet Gson still writes and reads this field and the bold flag under their Java
     * field names when a list is saved.
     */
    private String mKeywordName;

    private boolean mShouldMakeBoldKeyword = true;


    public Suggestion(String type, int itemId, String name) {
        mType = type;
        mId = itemId;
        mName = name;
    }

    public Suggestion(String type, int itemId, String name, String originName) {
        mType = type;
        mId = itemId;
        mName = name;
        mOriginName = originName;
    }

    public Suggestion(int itemId, String keyword) {
        mId = itemId;
        mKeyword = keyword;
    }

    /**
     * A bare keyword gets id ID_KEYWORD_COUNT and no type or name, so isKeywordCount, isKeyword
     * and canUseKeyword are all true.
     */
    public Suggestion(String keyword) {
        this(ID_KEYWORD_COUNT, keyword);
    }

    public Suggestion(Specialty specialty) {
        this(TYPE_SPECIALTY, specialty.getId(), specialty.getName(), specialty.getOriginalName());
    }

    public Suggestion(String type, int itemId, String name, String originalName, String keyword) {
        mId = itemId;
        mName = name;
        mOriginName = originalName;
        mType = type;
        mKeyword = keyword;
    }

    public boolean shouldMakeBoldKeyword() {
        return mShouldMakeBoldKeyword;
    }

    public void setdBoldKeyword(boolean doBold) {
        mShouldMakeBoldKeyword = doBold;
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getOriginName() {
        return mOriginName;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getKeyword() {
        return mKeyword;
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }

    /**
     * Falls back to the raw keyword when no display name was set or it is empty.
     */
    public String getKeywordName() {
        if (TextUtils.isEmpty(mKeywordName)) {
            return mKeyword;
        }
        return mKeywordName;
    }

    public void setKeywordName(String keywordName) {
        mKeywordName = keywordName;
    }

    public String getDisplayType() {
        if (TYPE_COMMON.equals(mType)) {
            return BookDocApp.getContext().getString(R.string.search_type_common);
        }

        return Utils.capitalize(mType, "_");
    }

    public boolean isSpecific() {
        return mId > 0 && (TYPE_DOCTOR.equals(mType) || TYPE_CLINIC.equals(mType));
    }

    public boolean isPanelship() {
        return mId > 0 && TYPE_PANELSHIP.equals(mType);
    }

    public boolean isKeyword() {
        return TextUtils.isEmpty(mType);
    }

    public boolean isKeywordCount() {
        return mId == ID_KEYWORD_COUNT;
    }

    /**
     * Compares the id with a string resource identifier, so this holds only for suggestions built
     * in code with that resource id as their item id.
     */
    public boolean isSpecialtyHolder() {
        return mId == R.string.search_specialty_full;
    }

    public boolean useKeyword() {
        return isKeywordCount() && canUseKeyword();
    }

    public boolean canFilter() {
        return !(TYPE_SPECIALTY.equals(mType) || TYPE_COMMON.equals(mType) || isKeyword());
    }

    /**
     * True when the name is empty or parses as an int. For example, a null name or "123" gives
     * true, while "Cardiology" gives false.
     */
    public boolean canUseKeyword() {
        if (TextUtils.isEmpty(mName)) {
            return true;
        }

        try {
            Integer.parseInt(mName);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Overloads rather than overrides equals(Object), so collections that call equals(Object) do
     * not use it. Types must match, and two null types count as equal. Two keyword-count
     * suggestions then compare keywords ignoring case when this one's name allows a keyword, and
     * names otherwise. All other pairs compare ids.
     */
    public boolean equals(Suggestion s) {
        if (!TextUtils.equals(mType, s.getType())) {
            return false;
        }

        if (isKeywordCount() && s.isKeywordCount()) {
            if (canUseKeyword()) {
                return Utils.equalsIgnoreCase(mKeyword, s.getKeyword());
            }
            return Utils.equalsIgnoreCase(mName, s.getName());
        }

        return mId == s.getId();
    }

    /**
     * Example: type "doctor" with id 42 gives "?type=doctor&id=42". A keyword-count suggestion
     * sends its encoded keyword instead, or its encoded name when the name rules the keyword out.
     */
    public String getFilterParams() {
        String param = "?type=" + mType;
        if (isKeywordCount()) {
            param += "&keyword=" + Utils.encodeURLQuery(canUseKeyword() ? mKeyword : mName);
        } else {
            param += "&id=" + mId;
        }
        return param;
    }
}
