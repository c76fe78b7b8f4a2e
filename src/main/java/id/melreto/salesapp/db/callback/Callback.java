/*
 * Single-method interface through which the repositories hand back a result.
 */
package id.melreto.salesapp.db.callback;

public interface Callback<T> {
    void onResult(T result);

}
