/*
 * Plain data for one cart line: product ID, brand, unit price, discount, subtotal, quantity and
 * note, plus a count kept as a String for direct display. CartAdapter reads only brand, price and
 * count. Nothing here keeps quantity, count and subtotal consistent with each other.
 */
package id.melreto.salesapp.ui.cart;

public class CartItem {


    /**
     * Has a setter but no getter, so the ID can be stored but not read back through this class.
     */
    private Integer productId;
    private String brand;
    private Integer price;
    private String count;
    private Integer discount;
    private Integer subtotal;
    private Integer quantity;
    private String note;

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setBrand(String name) {
        this.brand = name;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getBrand() {
        return brand;
    }

    public void setNote(String note) {
        this.note = note;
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

    public Integer getDiscount() {
        return discount;
    }

    public void setDiscount(Integer discount) {
        this.discount = discount;
    }

    public Integer getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(Integer subtotal) {
        this.subtotal = subtotal;
    }

    public String getNote() {
        return note;
    }

    public String getCount() {
        return count;
    }
}
