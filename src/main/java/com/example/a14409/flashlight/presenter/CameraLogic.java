/*
 * Opens the first back-facing camera through Camera2, shows its preview on a TextureView and saves
 * still JPEGs to the MediaStore. The texture listener starts the chain once the surface exists.
 * openCamera checks the permission and calls setUpCameraOutputs, which picks the camera id, a JPEG
 * ImageReader and a preview size, and then opens the device. onOpened stores the device and calls
 * createCameraPreviewSession, which builds a session over the preview and reader surfaces and
 * starts a repeating preview once it is configured. captureStillPicture needs that session; the
 * reader's listener writes each JPEG and shows it, and OnStop releases the shared device, session
 * and reader.
 */
package com.example.a14409.flashlight.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.a14409.flashlight.presenter.Interface.CameraPresener;
import com.example.a14409.flashlight.ui.view.AutoFitTextureView;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Camera2 preview and still capture for the camera screen.
 */
public class CameraLogic implements CameraPresener {
    /**
     * Single shared instance, created on the first getCameraLogic call and kept for the life of
     * the process.
     */
    private static CameraLogic cameraLogic;
    private Activity activity;
    private AutoFitTextureView mTextureView;
    private ImageView imageView;
    /**
     * Id of the back camera chosen by setUpCameraOutputs; openCamera passes it to the manager.
     */
    private String mCameraId;
    /**
     * Largest SurfaceTexture output size; createCameraPreviewSession sizes the texture buffer with
     * it.
     */
    private Size mPreviewSize;
    /**
     * Receives stills at the largest JPEG size; its surface is one of the session's two outputs,
     * so it must exist before createCameraPreviewSession runs.
     */
    private ImageReader mImageReader;
    /**
     * Set in onOpened and cleared on disconnect, error or OnStop; onConfigured checks it to drop a
     * session that arrives after the camera closed.
     */
    private CameraDevice mCameraDevice;
    private CameraCaptureSession mCaptureSession;
    /**
     * Kept as a field so onConfigured can add the focus mode and build the repeating request after
     * the session is ready.
     */
    private CaptureRequest.Builder mPreviewRequestBuilder;
    // Camera callbacks come back on the main thread.
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Each call rebinds the screen's activity and views.
     */
    public static CameraLogic getCameraLogic(Activity activity, AutoFitTextureView textureView, ImageView imageView) {
        if (cameraLogic == null) {
            cameraLogic = new CameraLogic();
        }
        // These fields are overwritten on every call, so the shared instance works with the screen
        // passed last; the camera fields are not reset here.
        cameraLogic.activity = activity;
        cameraLogic.mTextureView = textureView;
        cameraLogic.imageView = imageView;
        return cameraLogic;
    }

    /**
     * Public so the screen can attach it to its TextureView; the camera is opened only once a
     * surface exists, because createCameraPreviewSession reads the view's SurfaceTexture.
     */
    public TextureView.SurfaceTextureListener mSurfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
            // setUpCameraOutputs does not use the width and height passed on here; sizes come from
            // the camera's own output lists.
            openCamera(mTextureView, width, height);
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
            // Returning true lets the TextureView release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture texture) {
        }
    };

    private final CameraDevice.StateCallback mStateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice cameraDevice) {
            // Stored before createCameraPreviewSession, which reads mCameraDevice to build
            // requests and the session.
            mCameraDevice = cameraDevice;
            createCameraPreviewSession();
        }

        @Override
        public void onDisconnected(CameraDevice cameraDevice) {
            // Clearing the field makes a late onConfigured for this device return early, and lets
            // OnStop skip a device that is already closed.
            cameraDevice.close();
            mCameraDevice = null;
        }

        @Override
        public void onError(CameraDevice cameraDevice, int error) {
            cameraDevice.close();
            mCameraDevice = null;
        }
    };

    /**
     * Saves each JPEG where the gallery finds it and shows it on the gallery button.
     */
    private final ImageReader.OnImageAvailableListener mOnImageAvailableListener = new ImageReader.OnImageAvailableListener() {
        @Override
        public void onImageAvailable(ImageReader reader) {
            // The reader holds at most two images, so each one is closed in the finally block;
            // otherwise later captures would have no free buffer.
            Image image = reader.acquireNextImage();
            try {
                // A JPEG image has one plane holding the whole compressed file, so its bytes are
                // written out unchanged.
                ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes);
                ContentValues values = new ContentValues();
                // Named from the current time in milliseconds, e.g. IMG_123.jpg for time 123.
                values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                // insert creates the gallery entry and returns its Uri, which the stream below
                // then fills.
                Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                OutputStream out = activity.getContentResolver().openOutputStream(uri);
                out.write(bytes);
                out.close();
                // The preview is shown only after the bytes are written and the stream is closed.
                imageView.setImageURI(uri);
            } catch (IOException e) {
                // A failed open or write is only logged; the image is still closed below.
                e.printStackTrace();
            } finally {
                image.close();
            }
        }
    };

    @Override
    public void openCamera(AutoFitTextureView textureView, int width, int height) {
        // Without the permission the screen asks for it; its result opens the camera again.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 identifies this request in the screen's permission result.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 1);
            return;
        }
        // Must run first: it sets mCameraId, mImageReader and mPreviewSize, which the open call
        // and the session then read.
        setUpCameraOutputs(textureView, width, height);
        CameraManager manager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        try {
            // The result arrives in mStateCallback on the main-thread handler.
            manager.openCamera(mCameraId, mStateCallback, mHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setUpCameraOutputs(AutoFitTextureView textureView, int width, int height) {
        CameraManager manager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        try {
            // The first camera reporting LENS_FACING_BACK wins; cameras with no facing or another
            // facing are skipped, and with none the fields keep their old values.
            for (String cameraId : manager.getCameraIdList()) {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (facing == null || facing != CameraCharacteristics.LENS_FACING_BACK) {
                    continue;
                }
                StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                Size largest = largest(map.getOutputSizes(ImageFormat.JPEG));
                // A buffer of two images lets a second still arrive while the first is still being
                // saved.
                mImageReader = ImageReader.newInstance(largest.getWidth(), largest.getHeight(), ImageFormat.JPEG, 2);
                mImageReader.setOnImageAvailableListener(mOnImageAvailableListener, mHandler);
                mPreviewSize = largest(map.getOutputSizes(SurfaceTexture.class));
                // The sensor is landscape; the screen shows it upright.
                textureView.setAspectRatio(mPreviewSize.getHeight(), mPreviewSize.getWidth());
                mCameraId = cameraId;
                return;
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the size with the most pixels, e.g. 1280x960 (1,228,800) over 640x480 (307,200). Only
     * a strictly larger area replaces the current choice, so on a tie the earlier size stays. The
     * products are taken as long so large sizes cannot overflow int. An empty array fails at
     * sizes[0].
     */
    private static Size largest(Size[] sizes) {
        Size largest = sizes[0];
        for (Size size : sizes) {
            if ((long) size.getWidth() * size.getHeight() > (long) largest.getWidth() * largest.getHeight()) {
                largest = size;
            }
        }
        return largest;
    }

    @Override
    public void createCameraPreviewSession() {
        try {
            SurfaceTexture texture = mTextureView.getSurfaceTexture();
            // Makes the camera deliver preview frames into the texture at mPreviewSize instead of
            // the view's size.
            texture.setDefaultBufferSize(mPreviewSize.getWidth(), mPreviewSize.getHeight());
            Surface surface = new Surface(texture);
            mPreviewRequestBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            mPreviewRequestBuilder.addTarget(surface);
            // Both surfaces are registered up front so the preview and still requests can each
            // target one of them without rebuilding the session.
            mCameraDevice.createCaptureSession(Arrays.asList(surface, mImageReader.getSurface()),
                    new CameraCaptureSession.StateCallback() {
                        @Override
                        public void onConfigured(CameraCaptureSession session) {
                            // The camera may have been closed while the session was being
                            // configured.
                            if (mCameraDevice == null) {
                                return;
                            }
                            mCaptureSession = session;
                            try {
                                mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE,
                                        CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                                // The repeating request keeps the preview running until the
                                // session closes; no per-frame callback is needed.
                                session.setRepeatingRequest(mPreviewRequestBuilder.build(), null, mHandler);
                            } catch (CameraAccessException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onConfigureFailed(CameraCaptureSession session) {
                        }
                    }, mHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void captureStillPicture() {
        try {
            // A separate builder leaves the preview request as it is; only the reader's surface is
            // targeted, so the result goes to mOnImageAvailableListener.
            CaptureRequest.Builder captureBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            captureBuilder.addTarget(mImageReader.getSurface());
            captureBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            // mCaptureSession is set only in onConfigured, so this needs a configured session.
            mCaptureSession.capture(captureBuilder.build(), null, mHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the session, the camera and the reader; safe to call again.
     */
    public void OnStop() {
        // Closed in this order: the session, then the device it runs on, then the reader whose
        // surface it used; nulling each field makes a repeat call do nothing.
        if (mCaptureSession != null) {
            mCaptureSession.close();
            mCaptureSession = null;
        }
        if (mCameraDevice != null) {
            mCameraDevice.close();
            mCameraDevice = null;
        }
        if (mImageReader != null) {
            mImageReader.close();
            mImageReader = null;
        }
    }
}
