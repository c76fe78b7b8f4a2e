/*
 * Holds an optional count that stays null until setCount.
 */
package id.melreto.salesapp.sales.response.count;

public class CountResult {

    private Integer count;

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getCount() {
        return count;
    }
}
