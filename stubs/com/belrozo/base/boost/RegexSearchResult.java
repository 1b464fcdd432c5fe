// Stand-in for a renamed Zoom internal (not served): result of RegexUtil.regexSearch, holding the found flag and the matches.
package com.belrozo.base.boost;

import java.util.ArrayList;
import java.util.List;

public class RegexSearchResult {
    private boolean found;
    private List<String> matchCases;

    public RegexSearchResult(boolean found, List<String> matchCases) {
        this.found = found;
        this.matchCases = matchCases == null ? new ArrayList<>() : matchCases;
    }

    public boolean isFound() {
        return found;
    }

    public void setFound(boolean found) {
        this.found = found;
    }

    public List<String> getMatchCases() {
        return matchCases;
    }

    public void setMatchCases(List<String> matchCases) {
        this.matchCases = matchCases == null ? new ArrayList<>() : matchCases;
    }
}
