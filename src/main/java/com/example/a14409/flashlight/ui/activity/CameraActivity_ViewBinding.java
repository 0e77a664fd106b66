/*
 * Binds CameraActivity's views and click handlers from a root view, and later undoes that binding.
 * Each required view is looked up by id and cast to its field type, and a missing view or a wrong
 * type fails at once. All three buttons send clicks to onViewClicked through a debouncing
 * listener, which drops rapid repeated clicks. The button views are kept in fields so that unbind
 * can detach their listeners and clear the references.
 */
package com.example.a14409.flashlight.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.flashlight.R;
import com.example.a14409.flashlight.ui.view.AutoFitTextureView;

public class CameraActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CameraActivity target;

  private View imageCameraView;

  private View captureView;

  private View finishView;

  public CameraActivity_ViewBinding(CameraActivity target) {
    // With no root view given, the views are looked up from the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CameraActivity_ViewBinding(final CameraActivity target, View source) {
    this.target = target;

    View view;
    // Only the texture has no click handler, so its view is not kept for unbind.
    target.textureView = Utils.findRequiredViewAsType(source, R.id.texture, "field 'textureView'", AutoFitTextureView.class);
    view = Utils.findRequiredView(source, R.id.image_camera, "field 'imageCamera' and method 'onViewClicked'");
    target.imageCamera = Utils.castView(view, R.id.image_camera, "field 'imageCamera'", ImageView.class);
    imageCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.capture, "field 'capture' and method 'onViewClicked'");
    target.capture = Utils.castView(view, R.id.capture, "field 'capture'", ImageButton.class);
    captureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageButton.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CameraActivity target = this.target;
    // Calling unbind twice throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textureView = null;
    target.imageCamera = null;
    target.capture = null;
    target.finish = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    imageCameraView.setOnClickListener(null);
    imageCameraView = null;
    captureView.setOnClickListener(null);
    captureView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
