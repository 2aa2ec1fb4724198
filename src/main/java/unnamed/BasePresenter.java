/*
 * Keeps the presenter's view from attachView until detach sets it back to null.
 */
package unnamed;

public class BasePresenter<V> {
    public V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detach() {
        view = null;
    }
}
