/*
 * Search suggestion that is restored by Gson or built through one of several constructors, each
 * filling a different mix of id, name, origin name, type and keyword. The boolean helpers classify
 * a suggestion from its id and type string. equals and getFilterParams use that classification:
 * free-text keyword items (id ID_KEYWORD_COUNT) are matched and queried by keyword or name, and
 * all other items by id.
 */
package com.lantedor.oldArch.common.model;

import android.text.TextUtils;

import com.lantedor.BookDocApp;
import com.lantedor.R;
import com.lantedor.oldArch.common.utils.Utils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Suggestion implements Serializable {
	/**
	 * Type strings compared with mType by the predicates below; an empty type instead marks a
	 * plain keyword.
	 */
	public static final String TYPE_SPECIALTY = "specialty";
	public static final String TYPE_SERVICE = "service";
	public static final String TYPE_CLINIC = "facility";
	public static final String TYPE_SPECIAL_INTEREST = "special_interest";
	public static final String TYPE_COMMON = "common_name";
	public static final String TYPE_DOCTOR = "doctor";
	public static final String TYPE_PANELSHIP = "panelship";
	/**
	 * Id for a free-text keyword item; Suggestion(String) sets it, and equals and getFilterParams
	 * branch on it.
	 */
	public static final int ID_KEYWORD_COUNT = -1;
	@SerializedName("id")
	private int mId;
	@SerializedName("name")
	private String mName;
	@SerializedName("origin_name")
	private String mOriginName;
	@SerializedName("type")
	private String mType;
	@SerializedName("keyword")
	private String mKeyword;
	/**
	 * Has no SerializedName, so Gson maps it by field name; getKeywordName falls back to mKeyword
	 * when it is empty.
	 */
	private String mKeywordName;
	private boolean mShouldMakeBoldKeyword = true;

		
	/**
	 * Stores originName as the keyword, not the name, so the name stays null and canUseKeyword is
	 * true.
	 */
	public Suggestion(int id, String originName) {
		mId = id;
		mKeyword = originName;
	}
	
	public Suggestion(String type, int id, String originName) {
		mType = type;
		mId = id;
		mName = originName;
	}

	public Suggestion(String type, int id, String keyword, String originName) {
		mType = type;
		mId = id;
		mName = keyword;
		mOriginName = originName;
	}
	
	public Suggestion(String type, int id, String keyword, String origin, String keywordName) {
		this.mId = id;
		this.mName = keyword;
		this.mOriginName = origin;
		this.mType = type;
		this.mKeyword = keywordName;
	}

	public Suggestion(String keyword){
		this(ID_KEYWORD_COUNT, keyword);
	}
	
	/**
	 * Copies the specialty's id, display name and original name under TYPE_SPECIALTY.
	 */
	public Suggestion(Specialty specialty){
		this(TYPE_SPECIALTY, specialty.getId(), specialty.getName(), specialty.getOriginalName());
	}
	
	public boolean shouldMakeBoldKeyword(){
		return mShouldMakeBoldKeyword;
	}

	public void setdBoldKeyword(boolean shouldBoldKeyword) {
		mShouldMakeBoldKeyword = shouldBoldKeyword;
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
	
	public void setType(String type){
		mType = type;
	}

	public String getKeyword() {
		return mKeyword;
	}

	public void setKeyword(String mKeyword) {
		this.mKeyword = mKeyword;
	}

	public String getKeywordName() {
		if (TextUtils.isEmpty(mKeywordName)) {
			return mKeyword;
		}
		return mKeywordName;
	}

	public void setKeywordName(String mKeywordName) {
		this.mKeywordName = mKeywordName;
	}

	public String getDisplayType() {
		if (TYPE_COMMON.equals(mType)) {
			return BookDocApp.getContext().getString(R.string.search_type_common);
		} else {
			return Utils.capitalize(mType, "_");
		}
	}
	
	public boolean isSpecific() {
		return mId > 0 
				&& (TYPE_DOCTOR.equals(mType) || TYPE_CLINIC.equals(mType));
	}
	
	public boolean isPanelship() {
		return mId > 0 
				&& TYPE_PANELSHIP.equals(mType);
	}
	
	public boolean isKeyword() {
		return TextUtils.isEmpty(mType);
	}
	
	public boolean isKeywordCount() {
		return mId == Suggestion.ID_KEYWORD_COUNT;
	}
	
	/**
	 * True only when the id equals the resource identifier of search_specialty_full, which serves
	 * as a marker id.
	 */
	public boolean isSpecialtyHolder() {
		return mId == R.string.search_specialty_full;
	}
	
	public boolean useKeyword() {
		return isKeywordCount() && canUseKeyword();
	}

	public boolean canFilter() {
		return !TYPE_SPECIALTY.equals(mType)
				&& !TYPE_COMMON.equals(mType) 
				&& !isKeyword();
	}
	
	/**
	 * True when the name is empty or parses as an int. Example: "42" gives true, while "Skin"
	 * gives false, so "Skin" is used in place of the keyword.
	 */
	public boolean canUseKeyword(){
		if (TextUtils.isEmpty(mName)){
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
	 * The types must match first, and two null types count as equal. Two keyword-count items
	 * compare keywords or names case-insensitively, chosen by this object's canUseKeyword; any
	 * other pair is compared by id alone.
	 */
	public boolean equals(Suggestion suggestion) {
		if (!TextUtils.equals(this.mType, suggestion.getType())) {
			return false;
		}
		if (this.isKeywordCount()
				&& suggestion.isKeywordCount()) {
			if (canUseKeyword()) {
				return Utils.equalsIgnoreCase(mKeyword, suggestion.getKeyword());
			} else {
				return Utils.equalsIgnoreCase(mName, suggestion.getName());
			}
		} else {
			return this.mId == suggestion.getId();
		}
	}
	
	/**
	 * Example: a doctor with id 12 gives "?type=doctor&id=12". A keyword-count item named "Skin"
	 * gives "?type=" plus its type, then "&keyword=" and the URL-encoded name.
	 */
	public String getFilterParams(){
		String params = "?type=" + mType;
		if (isKeywordCount()) {
			params += "&keyword=" + Utils.encodeURLQuery(canUseKeyword() ? mKeyword : mName);
		} else {
			params += "&id=" + mId;
		}
		return params;
	}

}
