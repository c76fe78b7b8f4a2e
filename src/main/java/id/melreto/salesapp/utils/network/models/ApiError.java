package id.melreto.salesapp.utils.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * A failed call: the "message" of the server's error body, or a plain message.
 */
public class ApiError {

	@SerializedName("message")
	private String message;

	public ApiError(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}
}
