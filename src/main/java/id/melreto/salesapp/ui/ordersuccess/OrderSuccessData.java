/*
 * Carries the order result shown on the success screen (image URL, price, count and message)
 * between components as a Parcelable. Fields are written to and read from the parcel in one fixed
 * order, so writeToParcel and the Parcel constructor must change together. Price and count use
 * writeValue and readValue so that a null Integer survives the round trip.
 */
package id.melreto.salesapp.ui.ordersuccess;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderSuccessData implements Parcelable {
    private String distributorImageUrl;
    private Integer price;
    private Integer count;
    private String message;

    public OrderSuccessData() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later field.
     */
    protected OrderSuccessData(Parcel in) {
        distributorImageUrl = in.readString();
        // readValue restores what writeValue stored, including null, which readInt could not
        // represent.
        price = (Integer) in.readValue(Integer.class.getClassLoader());
        count = (Integer) in.readValue(Integer.class.getClassLoader());
        message = in.readString();
    }

    public String getDistributorImageUrl() {
        return distributorImageUrl;
    }

    public void setDistributorImageUrl(String distributorImageUrl) {
        this.distributorImageUrl = distributorImageUrl;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Parcel uses CREATOR to rebuild instances, for example when getParcelableExtra unpacks the
     * intent extra on the success screen.
     */
    public static final Creator<OrderSuccessData> CREATOR = new Creator<OrderSuccessData>() {
        @Override
        public OrderSuccessData createFromParcel(Parcel in) {
            return new OrderSuccessData(in);
        }

        @Override
        public OrderSuccessData[] newArray(int size) {
            return new OrderSuccessData[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(distributorImageUrl);
        dest.writeValue(price);
        dest.writeValue(count);
        dest.writeString(message);
    }

}
