/*
 * Holds typed references to the views of a layout with three fragment containers, a camera capture
 * texture view, a preview texture view and a drawer, plus two bindable variables: a touch listener
 * and an action handler. The view fields are final and set once by the constructor, while the
 * variables change only through the abstract setters that a concrete subclass must implement.
 */
package org.linphone.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import org.linphone.mediastream.video.capture.CaptureTextureView;

public abstract class CallVideoBinding extends ViewDataBinding {
  public final FragmentContainerView fragmentContainer;
  public final CaptureTextureView cameraView;
  public final TextureView previewView;
  public final RelativeLayout layout;
  public final FragmentContainerView sideFragmentContainer;
  public final DrawerLayout drawerLayout;
  public final FragmentContainerView menuFragmentContainer;
  protected View.OnTouchListener mTouchListener;
  protected org.linphone.activities.call.encryption.CallActionHandler mViewModel;
  /**
   * Passes the binding component, root view and local field count on to ViewDataBinding, then
   * stores each view reference as given.
   */
  protected CallVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, CaptureTextureView cameraView,
      TextureView previewView, RelativeLayout layout, FragmentContainerView sideFragmentContainer,
      DrawerLayout drawerLayout, FragmentContainerView menuFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.cameraView = cameraView;
    this.previewView = previewView;
    this.layout = layout;
    this.sideFragmentContainer = sideFragmentContainer;
    this.drawerLayout = drawerLayout;
    this.menuFragmentContainer = menuFragmentContainer;
  }
  public abstract void setTouchListener(View.OnTouchListener touchListener);
  public abstract void setViewModel(org.linphone.activities.call.encryption.CallActionHandler viewModel);
}
