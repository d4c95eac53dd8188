/*
 * Handles a click on a picker action depending on the fixed mode. Mode 0 closes the host activity.
 * Any other mode checks the camera permission: if it is missing, it asks for camera and storage
 * permissions, and otherwise it starts the fragment's photo-capture intent if one is available.
 * Both the permission request and the capture use request code 1.
 */
package app.menu;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.view.View;

import camera.PhotoIntentHelper;

import java.io.IOException;

import fragments.PickerFragment;

import permissioncheck.PermissionChecker;

import app.permission.Permissions;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final PickerFragment fragment;

    public ActionClickListener(PickerFragment cameraFragment, int mode) {
        this.mode = mode;
        this.fragment = cameraFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.fragment.requireActivity().finish();
                return;
            default:
                boolean hasCamera = false;
                // A return value of 0 is PackageManager.PERMISSION_GRANTED, so any denied result
                // leaves hasCamera false.
                if (PermissionChecker.checkSelfPermission(this.fragment.requireContext(), Manifest.permission.CAMERA) == 0) {
                    // Permission is granted
                    hasCamera = true;
                }
                if (!hasCamera) {
                    // This click only asks for permissions and does not open the camera; the
                    // outcome goes to the fragment's permission callback under code 1.
                    this.fragment.requestPermissions(Permissions.cameraAndStoragePermissions, 1);
                }
                if (hasCamera)
                    if (PhotoIntentHelper.isAvailable(this.fragment))
                        try {
                            // If building the intent fails, the stack trace is printed. If no
                            // activity can handle it, the exception is swallowed, so the click
                            // does nothing.
                            this.fragment.startActivityForResult(this.fragment.photoIntentHelper.createIntent(), 1);
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (ActivityNotFoundException ex) {

                        }
        }
    }
}
