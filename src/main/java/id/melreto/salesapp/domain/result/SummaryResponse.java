/*
 * The month's figures that the remote performance lookup hands to the home screen: sales and
 * incentive, in rupiah.
 */
package id.melreto.salesapp.domain.result;

public class SummaryResponse {
    private Integer sales;
    private Integer incentive;

    public Integer getSales() {
        return sales;
    }

    public void setSales(Integer sales) {
        this.sales = sales;
    }

    public Integer getIncentive() {
        return incentive;
    }

    public void setIncentive(Integer incentive) {
        this.incentive = incentive;
    }
}
