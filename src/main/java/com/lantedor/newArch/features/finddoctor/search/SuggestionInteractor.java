/*
 * Starts suggestion searches and friendly-id location lookups whose results come back through a
 * listener.
 */
package com.lantedor.newArch.features.finddoctor.search;

public interface SuggestionInteractor {

  void search(String mKeyword, int mEmployerId);

  void getLocation(String friendlyId);
}
