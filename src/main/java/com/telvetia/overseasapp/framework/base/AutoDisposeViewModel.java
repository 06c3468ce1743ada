/*
 * Makes a ViewModel usable as an AutoDispose lifecycle scope. A BehaviorSubject holds the current
 * event: it starts at CREATED and moves to CLEARED in onCleared. AutoDispose reads lifecycle and
 * peekLifecycle to learn where the model stands, and uses the corresponding-events function to
 * know which event ends a binding.
 */
package com.telvetia.overseasapp.framework.base;

import androidx.lifecycle.ViewModel;

import app.rx.retry.AutoDisposeEventMapper;

import autodispose2.lifecycle.CorrespondingEventsFunction;
import autodispose2.lifecycle.LifecycleEndedException;
import autodispose2.lifecycle.LifecycleScopeProvider;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * ViewModel that is an AutoDispose scope: streams bound to it are disposed when it is cleared.
 */
public abstract class AutoDisposeViewModel extends ViewModel implements LifecycleScopeProvider<AutoDisposeViewModel.ViewModelEvent> {

    public enum ViewModelEvent {
        CREATED, CLEARED
    }

    /**
     * BehaviorSubject replays its latest value, so a late subscriber and peekLifecycle both see
     * CREATED until the model is cleared.
     */
    private final BehaviorSubject<ViewModelEvent> lifecycleEvents = BehaviorSubject.createDefault(ViewModelEvent.CREATED);

    /**
     * A stream bound while CREATED ends at CLEARED; binding after that is refused.
     */
    public static ViewModelEvent correspondingEvent(ViewModelEvent event) {
        // CLEARED is the only event after CREATED, so any other input means the scope has already
        // ended.
        if (event == ViewModelEvent.CREATED) {
            return ViewModelEvent.CLEARED;
        }
        throw new LifecycleEndedException("Cannot bind to ViewModel lifecycle after onCleared.");
    }

    @Override
    public Observable<ViewModelEvent> lifecycle() {
        // hide keeps callers from casting back to the subject and emitting events themselves.
        return lifecycleEvents.hide();
    }

    @Override
    public CorrespondingEventsFunction<ViewModelEvent> correspondingEvents() {
        return AutoDisposeEventMapper.INSTANCE;
    }

    @Override
    public ViewModelEvent peekLifecycle() {
        return lifecycleEvents.getValue();
    }

    @Override
    protected void onCleared() {
        // Emitted before super.onCleared, so bound streams are disposed at the start of teardown.
        lifecycleEvents.onNext(ViewModelEvent.CLEARED);
        super.onCleared();
    }
}
