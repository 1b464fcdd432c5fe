/*
 * Forwards suggestion searches and location lookups to the shared SuggestionService instance. It
 * passes the listener given at construction, so results go straight back to that listener.
 */
package com.lantedor.bookdoc.oldArch.finddoctor.search;

import com.lantedor.bookdoc.oldArch.common.service.suggestion.OnSuggestionListener;
import com.lantedor.bookdoc.oldArch.common.service.suggestion.SuggestionService;
import com.lantedor.bookdoc.oldArch.common.service.suggestion.SuggestionServiceImpl;

public class SuggestionInteractorImpl implements SuggestionInteractor {
	private OnSuggestionListener mListener;
	private SuggestionService mService;

	public SuggestionInteractorImpl(OnSuggestionListener listener) {
		mListener = listener;
		mService = SuggestionServiceImpl.getInstance();
	}

	@Override
	public void search(String keyword, int employerId) {
		// Nothing is returned here; the service reports back through mListener.
		mService.search(keyword, employerId, mListener);
	}

	@Override
	public void getLocation(String friendlyId) {
		mService.getLocation(friendlyId, mListener);
	}
}
