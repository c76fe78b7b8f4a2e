/*
 * Carries the outlet id for a detail request; it stays null until setId is called.
 */
package id.melreto.salesapp.outlet.request;

public class OutletDetailRequest {
    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
