package id.melreto.salesapp.ui.ordermanagement.event;

/**
 * Event for passing a new search query
 */
public class SearchEvent {
    private String query;

    /**
     * The query is stored as given, so an empty or null string reaches the presenter unchanged.
     */
    public SearchEvent(String query) {
        this.query = query;
    }

    public String getQuery() {
        return this.query;
    }
}
