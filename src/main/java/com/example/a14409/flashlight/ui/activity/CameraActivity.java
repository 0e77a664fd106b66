/*
 * Hosts the camera screen, which has a preview texture, a gallery button, a shutter button and a
 * close button, and passes all camera work to a CameraLogic object. The logic object is built in
 * loadViewLayout and attached to the texture's surface listener. After that, shutter clicks,
 * permission results and closing the screen all go through it. A gallery pick hands the chosen
 * image to a viewer and closes the screen. Every path that closes the screen goes through the
 * overridden finish, which stops the camera logic first.
 */
package com.example.a14409.flashlight.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.a14409.flashlight.R;
import com.example.a14409.flashlight.base.BaseActivity;
import com.example.a14409.flashlight.presenter.CameraLogic;
import com.example.a14409.flashlight.ui.view.AutoFitTextureView;

public class CameraActivity extends BaseActivity {

    @BindView(R.id.texture)
    AutoFitTextureView textureView;
    @BindView(R.id.image_camera)
    ImageView imageCamera;
    @BindView(R.id.capture)
    ImageButton capture;
    @BindView(R.id.finish)
    ImageButton finish;

    private CameraLogic cameraLogic;

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_camera;
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void loadViewLayout() {
        // textureView and imageCamera are used here, so they must already be bound when
        // loadViewLayout runs, or this line throws.
        cameraLogic = CameraLogic.getCameraLogic(this, textureView, imageCamera);
        // Surface create, resize and destroy events for the preview go straight to the camera
        // logic, not to the activity.
        textureView.setSurfaceTextureListener(cameraLogic.mSurfaceTextureListener);

    }


    @OnClick({R.id.image_camera, R.id.capture, R.id.finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_camera:
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                // Request code 1 is the value onActivityResult checks to recognise the gallery
                // pick.
                startActivityForResult(intent, 1);
                break;
            case R.id.capture:
                cameraLogic.captureStillPicture();
                break;
            case R.id.finish:
                // Any failure while stopping the camera is caught and printed, so the screen still
                // closes.
                try {
                    if (cameraLogic != null) {
                        cameraLogic.OnStop();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //相册
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri dataUri = data.getData();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(dataUri, "image/*");
                startActivity(intent);
                // Going through the overridden finish stops the camera logic before the screen
                // closes.
                finish();

            }

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The texture is already there, so a granted camera opens at once.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // The preview is opened at the texture's current on-screen size.
            cameraLogic.openCamera(textureView, textureView.getWidth(), textureView.getHeight());
        }
    }

    /**
     * Stops the camera logic on every route that closes the screen, and swallows errors so that
     * super.finish always runs.
     */
    @Override
    public void finish() {
        try {
            if (cameraLogic != null) {
                cameraLogic.OnStop();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        super.finish();
    }
}
