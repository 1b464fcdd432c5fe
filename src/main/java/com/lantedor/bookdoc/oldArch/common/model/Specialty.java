/*
 * Specialty extends IndexableObject with a type and info read by Gson. Its static sortSpecialties
 * orders specialties for search: it sorts them with Utils.numberAtLast, then moves up to five
 * specialties named by string resources to the front, in resource order. The two static lists are
 * shared working state that each call with a non-null array rebuilds.
 */
package com.lantedor.bookdoc.oldArch.common.model;

import android.content.Context;

import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.common.utils.Utils;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class Specialty extends IndexableObject {
    @SerializedName("type")
    private String mType;

    @SerializedName("info")
    private String mInfo;

    private static ArrayList<Specialty> mFirstSpecialties;

    private static ArrayList<Specialty> mSpecialties;

    public Specialty(int id, String name, String type) {
        super(id, name);

        setType(type);
    }

    public void setType(final String type) {
        mType = type;
    }

    public String getType() {
        return mType;
    }

    public String getInfo() {
        return mInfo;
    }

    public void setInfo(String info) {
        this.mInfo = info;
    }

    public static Specialty[] sortSpecialties(Specialty[] specialties) {
        // A null array gives an empty array and leaves the static lists as they were.
        if (specialties == null) {
            return new Specialty[0];
        }

        // Sorts the caller's array in place, so the passed array is reordered as well as returned
        // in a new order.
        Arrays.sort(specialties, new Comparator<Specialty>() {
            @Override
            public int compare(Specialty lhs, Specialty rhs) {
                return Utils.numberAtLast(lhs, rhs);
            }
        });

        // mSpecialties starts as the full sorted list, and each match moved into mFirstSpecialties
        // is removed from it. Appending the remainder afterwards then keeps each specialty once.
        // Example: sorted [A, B, C, D] with resources naming C then A gives [C, A, B, D].
        mSpecialties = new ArrayList<>(Arrays.asList(specialties));
        mFirstSpecialties = new ArrayList<>();
        Context context = BookDocApp.getContext();
        String topSpecialty1 = context.getString(R.string.search_specialty_1);
        String topSpecialty2 = context.getString(R.string.search_specialty_2);
        String topSpecialty3 = context.getString(R.string.search_specialty_3);
        String topSpecialty4 = context.getString(R.string.search_specialty_4);
        String topSpecialty5 = context.getString(R.string.search_specialty_5);
        addSpecialty(specialties, topSpecialty1);
        addSpecialty(specialties, topSpecialty2);
        addSpecialty(specialties, topSpecialty3);
        addSpecialty(specialties, topSpecialty4);
        addSpecialty(specialties, topSpecialty5);

        mFirstSpecialties.addAll(mSpecialties);
        return mFirstSpecialties.toArray(new Specialty[mFirstSpecialties.size()]);
    }

    /**
     * Takes only the first specialty whose original name matches, ignoring case; no match leaves
     * both lists unchanged.
     */
    private static void addSpecialty(Specialty[] specialties, String originName) {
        for (Specialty s : specialties) {
            if (s.getOriginalName().equalsIgnoreCase(originName)) {
                mFirstSpecialties.add(s);
                mSpecialties.remove(s);
                break;
            }
        }
    }
}
