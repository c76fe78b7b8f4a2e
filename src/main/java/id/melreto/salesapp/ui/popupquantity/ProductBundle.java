/*
 * Carries the product shown in the quantity popup (id, name, unit price and weight text) through
 * fragment arguments as a Parcelable. The Parcel constructor reads fields in the order
 * writeToParcel writes them: id, name, price, weight. The id and price use writeValue and
 * readValue so null values survive. Changing the order on one side without the other corrupts
 * every later field.
 */
package id.melreto.salesapp.ui.popupquantity;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductBundle implements Parcelable {
    private Integer productId;
    private String productName;
    private Integer price;
    private String weight;

    public ProductBundle() {
    }

    protected ProductBundle(Parcel in) {
        // The order must match writeToParcel; readValue returns the Integer or null that
        // writeValue stored.
        productId = (Integer) in.readValue(Integer.class.getClassLoader());
        productName = in.readString();
        price = (Integer) in.readValue(Integer.class.getClassLoader());
        weight = in.readString();
    }

    /**
     * Used by Bundle.getParcelable in restoreState to rebuild the product from the fragment
     * arguments.
     */
    public static final Creator<ProductBundle> CREATOR = new Creator<ProductBundle>() {
        @Override
        public ProductBundle createFromParcel(Parcel in) {
            return new ProductBundle(in);
        }

        @Override
        public ProductBundle[] newArray(int size) {
            return new ProductBundle[size];
        }
    };

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public String getWeight() {
        return weight;
    }

    /**
     * The weight is put straight into a text view by the popup, so it holds display text.
     */
    public void setWeight(String weight) {
        this.weight = weight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(productId);
        dest.writeString(productName);
        dest.writeValue(price);
        dest.writeString(weight);
    }
}
