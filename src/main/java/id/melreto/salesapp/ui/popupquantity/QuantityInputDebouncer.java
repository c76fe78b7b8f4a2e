/*
 * Turns text-change streams from the popup's carton and piece fields into integers. Each integer
 * is delivered to a consumer on the main thread after typing pauses for 200 ms. One shared
 * instance holds the resulting subscriptions through DisposableManager's add. Both methods build
 * the same chain.
 */
package id.melreto.salesapp.ui.popupquantity;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import id.melreto.salesapp.base.DisposableManager;

public class QuantityInputDebouncer extends DisposableManager {
    /**
     * Created lazily and never reset, so every presenter shares it; getInstance has no locking.
     */
    private static QuantityInputDebouncer instance;

    public static QuantityInputDebouncer getInstance() {
        if (instance == null)
            instance = new QuantityInputDebouncer();
        return instance;
    }

    // Turns typed text into a number (empty text counts as 0) and hands it to the consumer after a 200 ms pause
    public void debouncePcs(Observable<CharSequence> input, Consumer<Integer> consumer) {
        // Example: typing "1" and then "12" within 200 ms delivers only 12, and clearing the field
        // delivers 0.
        add(
                input.map(amount -> amount.length() > 0 ? Integer.parseInt(amount.toString()) : 0)
                        .debounce(200L, TimeUnit.MILLISECONDS)
                        .switchMap(amount -> Observable.fromArray(new Integer[]{amount}))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(consumer)
        );
    }

    public void debounceCarton(Observable<CharSequence> input, Consumer<Integer> consumer) {
        add(
                input.map(amount -> amount.length() > 0 ? Integer.parseInt(amount.toString()) : 0)
                        .debounce(200L, TimeUnit.MILLISECONDS)
                        .switchMap(amount -> Observable.fromArray(new Integer[]{amount}))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(consumer)
        );
    }
}
