/*
 * Specialty model read by Gson, with a static helper that orders specialties for display.
 * sortSpecialties sorts the input with Utils.numberAtLast. It then moves up to five specialties
 * whose original names match the search_specialty_1 to _5 string resources to the front, in that
 * resource order, and appends the rest in sorted order. The two static lists are scratch state
 * that every call rebuilds.
 */
package com.lantedor.oldArch.common.model;

import android.content.Context;

import com.lantedor.BookDocApp;
import com.lantedor.R;
import com.lantedor.oldArch.common.utils.Utils;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class Specialty extends IndexableObject {
	
	@SerializedName("type")
	private String mType;
	
	@SerializedName("info")
	private String mInfo;
	
	/**
	 * Specialties not yet moved to the front; addSpecialty removes from it, and whatever remains
	 * is appended last.
	 */
	private static ArrayList<Specialty> mSpecialties;
	
	/**
	 * Result being built: matched specialties in resource order, followed by the leftovers.
	 */
	private static ArrayList<Specialty> mFirstSpecialties;
	
	public Specialty(int id, String originalName, String type) {
		super(id, originalName);
		setType(type);
	}
	
	public void setType(String type){
		mType = type;
	}
	
	public String getType(){
		return mType;
	}
	
	public String getInfo(){
		return mInfo;
	}
	
	public void setInfo(String info){
		mInfo = info;		
	}
	
	/**
	 * Sorts the caller's array in place. Example: sorted [A, B, X], where X's original name
	 * matches search_specialty_1, gives [X, A, B].
	 */
	public static Specialty[] sortSpecialties(Specialty[] source){
		if (source == null){
			return new Specialty[]{};
		}
		Arrays.sort(source, new Comparator<Specialty>() {
			@Override
			public int compare(Specialty lhs, Specialty rhs) {
				return Utils.numberAtLast(lhs, rhs);
			}
		});
		// Copied after sorting so the leftovers keep the sorted order.
		mSpecialties = new ArrayList<Specialty>(Arrays.asList(source));
		mFirstSpecialties = new ArrayList<Specialty>();
		
		Context context =  BookDocApp.getContext();
		String main1 = context.getString(R.string.search_specialty_1);
		String main2 = context.getString(R.string.search_specialty_2);
		String main3 = context.getString(R.string.search_specialty_3);
		String main4 = context.getString(R.string.search_specialty_4);
		String main5 = context.getString(R.string.search_specialty_5);
		Specialty.addSpecialty(source, main1);
		Specialty.addSpecialty(source, main2);
		Specialty.addSpecialty(source, main3);
		Specialty.addSpecialty(source, main4);
		Specialty.addSpecialty(source, main5);
		mFirstSpecialties.addAll(mSpecialties);
		return mFirstSpecialties.toArray(new Specialty[]{});
	}
	
	/**
	 * Moves only the first specialty whose original name equals originName, ignoring case; later
	 * duplicates stay with the leftovers, and no match adds nothing.
	 */
	private static void addSpecialty(Specialty[] source, String originName){
		for (Specialty specialty : source) {
			if (specialty.getOriginalName().equalsIgnoreCase(originName)){
				mFirstSpecialties.add(specialty);
				mSpecialties.remove(specialty);
				break;
			}
		}
	}
	
	
}
