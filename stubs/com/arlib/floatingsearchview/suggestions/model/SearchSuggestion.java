// Stand-in for the SearchSuggestion interface of arimorty's floatingsearchview 2.1.1 (served only on
// the old support library, which can't sit beside androidx here). The app's code names it only as
// the argument of FloatingSearchView.OnSearchListener.onSuggestionClicked and calls no member of it.
package com.arlib.floatingsearchview.suggestions.model;

public interface SearchSuggestion {
}
