/*
 * One page of the product catalogue. It reuses the Pagination type from the outlet list replies.
 */
package id.melreto.salesapp.utils.network.services.product.responses;

import com.google.gson.annotations.SerializedName;
import id.melreto.salesapp.utils.network.services.outlet.responses.list.Pagination;
import java.util.List;

public class ResponseProduct{

	@SerializedName("products")
	private List<ProductsItem> products;

	@SerializedName("pagination")
	private Pagination pagination;

	public List<ProductsItem> getProducts(){
		return products;
	}

	public Pagination getPagination(){
		return pagination;
	}
}
