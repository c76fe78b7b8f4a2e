/*
 * Holds the summary that Gson builds from a push-order reply: a purchase total, a product count,
 * the outlet name and a nested Partner object. Each field is filled from the JSON key named in its
 * annotation.
 */
package id.melreto.salesapp.utils.network.services.order.responses.pushorder;

import com.google.gson.annotations.SerializedName;

public class ResponsePushOrder{

	/**
	 * These are boxed Integer fields, not int, so a key missing from the reply leaves them null
	 * instead of 0. Check for null before unboxing.
	 */
	@SerializedName("total_purchase")
	private Integer totalPurchase;

	@SerializedName("total_product")
	private Integer totalProduct;

	@SerializedName("outlet_name")
	private String outletName;

	@SerializedName("partner")
	private Partner partner;

	public void setTotalPurchase(Integer totalPurchase){
		this.totalPurchase = totalPurchase;
	}

	public Integer getTotalPurchase(){
		return totalPurchase;
	}

	public Integer getTotalProduct(){
		return totalProduct;
	}

	public void setTotalProduct(Integer totalProduct){
		this.totalProduct = totalProduct;
	}

	public String getOutletName(){
		return outletName;
	}

	public void setOutletName(String outletName){
		this.outletName = outletName;
	}

	public Partner getPartner(){
		return partner;
	}

	public void setPartner(Partner partner){
		this.partner = partner;
	}

}
