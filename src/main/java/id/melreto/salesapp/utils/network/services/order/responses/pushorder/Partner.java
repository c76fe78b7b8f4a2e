/*
 * A partner's name, message and image, decoded from a pushed-order reply.
 */
package id.melreto.salesapp.utils.network.services.order.responses.pushorder;

import com.google.gson.annotations.SerializedName;

public class Partner{

	@SerializedName("name")
	private String name;

	@SerializedName("message")
	private String message;

	@SerializedName("image")
	private String image;

	public String getName(){
		return name;
	}

	public String getMessage(){
		return message;
	}

	public String getImage(){
		return image;
	}
}
