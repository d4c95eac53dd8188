/*
 * Shared picker state: a replaceable listener and a final list of picked paths that starts empty
 * and is changed in place.
 */
package adapters;

import java.util.ArrayList;

import listeners.CategoryResponseListener;

/** The video maker picker's state: who hears about picks (the picker screen) and the picked paths. */
public final class PickerState {
    public CategoryResponseListener listener;
    public final ArrayList<String> selectedPhotos = new ArrayList<>();
}
