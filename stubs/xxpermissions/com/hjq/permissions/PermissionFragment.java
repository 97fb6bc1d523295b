package com.hjq.permissions;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for XXPermissions ≤8.x (not served by any registry): a headless fragment that asks for
 * the permissions once it is attached, receives onRequestPermissionsResult itself, reports it to
 * the {@link OnPermission} and removes itself.
 */
public final class PermissionFragment extends Fragment {
    private static final int REQUEST_CODE = 0x3A7;
    private static final String KEY_PERMISSIONS = "permissions";

    private OnPermission callback;

    static void request(FragmentActivity activity, ArrayList<String> permissions, OnPermission callback) {
        PermissionFragment fragment = new PermissionFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(KEY_PERMISSIONS, permissions);
        fragment.setArguments(args);
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callback == null) {
            // Recreated by the system without its callback: nobody is waiting for the answer.
            remove();
            return;
        }
        List<String> permissions = getArguments().getStringArrayList(KEY_PERMISSIONS);
        requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean quick = false;
        for (int i = 0; i < permissions.length; i++) {
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
                // Denied without the system offering a rationale means "don't ask again".
                if (getActivity() != null
                        && !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[i])) {
                    quick = true;
                }
            }
        }
        OnPermission result = callback;
        callback = null;
        remove();
        if (!granted.isEmpty()) {
            result.hasPermission(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            result.noPermission(denied, quick);
        }
    }

    private void remove() {
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
