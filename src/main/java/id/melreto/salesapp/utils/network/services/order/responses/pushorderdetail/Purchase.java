/*
 * Maps one purchase record from a push-order detail reply: ids for the purchase, merchant and
 * user, a nested PurchaseDate, price and product totals, and the list of line items. Gson fills
 * each field from its annotated JSON key, and the getters and setters only read and write those
 * fields.
 */
package id.melreto.salesapp.utils.network.services.order.responses.pushorderdetail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Purchase{

	/**
	 * This and the other ids and totals are primitive ints. A key missing from the reply leaves
	 * the field at 0, so 0 cannot be told apart from an absent value.
	 */
	@SerializedName("merchant_id")
	private int merchantId;

	/**
	 * Stays null when the reply has no push_purchase_items key, so check it before iterating.
	 */
	@SerializedName("push_purchase_items")
	private List<PushPurchaseItemsItem> pushPurchaseItems;

	@SerializedName("id")
	private int id;

	@SerializedName("user_id")
	private int userId;

	@SerializedName("purchase_date")
	private PurchaseDate purchaseDate;

	@SerializedName("total_price")
	private int totalPrice;

	@SerializedName("total_products")
	private int totalProducts;

	public void setPushPurchaseItems(List<PushPurchaseItemsItem> pushPurchaseItems){
		this.pushPurchaseItems = pushPurchaseItems;
	}

	public List<PushPurchaseItemsItem> getPushPurchaseItems(){
		return pushPurchaseItems;
	}

	public void setTotalPrice(int totalPrice){
		this.totalPrice = totalPrice;
	}

	public int getTotalPrice(){
		return totalPrice;
	}

	public void setUserId(int userId){
		this.userId = userId;
	}

	public int getUserId(){
		return userId;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setMerchantId(int merchantId){
		this.merchantId = merchantId;
	}

	public int getMerchantId(){
		return merchantId;
	}

	public void setPurchaseDate(PurchaseDate purchaseDate){
		this.purchaseDate = purchaseDate;
	}

	public PurchaseDate getPurchaseDate(){
		return purchaseDate;
	}

	public void setTotalProducts(int totalProducts){
		this.totalProducts = totalProducts;
	}

	public int getTotalProducts(){
		return totalProducts;
	}

}
