/*
 * Turns one lifecycle event of an owner into an RxJava emission. from() registers the observer,
 * and onStateChanged waits for the matching event, unregisters itself and pushes the event into
 * the subject.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import rx.subjects.PublishSubject;

/**
 * Emits once when the owner's lifecycle reaches the given event.
 */
public class LifecycleProvider implements LifecycleEventObserver {
    /**
     * A PublishSubject emits only to current subscribers, so a caller must subscribe before the
     * event arrives.
     */
    public final PublishSubject<Lifecycle.Event> events = PublishSubject.create();
    public final Lifecycle.Event event;

    public LifecycleProvider(Lifecycle.Event event) {
        this.event = event;
    }

    public static LifecycleProvider from(LifecycleOwner owner, Lifecycle.Event event) {
        LifecycleProvider provider = new LifecycleProvider(event);
        owner.getLifecycle().addObserver(provider);
        return provider;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event e) {
        if (e == event) {
            // Removing the observer before emitting makes the emission happen at most once per
            // provider.
            source.getLifecycle().removeObserver(this);
            events.onNext(e);
        }
    }
}
