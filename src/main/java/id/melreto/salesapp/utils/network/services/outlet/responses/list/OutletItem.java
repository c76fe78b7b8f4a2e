/*
 * Holds one entry of the outlet list reply, a smaller shape than the detail Outlet: id, name,
 * image, address, district and a nested LastPurchaseDate. Gson fills each field from its annotated
 * key.
 */
package id.melreto.salesapp.utils.network.services.outlet.responses.list;

import com.google.gson.annotations.SerializedName;

public class OutletItem{

	@SerializedName("image")
	private String image;

	@SerializedName("district")
	private String district;

	@SerializedName("address")
	private String address;

	@SerializedName("name")
	private String name;

	@SerializedName("last_purchase_date")
	private LastPurchaseDate lastPurchaseDate;

	/**
	 * The id is a primitive int, so an entry without an id key reads as 0.
	 */
	@SerializedName("id")
	private int id;

	public String getDistrict() {
		return district;
	}
	
	public void setDistrict(String district) {
		this.district = district;
	}
	
	public String getImage(){
		return image;
	}

	public void setImage(String image){
		this.image = image;
	}

	public String getAddress(){
		return address;
	}

	public void setAddress(String address){
		this.address = address;
	}

	public String getName(){
		return name;
	}

	public void setName(String name){
		this.name = name;
	}

	public LastPurchaseDate getLastPurchaseDate(){
		return lastPurchaseDate;
	}

	public void setLastPurchaseDate(LastPurchaseDate lastPurchaseDate){
		this.lastPurchaseDate = lastPurchaseDate;
	}

	public int getId(){
		return id;
	}

	public void setId(int id){
		this.id = id;
	}

	/**
	 * Builds a debug string labelled MerchantsItem. The nested date prints through its own
	 * toString, or as null when it is absent.
	 */
	@Override
 	public String toString(){
		return 
			"MerchantsItem{" + 
			"image = '" + image + '\'' + 
			",address = '" + address + '\'' + 
			",district = '" + district + '\'' + 
			",name = '" + name + '\'' + 
			",last_purchase_date = '" + lastPurchaseDate + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}
