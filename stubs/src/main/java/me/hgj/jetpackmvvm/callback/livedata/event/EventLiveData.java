// Stand-in for JetpackMvvm's EventLiveData (me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData):
// observeInActivity/observeInFragment deliver only values set after the observer came (not sticky).
package me.hgj.jetpackmvvm.callback.livedata.event;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public class EventLiveData<T> extends LiveData<T> {
    private int version = -1;

    public void observeInActivity(AppCompatActivity activity, Observer<? super T> observer) {
        observe(activity, nonSticky(observer));
    }

    public void observeInFragment(Fragment fragment, Observer<? super T> observer) {
        observe(fragment.getViewLifecycleOwner(), nonSticky(observer));
    }

    private Observer<T> nonSticky(Observer<? super T> observer) {
        final int[] seen = {version};
        return value -> {
            if (version > seen[0]) {
                seen[0] = version;
                observer.onChanged(value);
            }
        };
    }

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }
}
