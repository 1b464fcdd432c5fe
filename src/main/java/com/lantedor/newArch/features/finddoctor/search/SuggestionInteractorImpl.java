/*
 * Passes suggestion searches and location lookups to the shared suggestion service, handing it the
 * listener supplied at construction so results go straight back to that listener.
 */
package com.lantedor.newArch.features.finddoctor.search;

import com.lantedor.oldArch.common.service.suggestion.OnSuggestionListener;
import com.lantedor.oldArch.common.service.suggestion.SuggestionService;
import com.lantedor.oldArch.common.service.suggestion.SuggestionServiceImpl;

public class SuggestionInteractorImpl implements SuggestionInteractor {
  private final OnSuggestionListener mListener;
  private final SuggestionService mService;

  public SuggestionInteractorImpl(OnSuggestionListener listener) {
    mListener = listener;
    mService = SuggestionServiceImpl.getInstance();
  }

  @Override
  public void search(String keyword, int employerId) {
    mService.search(keyword, employerId, mListener);
  }

  @Override
  public void getLocation(String friendlyId) {
    mService.getLocation(friendlyId, mListener);
  }
}
