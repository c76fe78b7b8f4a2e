package id.melreto.salesapp.utils;

/**
 * Every posted object goes to all current subscribers. The subject type is used as it stands.
 */
public class EventBus {

    private io.reactivex.subjects.PublishSubject<Object> subject = io.reactivex.subjects.PublishSubject.create();

    public void post(Object object) {
        subject.onNext(object);
    }

    public io.reactivex.Observable<Object> getBus() {
        return subject;
    }
}
