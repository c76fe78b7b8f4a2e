/*
 * Result holder for CartLookup.findItem. Its defaults, found false and total 0, are exactly what a
 * miss returns.
 */
package id.melreto.salesapp.sales.cart.lookup;

public class LookupResult {

    private Boolean found = false;
    private Integer total = 0;

    public Boolean getFound() {
        return found;
    }

    public void setFound(Boolean found) {
        this.found = found;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
