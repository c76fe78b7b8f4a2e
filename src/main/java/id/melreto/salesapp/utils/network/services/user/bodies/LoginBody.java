/*
 * Builds the login request body through a staged builder. builder() returns a view that exposes
 * only withPartner_code, and each step returns the next interface, so the calls must go partner
 * code, username, pin, device id, then build. Getters read the finished values, and since there
 * are no setters, a LoginBody never changes after it is built.
 */
package id.melreto.salesapp.utils.network.services.user.bodies;

public class LoginBody {

    /**
     * The snake-case field names become the body's keys when a converter serializes by field name.
     */
    private String partner_code;
    private String username;
    private String pin;
    private String device_id;

    private LoginBody(Builder builder) {
        partner_code = builder.partner_code;
        username = builder.username;
        pin = builder.pin;
        device_id = builder.device_id;
    }

    /**
     * Returns the Builder typed as IPartner_code, so withPartner_code is the only call available
     * first.
     */
    public static IPartner_code builder() {
        return new Builder();
    }

    public String getPartner_code() {
        return partner_code;
    }

    public String getUsername() {
        return username;
    }

    public String getPin() {
        return pin;
    }

    public String getDevice_id() {
        return device_id;
    }

    /**
     * One object implements every stage interface and returns itself from each step. Only the
     * declared return type narrows what the caller may call next.
     */
    public static final class Builder
            implements
            IPartner_code, IUsername, IPin, IDeviceId, IBuild {

        private String partner_code;
        private String username;
        private String pin;
        private String device_id;

        @Override
        public IBuild withDeviceId(String device_id) {
            this.device_id = device_id;
            return this;
        }

        @Override
        public IDeviceId withPin(String pin) {
            this.pin = pin;
            return this;
        }

        @Override
        public IPin withUsername(String username) {
            this.username = username;
            return this;
        }

        @Override
        public IUsername withPartner_code(String partner_code) {
            this.partner_code = partner_code;
            return this;
        }

        @Override
        public LoginBody build() {
            return new LoginBody(this);
        }
    }

    /**
     * The stage interfaces, listed in call order: partner code, username, pin, device id, then
     * build.
     */
    public interface IPartner_code {
        IUsername withPartner_code(String partner_code);
    }

    public interface IUsername {
        IPin withUsername(String username);
    }

    public interface IPin {
        IDeviceId withPin(String pin);
    }

    public interface IDeviceId {
        IBuild withDeviceId(String device_id);
    }

    public interface IBuild {
        LoginBody build();
    }

}
