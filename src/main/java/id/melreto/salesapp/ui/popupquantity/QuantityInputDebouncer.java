package id.melreto.salesapp.ui.popupquantity;

import io.reactivex.c.d;
import io.reactivex.c_2;

import java.util.concurrent.TimeUnit;

import id.melreto.salesapp.base.DisposableManager;

/**
 * Process-wide holder for the debounced quantity input subscriptions.
 */
public class QuantityInputDebouncer extends DisposableManager {
    private static QuantityInputDebouncer instance;

    /**
     * Despite the name, this returns the shared instance and disposes nothing.
     */
    public static QuantityInputDebouncer resetDisposables() {
        if (instance == null)
            instance = new QuantityInputDebouncer();
        return instance;
    }

    // Turns typed text into a number (empty text counts as 0) and hands it to the consumer after a 200 ms pause
    public void debouncePcs(c_2<CharSequence> input, d<Integer> consumer) {
        add(
                input.b(amount -> amount.length() > 0 ? Integer.parseInt(amount.toString()) : 0)
                        .a(200L, TimeUnit.MILLISECONDS)
                        .a(amount -> c_2.a(new Integer[]{amount}))
                        .b(io.reactivex.g.a_2.b())
                        .a(io.reactivex.a.b.a_2.a())
                        .a(consumer)
        );
    }

    /**
     * Same pipeline as the piece input: empty text counts as 0, with a 200 ms pause before the
     * value is delivered.
     */
    public void debounceCarton(c_2<CharSequence> input, d<Integer> consumer) {
        add(
                input.b(amount -> amount.length() > 0 ? Integer.parseInt(amount.toString()) : 0)
                        .a(200L, TimeUnit.MILLISECONDS)
                        .a(amount -> c_2.a(new Integer[]{amount}))
                        .b(io.reactivex.g.a_2.b())
                        .a(io.reactivex.a.b.a_2.a())
                        .a(consumer)
        );
    }
}
