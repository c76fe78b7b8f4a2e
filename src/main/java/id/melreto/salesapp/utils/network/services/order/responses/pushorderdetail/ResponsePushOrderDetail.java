/*
 * The top-level wrapper Gson builds for a push-order detail reply. Its only field is the Purchase
 * under the purchase key, which is null when that key is missing.
 */
package id.melreto.salesapp.utils.network.services.order.responses.pushorderdetail;

import com.google.gson.annotations.SerializedName;

public class ResponsePushOrderDetail{

	@SerializedName("purchase")
	private Purchase purchase;

	public void setPurchase(Purchase purchase){
		this.purchase = purchase;
	}

	public Purchase getPurchase(){
		return purchase;
	}

}
