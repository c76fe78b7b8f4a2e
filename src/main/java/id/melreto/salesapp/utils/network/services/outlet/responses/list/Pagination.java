/*
 * A list reply's page position. The fields are primitive ints, so missing keys read as 0, not
 * null.
 */
package id.melreto.salesapp.utils.network.services.outlet.responses.list;

import com.google.gson.annotations.SerializedName;

public class Pagination{

	@SerializedName("current_page")
	private int currentPage;

	@SerializedName("total_page")
	private int totalPage;

	public int getCurrentPage(){
		return currentPage;
	}

	public int getTotalPage(){
		return totalPage;
	}
}
