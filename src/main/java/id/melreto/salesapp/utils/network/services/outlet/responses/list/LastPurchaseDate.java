/*
 * Holds only the unparsed date string of an outlet's last purchase.
 */
package id.melreto.salesapp.utils.network.services.outlet.responses.list;

import com.google.gson.annotations.SerializedName;

public class LastPurchaseDate{

	@SerializedName("date")
	private String date;

	public String getDate(){
		return date;
	}
}
