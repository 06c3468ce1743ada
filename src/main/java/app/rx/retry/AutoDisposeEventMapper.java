/*
 * Adapts AutoDisposeViewModel.correspondingEvent to AutoDispose through one shared instance. Each
 * event is cast to ViewModelEvent, and any other type throws ClassCastException.
 */
package app.rx.retry;

import com.telvetia.overseasapp.framework.base.AutoDisposeViewModel;

import autodispose2.lifecycle.CorrespondingEventsFunction;

public final class AutoDisposeEventMapper implements CorrespondingEventsFunction {
    public static final AutoDisposeEventMapper INSTANCE = new AutoDisposeEventMapper();

    @Override // autodispose2.lifecycle.CorrespondingEventsFunction
    public final Object apply(Object event) {
        return AutoDisposeViewModel.correspondingEvent((AutoDisposeViewModel.ViewModelEvent) event);
    }
}
