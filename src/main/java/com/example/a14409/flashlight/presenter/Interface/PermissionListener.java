/*
 * Callback for a permission request: granted, or denied with the list of refused permissions.
 */
package com.example.a14409.flashlight.presenter.Interface;

import java.util.List;

public interface PermissionListener {
    void granted();

    void denied(List<String> deniedList);
}
