/*
 * Supplies an RxJava 1 transformer for compose(). The source is mirrored until provider.events
 * emits its first item; then the source is unsubscribed and the result completes.
 */
package unnamed;

import rx.Observable;

public final class RxTransformers {
    /**
     * Ends the stream when the provider's lifecycle event comes.
     */
    public static <T> Observable.Transformer<T, T> bindLifecycle(final LifecycleProvider provider) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> source) {
                return source.takeUntil(provider.events);
            }
        };
    }
}
