/*
 * Drives the camera screen under Robolectric. openAndAsk builds the screen and fakes the preview
 * texture becoming ready, which must come first because the permission request checked there is
 * made only then. The granted path idles the main looper so the camera and session callbacks run.
 * It then reads the presenter's private fields by reflection to check that a session exists and
 * that the finish button clears both device and session. The denied path checks the toast, and a
 * separate test follows the gallery button through a pick result to a view intent.
 */
package com.example.a14409.flashlight.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.example.a14409.flashlight.Device;
import com.example.a14409.flashlight.R;
import com.example.a14409.flashlight.presenter.CameraLogic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    /**
     * The camera screen, its permission asked for once the texture is ready (the device's part).
     */
    private CameraActivity openAndAsk() {
        Device.setUp(RuntimeEnvironment.getApplication());
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        SurfaceTexture texture = new SurfaceTexture(0);
        activity.textureView.setSurfaceTexture(texture);
        // Nothing is drawn here to make the texture available, so the test calls the listener
        // itself with a 640×480 size; the camera permission request asserted next depends on this
        // call.
        activity.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(texture, 640, 480);
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        return activity;
    }

    @Test
    public void grantedOpensThePreviewCaptureRunsAndCloseStopsTheCamera() {
        CameraActivity activity = openAndAsk();
        // Granting in the shadow application first makes the activity's later permission checks
        // pass; the result call alone only reports the answer.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        // The reflective reads hold only if this returns the instance the activity already opened.
        // The field names are matched as strings, so renaming them breaks this test at run time.
        CameraLogic logic = CameraLogic.getCameraLogic(activity, activity.textureView, activity.imageCamera);
        assertNotNull(ReflectionHelpers.getField(logic, "mCaptureSession"));

        // Robolectric's session takes the still capture but sends no JPEG back to be saved.
        activity.findViewById(R.id.capture).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.finish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertNull(ReflectionHelpers.getField(logic, "mCameraDevice"));
        assertNull(ReflectionHelpers.getField(logic, "mCaptureSession"));
    }

    @Test
    public void deniedToastNamesThePermission() {
        CameraActivity activity = openAndAsk();
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(Manifest.permission.CAMERA, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void galleryPickIsHandedToAViewer() {
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        activity.findViewById(R.id.image_camera).performClick();
        // receiveResult matches this intent to its request, so the activity gets back the request
        // code it used when starting the pick.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri photo = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7");
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(photo, view.getData());
        assertTrue(activity.isFinishing());
    }
}
