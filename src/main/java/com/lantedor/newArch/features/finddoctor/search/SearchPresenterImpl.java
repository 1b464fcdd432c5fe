/*
 * Builds the find-doctor search options from the user's picks and starts the search. Chosen
 * suggestions, dates, specialties and locations are written into one FindDoctorOptions object,
 * which onSearchStarted passes to the results screen after recording recent picks. Keyword and
 * location lookups go through a SuggestionInteractor whose answers come back through this class's
 * onSuccess methods. onStart must run first so recent suggestions and locations are loaded from
 * their serializers. Recent suggestions are written out as soon as they change, while recent
 * locations are written only in onStop.
 */
package com.lantedor.newArch.features.finddoctor.search;

import android.content.Context;
import android.text.TextUtils;

import com.lantedor.BookDocApp;
import com.lantedor.R;
import com.lantedor.newArch.features.finddoctor.FindDoctorOptions;
import com.lantedor.oldArch.base.BasePresenter;
import com.lantedor.oldArch.common.model.Location;
import com.lantedor.oldArch.common.model.LocationSerializer;
import com.lantedor.oldArch.common.model.Specialty;
import com.lantedor.oldArch.common.model.Suggestion;
import com.lantedor.oldArch.common.model.SuggestionSerializer;
import com.lantedor.oldArch.common.service.location.LocationMgr;
import com.lantedor.oldArch.common.service.specialty.OnSpecialtyListener;
import com.lantedor.oldArch.common.service.suggestion.OnSuggestionListener;
import com.lantedor.oldArch.common.utils.DateTimeUtils;
import com.lantedor.oldArch.specialty.SpecialtyInteractorImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class SearchPresenterImpl extends BasePresenter
    implements SearchPresenter, OnSuggestionListener, OnSpecialtyListener {

  private static final String FILE_SUGGESTION_RECENT = "last_suggestions";
  private static final String FILE_LOCATION_RECENT = "last_locations";
  /**
   * Cap on both recent lists; one entry past this is removed after each addition.
   */
  private static final int NUM_OF_RECENT = 5;

  private final SearchView mView;
  private final FindDoctorOptions mOptions;
  private final SuggestionInteractor mSuggestionInteractor;

  private SuggestionSerializer mSerializer;
  private LocationSerializer mLCSerializer;
  private List<Suggestion> mSuggestions;
  private List<Location> mLocations;

  private Suggestion[] mSpecialties;
  private String mKeyword;
  private Suggestion mSuggestion;

  private LocationMgr mLocationManager;


  public SearchPresenterImpl(SearchView view) {
    super(view);
    mView = view;
    mOptions = new FindDoctorOptions();
    mSuggestionInteractor = new SuggestionInteractorImpl(this);
  }

  @Override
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

  /**
   * Creates an empty list if onStart has not loaded one, so the view still gets the trailing
   * full-specialty entry.
   */
  @Override
  public Suggestion[] getRecentSuggestions() {
    if (mSuggestions == null) {
      mSuggestions = new ArrayList<>();
    }

    return finalizeSuggestions(mSuggestions.toArray(new Suggestion[0]));
  }

  @Override
  public void getLocation(String friendlyId) {
    mSuggestionInteractor.getLocation(friendlyId);
  }

  @Override
  public void setSuggestion(Suggestion sug, boolean saveSuggestion) {
    // Clears the previous suggestion's fields from the options before the new one's are applied.
    mOptions.resetSuggestion();
    mSuggestion = sug;

    if (mSuggestion != null) {
      if (saveSuggestion) {
        saveSuggestion();
      }

      String type = sug.getType();
      // Keyword-type suggestions search by text, using the typed keyword when allowed and
      // otherwise the suggestion's name.
      if (sug.isKeywordCount()) {
        mOptions.setKeywordType(type);
        mOptions.setKeyword(sug.canUseKeyword() ? sug.getKeyword() : sug.getName());
      } else {
        int id = sug.getId();
        // Other suggestions set one id field chosen by type; an unmatched type sets nothing, and a
        // null type throws here.
        switch (type) {
          case "doctor":
            mOptions.setDoctorId(id);
            break;
          case "facility":
            mOptions.setPracticeLocationId(id);
            break;
          case "service":
            mOptions.setServiceId(id);
            break;
          case "panelship":
            mOptions.setPanelshipId(id);
            break;
          case "specialty":
            mOptions.setSpecialtyId(id);
            mOptions.setSpecialtyName(sug.getName());
            break;
          case "special_interest":
            mOptions.setSpecialInterestId(id);
            break;
        }
      }
    }
  }

  @Override
  public void setDate(Date date) {
    mOptions.setDate(DateTimeUtils.formatOptionDate(date));
  }

  @Override
  public void setSpecialty(int specialtyId) {
    mOptions.setSpecialtyId(specialtyId);
  }

  @Override
  public void setLocation(Location item) {
    mOptions.setLocation(item);

    // For a Google place the location id is stored as the country id; every other kind clears it.
    if (item.getLocationType() == Location.LocationType.GOOGLE_PLACE) {
      mOptions.setCountryId(item.getId());
    } else {
      mOptions.setCountryId(null);
    }

    mLocationManager = LocationMgr.getInstance(BookDocApp.getContext());
    if (item.isCurrent()) {
      // Choosing the current location with location services off shows an error, but the location
      // stays set in the options.
      if (!mLocationManager.isEnabledLocationService()) {
        mView.showLocationError();
      }
    }
  }

  @Override
  public void onScreenStart() {
    mView.showProgress();

    // Progress shown here is hidden in onSuccess(Specialty[]) when the common specialties arrive.
    new SpecialtyInteractorImpl(this).getCommonSpecialties(mOptions.getEmployerId());
  }

  @Override
  public void searchSuggestions(String keyword) {
    // Null or empty keywords send no request and keep the last keyword.
    if (TextUtils.isEmpty(keyword)) {
      return;
    }

    mKeyword = keyword;

    mView.showIndicator();
    // The request is asynchronous, so the indicator is hidden again right away and once more when
    // results arrive.
    mSuggestionInteractor.search(mKeyword, mOptions.getEmployerId());

    mView.hideIndicator();
  }

  @Override
  public void searchLocations(String keyword) {
    if (TextUtils.isEmpty(keyword)) {
      return;
    }

    if (mLocationManager == null) {
      mLocationManager = LocationMgr.getInstance(BookDocApp.getContext());
    }

    mView.showIndicator();
    mView.refreshLocations(null, LocationListAdapter.MODE_AUTO);
    mView.hideIndicator();
  }

  @Override
  public void onSearchStarted() {
    mLocationManager = LocationMgr.getInstance(BookDocApp.getContext());
    // Only a search based on the current location is blocked when location services are off; it
    // returns before showing progress or navigating.
    if (mOptions.useLocation()) {
      if (mOptions.useCurrentLocation()) {
        if (!mLocationManager.isEnabledLocationService()) {
          mView.showLocationError();
          return;
        }
      }
    }
    mView.showProgress();

    // The recent lists are updated before navigating, so this search's picks come first.
    saveSuggestion();
    saveLocation();
    mView.navigateToSearchResult(mOptions);
  }

  @Override
  public void onSuccess(Suggestion[] suggestions) {
    if (suggestions != null) {
      for (Suggestion sug : suggestions) {
        // Each result gets the current keyword so the view can bold the matching text.
        sug.setdBoldKeyword(true);
        sug.setKeyword(mKeyword);
      }
    }
    mView.refreshSuggestions(finalizeSuggestions(suggestions), 0);
    mView.hideIndicator();
  }

  @Override
  public void onSuccess(Location location) {
    // Answers getLocation: the found location becomes both the search location and the practice
    // location id, and the search starts at once.
    mOptions.setLocation(location);
    mOptions.setPracticeLocationId(location.getId());
    onSearchStarted();
  }

  @Override
  public void onSuccess(Specialty[] specialties) {
    mView.hideProgress();
    // Types are lower-cased so they match the lower-case cases in setSuggestion.
    specialties = Specialty.sortSpecialties(specialties);

    int length = specialties.length;
    mSpecialties = new Suggestion[length];
    for (int i = 0; i < length; i++) {
      Suggestion sug = new Suggestion(specialties[i]);
      sug.setType(specialties[i].getType().toLowerCase());
      mSpecialties[i] = sug;
    }
    mSpecialties = finalizeSuggestions(mSpecialties);

    // Mode 1 marks the specialty list, while keyword results use mode 0.
    mView.refreshSuggestions(mSpecialties, 1);
  }

  @Override
  public void onStart() {
    Context context = BookDocApp.getContext();

    // Creates both serializers; without them saveSuggestion skips writing and onStop saves no
    // locations.
    mSerializer = new SuggestionSerializer(context, FILE_SUGGESTION_RECENT);
    mLCSerializer = new LocationSerializer(context, FILE_LOCATION_RECENT);

    mSuggestions = mSerializer.loadSuggestions();
    mLocations = mLCSerializer.loadLocations();
  }

  @Override
  public void onStop() {
    // Only locations are written here; suggestions were already saved by saveSuggestion.
    if (mLCSerializer != null) {
      mLCSerializer.saveLocations(mLocations);
    }

    if (mLocationManager != null) {
      mLocationManager.disconnect();
    }
  }

  /**
   * Returns a new array one entry longer, ending with a full-specialty suggestion; null counts as
   * empty. Example: three suggestions give four entries, the last being that fixed entry.
   */
  private Suggestion[] finalizeSuggestions(Suggestion[] suggestions) {
    if (suggestions == null) {
      suggestions = new Suggestion[0];
    }
    suggestions =
        Arrays.copyOf(suggestions, suggestions.length + 1);
    suggestions[suggestions.length - 1] =
        new Suggestion(R.string.search_specialty_full, BookDocApp.getContext().getString(R.string.search_specialty_full));

    return suggestions;
  }

  private void saveSuggestion() {
    if (mSuggestion == null || TextUtils.isEmpty(mSuggestion.getType())) {
      return;
    }

    if (mSuggestions != null) {
      for (Suggestion sug : mSuggestions) {
        // An equal entry already in the list is removed so the pick moves to the front instead of
        // showing twice.
        if (mSuggestion.equals(sug)) {
          mSuggestions.remove(sug);
          break;
        }
      }
    } else {
      mSuggestions = new ArrayList<>();
    }
    mSuggestions.add(0, mSuggestion);

    // Example: with five recent entries, adding a sixth gives size six and drops index 5, the
    // oldest.
    if (mSuggestions.size() > NUM_OF_RECENT) {
      mSuggestions.remove(NUM_OF_RECENT);
    }

    if (mSerializer != null) {
      mSerializer.saveSuggestions(mSuggestions);
    }
  }

  /**
   * Same move-to-front and cap as saveSuggestion, but only in memory; onStop writes the list to
   * file.
   */
  private void saveLocation() {
    Location loc = mOptions.getLocation();
    if (loc == null) {
      return;
    }

    if (mLocations != null) {
      for (Location lc : mLocations) {
        if (loc.equals(lc)) {
          mLocations.remove(lc);
          break;
        }
      }
    } else {
      mLocations = new ArrayList<>();
    }
    mLocations.add(0, loc);

    if (mLocations.size() > NUM_OF_RECENT) {
      mLocations.remove(NUM_OF_RECENT);
    }
  }
}
