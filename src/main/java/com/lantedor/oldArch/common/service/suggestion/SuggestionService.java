/*
 * Keyword suggestion search within an employer, and location lookup by friendly id.
 */
package com.lantedor.oldArch.common.service.suggestion;

public interface SuggestionService {
    void search(String keyword, int employerId, OnSuggestionListener listener);

    void getLocation(String friendlyId, OnSuggestionListener listener);
}
