/*
 * Builds the request body for device registration, carrying a registration token, a device id and
 * an app version. The constructor is private, so instances come only from Builder, and build()
 * copies the builder's three fields into the new object.
 */
package id.melreto.salesapp.utils.network.services.user.bodies;

public class AuthDeviceBody {
    
    /**
     * The field names are in snake case, so a converter that serializes by field name emits
     * registration_token, device_id and version as the keys.
     */
    private String registration_token;
    private String device_id;
    private String version;
    
    private AuthDeviceBody(Builder builder) {
        registration_token = builder.registration_token;
        device_id = builder.device_id;
        version = builder.version;
    }
    
    public static final class Builder {
        private String registration_token;
        private String device_id;
        private String version;
    
        /**
         * The device id is required up front, but setDevice_id can still replace it later. The
         * token and version stay null unless their setters are called.
         */
        public Builder(String deviceId) {
            this.device_id = deviceId;
        }
        
        public Builder setRegistration_token(String registration_token) {
            this.registration_token = registration_token;
            return this;
        }
        
        public Builder setDevice_id(String device_id) {
            this.device_id = device_id;
            return this;
        }
        
        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }
    
        public AuthDeviceBody build() {
            return new AuthDeviceBody(this);
        }
    }
}
