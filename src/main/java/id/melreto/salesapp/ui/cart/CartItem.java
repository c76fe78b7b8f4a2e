/*
 * Plain data for one cart line: outlet ID, brand, unit price, quantity, carton conversion, product
 * ID and weight, plus a count kept as a String for direct display. CartAdapter reads only brand,
 * price and count. Nothing here keeps quantity and count consistent with each other.
 */
package id.melreto.salesapp.ui.cart;

public class CartItem {


    /**
     * Has a setter but no getter, so the outlet ID can be stored but not read back through this class.
     */
    private Integer outletId;
    private String brand;
    private Integer price;
    private String count;
    private Integer quantity;
    private Integer cartonConversion;
    private Integer productId;
    private String weight;

    public void setOutletId(Integer outletId) {
        this.outletId = outletId;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setBrand(String name) {
        this.brand = name;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getBrand() {
        return brand;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Integer getCartonConversion() {
        return cartonConversion;
    }

    public void setCartonConversion(Integer cartonConversion) {
        this.cartonConversion = cartonConversion;
    }

    public String getWeight() {
        return weight;
    }

    public String getCount() {
        return count;
    }
}
