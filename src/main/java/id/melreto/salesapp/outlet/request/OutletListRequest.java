/*
 * Carries a search query and a page number for one outlet list request. Both are set at
 * construction and have no setters.
 */
package id.melreto.salesapp.outlet.request;

public class OutletListRequest {
    private String query;
    private Integer page;

    public OutletListRequest(String query, Integer page) {
        this.query = query;
        this.page = page;
    }

    public String getQuery() {
        return query;
    }

    public Integer getPage() {
        return page;
    }
}
