/*
 * Broadcasts each posted object to all current getBus subscribers; a PublishSubject replays
 * nothing, so late subscribers miss earlier posts.
 */
package id.melreto.salesapp.utils;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

public class EventBus {

    private PublishSubject<Object> subject = PublishSubject.create();

    public void post(Object object) {
        subject.onNext(object);
    }

    public Observable<Object> getBus() {
        return subject;
    }
}
