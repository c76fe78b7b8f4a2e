/*
 * The top-level body of the outlet list reply: one page of OutletItem entries plus the Pagination
 * object returned alongside them.
 */
package id.melreto.salesapp.utils.network.services.outlet.responses.list;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OutletListModel{

	@SerializedName("pagination")
	private Pagination pagination;

	/**
	 * This list is null, not empty, when the reply has no outlets key, so check it before
	 * iterating.
	 */
	@SerializedName("outlets")
	private List<OutletItem> outlets;

	public void setPagination(Pagination pagination){
		this.pagination = pagination;
	}

	public Pagination getPagination(){
		return pagination;
	}

	public void setOutlets(List<OutletItem> outlets){
		this.outlets = outlets;
	}

	public List<OutletItem> getOutlets(){
		return outlets;
	}

	/**
	 * Builds a debug string labelled MerchantListModel. The list prints through List.toString,
	 * which calls each OutletItem's toString in turn.
	 */
	@Override
 	public String toString(){
		return 
			"MerchantListModel{" + 
			"pagination = '" + pagination + '\'' + 
			",outlets = '" + outlets + '\'' + 
			"}";
		}
}
