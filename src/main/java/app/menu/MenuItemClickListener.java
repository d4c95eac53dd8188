/*
 * Handles a pick in the directory list popup. It closes the popup, shows the chosen directory's
 * name in the label, and points the fragment's photo adapter at that position before asking it to
 * redraw.
 */
package app.menu;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import fragments.PickerFragment;

import media.Directory;

import app.picker.PhotoAdapter;

public final class MenuItemClickListener implements AdapterView.OnItemClickListener {
    public final PickerFragment owner;
    public final TextView label;

    public MenuItemClickListener(PickerFragment cameraFragment, TextView textView) {
        this.owner = cameraFragment;
        this.label = textView;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        TextView textView = this.label;
        PickerFragment cameraFragment = this.owner;
        try {
            ListPopupWindow popupWindow = cameraFragment.listPopupWindow;
            // The popup field may be null, so dismissal is skipped rather than failing.
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            // The position must index the fragment's directory list. A bad index or cast is caught
            // below, and the later steps are then skipped.
            textView.setText(((Directory) cameraFragment.directories.get(position)).name);
            PhotoAdapter photoAdapter = cameraFragment.adapter;
            photoAdapter.directoryIndex = position;
            // The adapter is told to redraw only after directoryIndex is set, so the redrawn items
            // use the new position.
            photoAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
