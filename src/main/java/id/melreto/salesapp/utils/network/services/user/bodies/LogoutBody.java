/*
 * The logout request body, which carries only the device id. It is made through a Builder because
 * the constructor is private.
 */
package id.melreto.salesapp.utils.network.services.user.bodies;

public class LogoutBody {

    private String device_id;

    private LogoutBody(Builder b) {
        device_id = b.device_id;
    }

    public static final class Builder {

        private String device_id;

        /**
         * If this is never called before build, device_id is left null in the body.
         */
        public Builder withDevice_id(String device_id) {
            this.device_id = device_id;
            return this;
        }

        public LogoutBody build() {
            return new LogoutBody(this);
        }
    }

}
