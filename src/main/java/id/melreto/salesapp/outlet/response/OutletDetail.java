/*
 * Holds one outlet's detail as a plain mutable bean of identity, contact, location and purchase
 * figures. It is filled through setters and read back through the matching getters. Nothing is
 * validated, and any field that is never set stays null.
 */
package id.melreto.salesapp.outlet.response;

public class OutletDetail {
    private Integer id;
    private String name;
    private String image;
    private String code;
    private String contactPhone;
    private String address ;
    private String district;
    /**
     * The totals are boxed Integers, so an unset total is null rather than 0. The remote loader
     * sets the last-purchase and last-push totals to 0 when that data is missing.
     */
    private Integer totalPurchase;
    /**
     * Kept as a String; this class does no parsing or formatting of it.
     */
    private String currentMonth;
    /**
     * The last push purchase and the last purchase each keep a total and a date in separate
     * fields, and the remote loader sets each pair together.
     */
    private Integer lastPushPurchaseTotal;
    private String lastPushPurchaseDate;
    private Integer lastPurchaseTotal;
    private String lastPurchaseDate;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public Integer getTotalPurchase() {
        return totalPurchase;
    }

    public void setTotalPurchase(Integer totalPurchase) {
        this.totalPurchase = totalPurchase;
    }

    public String getCurrentMonth() {
        return currentMonth;
    }

    public void setCurrentMonth(String currentMonth) {
        this.currentMonth = currentMonth;
    }

    public Integer getLastPushPurchaseTotal() {
        return lastPushPurchaseTotal;
    }

    public void setLastPushPurchaseTotal(Integer lastPushPurchaseTotal) {
        this.lastPushPurchaseTotal = lastPushPurchaseTotal;
    }

    public String getLastPushPurchaseDate() {
        return lastPushPurchaseDate;
    }

    public void setLastPushPurchaseDate(String lastPushPurchaseDate) {
        this.lastPushPurchaseDate = lastPushPurchaseDate;
    }

    public Integer getLastPurchaseTotal() {
        return lastPurchaseTotal;
    }

    public void setLastPurchaseTotal(Integer lastPurchaseTotal) {
        this.lastPurchaseTotal = lastPurchaseTotal;
    }

    public String getLastPurchaseDate() {
        return lastPurchaseDate;
    }

    public void setLastPurchaseDate(String lastPurchaseDate) {
        this.lastPurchaseDate = lastPurchaseDate;
    }
}
