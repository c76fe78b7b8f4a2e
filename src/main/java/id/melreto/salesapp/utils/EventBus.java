package id.melreto.salesapp.utils;

/**
 * Every posted object goes to all current subscribers. The subject type is used as it stands.
 */
public class EventBus {

    private io.reactivex.h.a_2<Object> subject = io.reactivex.h.a_2.b();

    public void post(Object object) {
        subject.a_(object);
    }

    public io.reactivex.c_2<Object> getObservable() {
        return subject;
    }
}
