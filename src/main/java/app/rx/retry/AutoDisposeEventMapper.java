package app.rx.retry;

import com.telvetia.overseasapp.framework.base.AutoDisposeViewModel;

public final class AutoDisposeEventMapper implements g.n.d_2 {
    public static final AutoDisposeEventMapper INSTANCE = new AutoDisposeEventMapper();

    @Override // g.n.d_2
    public final Object apply(Object obj) {
        // Casts the input to ViewModelEvent; any other type fails with ClassCastException.
        return AutoDisposeViewModel.correspondingEvent((AutoDisposeViewModel.ViewModelEvent) obj);
    }
}
