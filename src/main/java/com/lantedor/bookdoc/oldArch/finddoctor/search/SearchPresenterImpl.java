/*
 * Builds FindDoctorOptions from the search screen's choices and hands them to the view when the
 * search starts. Suggestion and location lookups go through SuggestionInteractorImpl and
 * LocationMgr with the presenter as listener, so results arrive in the onSuccess overloads and are
 * pushed to the view. Recent suggestions and locations are kept most-recent-first, capped at five,
 * loaded in onStart and written back through serializers. Both serializers stay null until onStart
 * runs, so nothing is persisted before then.
 */
package com.lantedor.bookdoc.oldArch.finddoctor.search;

import android.content.Context;
import android.text.TextUtils;

import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.base.BasePresenter;
import com.lantedor.bookdoc.oldArch.common.model.Location;
import com.lantedor.bookdoc.oldArch.common.model.LocationSerializer;
import com.lantedor.bookdoc.oldArch.common.model.Specialty;
import com.lantedor.bookdoc.oldArch.common.model.Suggestion;
import com.lantedor.bookdoc.oldArch.common.model.SuggestionSerializer;
import com.lantedor.bookdoc.oldArch.common.service.doctor.FindDoctorOptions;
import com.lantedor.bookdoc.oldArch.common.service.location.LocationMgr;
import com.lantedor.bookdoc.oldArch.common.service.location.OnLocationSearchListener;
import com.lantedor.bookdoc.oldArch.common.service.specialty.OnSpecialtyListener;
import com.lantedor.bookdoc.oldArch.common.service.suggestion.OnSuggestionListener;
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtils;
import com.lantedor.bookdoc.oldArch.specialty.SpecialtyInteractorImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class SearchPresenterImpl
		extends
			BasePresenter
		implements
			SearchPresenter,
			OnLocationSearchListener,
			OnSuggestionListener,
			OnSpecialtyListener {
	private static final String FILE_LOCATION_RECENT = "last_locations";
	private static final String FILE_SUGGESTION_RECENT = "last_suggestions";
	/**
	 * Cap on each recent list; saving a new entry past it drops the oldest.
	 */
	private static final int NUM_OF_RECENT = 5;

	private SuggestionInteractor mSuggestionInteractor;
	private SearchView mView;
	private FindDoctorOptions mOptions;

	private SuggestionSerializer mSerializer;
	private LocationSerializer mLCSerializer;
	private List<Suggestion> mSuggestions;
	private List<Location> mLocations;
	private LocationMgr mLocationManager;
	private String mKeyword;

	private Suggestion mSuggestion;
	private Suggestion[] mSpecialties;

	public SearchPresenterImpl(SearchView view) {
		super(view);
		mView = view;
		mOptions = new FindDoctorOptions();
		mSuggestionInteractor = new SuggestionInteractorImpl(this);
	}

	public FindDoctorOptions getOptions() {
		return mOptions;
	}

	@Override
	public Suggestion getCurSuggestion() {
		return mSuggestion;
	}

	@Override
	public Suggestion[] getSpecialties() {
		return mSpecialties;
	}

	@Override
	public Suggestion[] getRecentSuggestions() {
		if (mSuggestions == null) {
			mSuggestions = new ArrayList<Suggestion>();
		}
		// The returned array always ends with the full-specialty entry, even when there are no
		// recent entries.
		return finalizeSuggestions(mSuggestions
				.toArray(new Suggestion[mSuggestions.size()]));
	}

	@Override
	public Location[] getRecentLocations() {
		if (mLocations == null) {
			mLocations = new ArrayList<Location>();
		}
		return mLocations.toArray(new Location[mLocations.size()]);
	}

	@Override
	public void getLocation(String friendlyId) {
		mSuggestionInteractor.getLocation(friendlyId);
	}

	@Override
	public void setSuggestion(Suggestion sugg, boolean saveRecent) {
		// resetSuggestion runs before the null check, so a null suggestion still resets the
		// options.
		mOptions.resetSuggestion();
		mSuggestion = sugg;
		if (sugg == null) {
			return;
		}

		if (saveRecent) {
			saveSuggestion();
		}

		final String sType = sugg.getType();

		mOptions.setSpecialtyName(sugg.getName());
		// Keyword suggestions search by text: the keyword when canUseKeyword allows it, otherwise
		// the display name. No id is set for them.
		if (sugg.isKeywordCount()) {
			mOptions.setKeywordType(sType);
			mOptions.setKeyword(sugg.canUseKeyword() ? sugg.getKeyword()
					: sugg.getName());
			return;
		}

		final int sId = sugg.getId();

		// Each listed type puts the id into one options field. An unlisted type leaves only the
		// specialty name set.
		switch (sType) {
			case "specialty" :
				mOptions.setSpecialtyId(sId);
				break;
			case "doctor" :
				mOptions.setDoctorId(sId);
				break;
			case "special_interest" :
				mOptions.setSpecialInterestId(sId);
				break;
			case "service" :
				mOptions.setServiceId(sId);
				break;
			case "facility" :
				mOptions.setPracticeLocationId(sId);
				break;
			case "panelship" :
				mOptions.setPanelshipId(sId);
				break;
		}
	}

	@Override
	public void setDate(Date apptDate) {
		mOptions.setDate(DateTimeUtils.formatOptionDate(apptDate));
	}

	@Override
	public void setSpecialty(int specialtyId) {
		mOptions.setSpecialtyId(specialtyId);
	}

	@Override
	public void setLocation(Location location) {
		mOptions.setLocation(location);

		mLocationManager = LocationMgr.getInstance(BookDocApp.getContext());
		// Only the current-location choice depends on device location services. The location is
		// stored on the options either way.
		if (location.isCurrent() && !mLocationManager.isEnabledLocationService()) {
			mView.showLocationError();
		}
	}

	@Override
	public void onScreenStart() {
		mView.showProgress();
		// The specialty list arrives in onSuccess(Specialty[]), which hides this progress.
		new SpecialtyInteractorImpl(this).getCommonSpecialties(mOptions.getEmployerId());
	}

	@Override
	public void searchSuggestions(String query) {
		// Empty or null queries return before the indicator is shown.
		if (TextUtils.isEmpty(query)) {
			return;
		}

		// Kept so that onSuccess(Suggestion[]) can mark this keyword in each result.
		mKeyword = query;
		mView.showIndicator();
		mSuggestionInteractor.search(mKeyword, mOptions.getEmployerId());
	}

	@Override
	public void searchLocations(String query) {
		if (TextUtils.isEmpty(query)) {
			return;
		}

		if (mLocationManager == null) {
			mLocationManager = LocationMgr.getInstance(BookDocApp.getContext());
		}

		mView.showIndicator();
		mLocationManager.search(query, this);
	}

	@Override
	public void onSearchStarted() {
		mLocationManager = LocationMgr.getInstance(BookDocApp.getContext());

		// Blocks navigation only when the options use the current position and location services
		// are off. Otherwise the selection and location move to the front of the recent lists
		// before navigating.
		if (mOptions.useLocation() && mOptions.useCurrentLocation()
				&& !mLocationManager.isEnabledLocationService()) {
			mView.showLocationError();
			return;
		}

		mView.showProgress();
		saveSuggestion();
		saveLocation();
		mView.navigateToSearchResult(mOptions);
	}

	@Override
	public void onSuccess(Suggestion[] suggs) {
		if (suggs != null) {
			for (Suggestion sugg : suggs) {
				sugg.setdBoldKeyword(true);
				sugg.setKeyword(mKeyword);
			}
		}
		// Section 0 carries lookup results; onSuccess(Specialty[]) fills section 1.
		mView.refreshSuggestions(finalizeSuggestions(suggs), 0);
		mView.hideIndicator();
	}

	@Override
	public void onSuccess(Location location) {
		mOptions.setLocation(location);
		// A location fetched by friendly id becomes both the search location and the practice
		// filter, and the search starts at once.
		mOptions.setPracticeLocationId(location.getId());
		onSearchStarted();
	}

	@Override
	public void onSuccess(Location[] locations) {
		mView.refreshLocations(locations, 0);
		mView.hideIndicator();
	}

	@Override
	public void onSuccess(Specialty[] specs) {
		mView.hideProgress();
		// Sorted before conversion. Each type is lower-cased, and setSuggestion compares
		// lower-case type names in its switch.
		specs = Specialty.sortSpecialties(specs);
		int len = specs.length;
		mSpecialties = new Suggestion[len];
		for (int i = 0; i < len; i++) {
			Suggestion sugg = new Suggestion(specs[i]);
			sugg.setType(specs[i].getType().toLowerCase());
			mSpecialties[i] = sugg;
		}
		mSpecialties = finalizeSuggestions(mSpecialties);
		mView.refreshSuggestions(mSpecialties, 1);
	}

	@Override
	public void onStart() {
		Context context = BookDocApp.getContext();
		mSerializer = new SuggestionSerializer(context, FILE_SUGGESTION_RECENT);
		mLCSerializer = new LocationSerializer(context, FILE_LOCATION_RECENT);

		mSuggestions = mSerializer.loadSuggestions();
		mLocations = mLCSerializer.loadLocations();

	}

	@Override
	public void onStop() {
		// Only locations are written here; suggestions are saved each time saveSuggestion runs.
		// The null check skips saving if onStart never ran.
		if (mLCSerializer != null) {
			mLCSerializer.saveLocations(mLocations);
		}

		if (mLocationManager != null) {
			mLocationManager.disconnect();
		}
	}

	// Appends the "full specialty list" entry after the given suggestions.
	private Suggestion[] finalizeSuggestions(Suggestion[] suggestions) {
		// Copies the input into an array one longer and puts the entry last. Three suggestions
		// become four, and null becomes a one-element array.
		if (suggestions == null) {
			suggestions = new Suggestion[0];
		}
		int len = suggestions.length;
		suggestions = Arrays.copyOf(suggestions, len + 1);

		int strId = R.string.search_specialty_full;
		suggestions[len] = new Suggestion(strId, BookDocApp.getContext().getString(strId));
		return suggestions;
	}

	private void saveSuggestion() {
		// Suggestions with no type are not recorded.
		if (mSuggestion == null || TextUtils.isEmpty(mSuggestion.getType())) {
			return;
		}

		if (mSuggestions != null) {
			// Removes an equal earlier entry so it moves to the front instead of appearing twice.
			// The break stops the loop right after the list is changed.
			for (Suggestion suggestion : mSuggestions) {
				if (mSuggestion.equals(suggestion)) {
					mSuggestions.remove(suggestion);
					break;
				}
			}
		} else {
			mSuggestions = new ArrayList<Suggestion>();
		}
		mSuggestions.add(0, mSuggestion);
		// Adding a sixth entry drops index 5, the oldest one.
		if (mSuggestions.size() > NUM_OF_RECENT) {
			mSuggestions.remove(NUM_OF_RECENT);
		}
		// Persisted at once, while locations wait for onStop.
		if (mSerializer != null) {
			mSerializer.saveSuggestions(mSuggestions);
		}
	}

	private void saveLocation() {
		Location location = mOptions.getLocation();
		if (location == null) {
			return;
		}

		if (mLocations != null) {
			for (Location loc : mLocations) {
				// Same move-to-front rule as for suggestions, so a repeated location is not listed
				// twice.
				if (location.equals(loc)) {
					mLocations.remove(loc);
					break;
				}
			}
		} else {
			mLocations = new ArrayList<Location>();
		}
		mLocations.add(0, location);
		if (mLocations.size() > NUM_OF_RECENT) {
			mLocations.remove(NUM_OF_RECENT);
		}

	}

}
