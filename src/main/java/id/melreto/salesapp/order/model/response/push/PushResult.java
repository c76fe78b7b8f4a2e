/*
 * Carries the reply to a pushed order: the outlet name, the purchase and product totals, and the
 * partner's name, image and message. RemoteOrderContract.pushOrder fills it field by field from
 * the server response before passing it to the caller's callback.
 */
package id.melreto.salesapp.order.model.response.push;

public class PushResult {

    private String outletName;
    private Integer totalPurchase;
    private Integer totalProduct;
    /**
     * The three partner fields come from the response's nested partner object, and the other
     * fields come from its top level.
     */
    private String partnerName;
    private String partnerImage;
    private String partnerMessage;

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    public Integer getTotalPurchase() {
        return totalPurchase;
    }

    public void setTotalPurchase(Integer totalPurchase) {
        this.totalPurchase = totalPurchase;
    }

    public Integer getTotalProduct() {
        return totalProduct;
    }

    public void setTotalProduct(Integer totalProduct) {
        this.totalProduct = totalProduct;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public String getPartnerImage() {
        return partnerImage;
    }

    public void setPartnerImage(String partnerImage) {
        this.partnerImage = partnerImage;
    }

    public String getPartnerMessage() {
        return partnerMessage;
    }

    public void setPartnerMessage(String partnerMessage) {
        this.partnerMessage = partnerMessage;
    }

}
