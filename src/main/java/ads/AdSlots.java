/*
 * Process-wide holders for five native ad slots. Because they are static, a loaded ad outlives the
 * screen that asked for it. A screen that starts observing later still receives the latest value
 * the LiveData holds.
 */
package ads;

import androidx.lifecycle.MutableLiveData;

/**
 * The five native ad slots the screens observe; SlotLoadListener publishes the ad loaded for each
 * slot, or null when its load failed.
 */
public final class AdSlots {
    public static final MutableLiveData<Object> first = new MutableLiveData<>();
    public static final MutableLiveData<Object> second = new MutableLiveData<>();
    public static final MutableLiveData<Object> third = new MutableLiveData<>();
    public static final MutableLiveData<Object> fourth = new MutableLiveData<>();
    public static final MutableLiveData<Object> fifth = new MutableLiveData<>();

    private AdSlots() {
    }
}
