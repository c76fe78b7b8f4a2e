package id.melreto.salesapp.utils.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * The server's reply envelope: a message and the payload under "data".
 */
public class ApiResponse<T> {

	@SerializedName("message")
	private String message;

	@SerializedName("data")
	private T data;

	public String getMessage(){
		return message;
	}

	public T getData(){
		return data;
	}
}
