/*
 * Starts suggestion searches and friendly-id location lookups for the search presenter.
 */
package com.lantedor.bookdoc.oldArch.finddoctor.search;

public interface SuggestionInteractor {

	void search(String keyword, int employerId);

	void getLocation(String friendlyId);
}
