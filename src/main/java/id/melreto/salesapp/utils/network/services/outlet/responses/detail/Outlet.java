/*
 * Holds one outlet's details as Gson reads them from the outlet detail reply: name, code, contact
 * phone, image, district, address, a purchase total, a current-month string, and nested
 * last-purchase and last-push-purchase objects. Every field comes from the JSON key named in its
 * annotation. The class itself adds only accessors and a debug toString.
 */
package id.melreto.salesapp.utils.network.services.outlet.responses.detail;

import com.google.gson.annotations.SerializedName;

public class Outlet{

	@SerializedName("last_push_purchase")
	private LastPushPurchase lastPushPurchase;
	
	@SerializedName("image")
	private String image;
	
	/**
	 * Both LastPurchase and LastPushPurchase are nested objects. Each is null when its key is
	 * absent, and toString prints each one through its own toString.
	 */
	@SerializedName("last_purchase")
	private LastPurchase lastPurchase;
	
	@SerializedName("code")
	private String code;
	
	/**
	 * This Integer can be null when the reply omits total_purchase. The primitive id below falls
	 * back to 0 instead.
	 */
	@SerializedName("total_purchase")
	private Integer totalPurchase;
	
	@SerializedName("contact_phone")
	private String contactPhone;
	
	@SerializedName("name")
	private String name;
	
	@SerializedName("id")
	private int id;
	
	@SerializedName("current_month")
	private String currentMonth;
	
	@SerializedName("district")
	private String district;
	
	@SerializedName("address")
	private String address;
	
	public String getDistrict() {
		return district;
	}
	
	public void setDistrict(String district) {
		this.district = district;
	}
	
	public String getAddress() {
		return address;
	}
	
	public void setAddress(String address) {
		this.address = address;
	}
	
	public LastPushPurchase getLastPushPurchase() {
		return lastPushPurchase;
	}

	public void setLastPushPurchase(LastPushPurchase lastPushPurchase) {
		this.lastPushPurchase = lastPushPurchase;
	}

	public String getImage(){
		return image;
	}

	public void setImage(String image){
		this.image = image;
	}

	public LastPurchase getLastPurchase(){
		return lastPurchase;
	}

	public void setLastPurchase(LastPurchase lastPurchase){
		this.lastPurchase = lastPurchase;
	}

	public String getCode(){
		return code;
	}

	public void setCode(String code){
		this.code = code;
	}

	public Integer getTotalPurchase(){
		return totalPurchase;
	}

	public void setTotalPurchase(Integer totalPurchase){
		this.totalPurchase = totalPurchase;
	}

	public String getContactPhone(){
		return contactPhone;
	}

	public void setContactPhone(String contactPhone){
		this.contactPhone = contactPhone;
	}

	public String getName(){
		return name;
	}

	public void setName(String name){
		this.name = name;
	}

	public int getId(){
		return id;
	}

	public void setId(int id){
		this.id = id;
	}

	public String getCurrentMonth(){
		return currentMonth;
	}

	public void setCurrentMonth(String currentMonth){
		this.currentMonth = currentMonth;
	}

	/**
	 * Builds a debug string labelled Merchant with the fields shown under their JSON key names. It
	 * lists every field except district and address, so those two never show up where this string
	 * is logged.
	 */
	@Override
 	public String toString(){
		return 
			"Merchant{" + 
			"last_push_purchase = '" + lastPushPurchase + '\'' +
			",image = '" + image + '\'' + 
			",last_purchase = '" + lastPurchase + '\'' + 
			",code = '" + code + '\'' + 
			",total_purchase = '" + totalPurchase + '\'' + 
			",contact_phone = '" + contactPhone + '\'' + 
			",name = '" + name + '\'' + 
			",id = '" + id + '\'' + 
			",current_month = '" + currentMonth + '\'' + 
			"}";
		}
}
