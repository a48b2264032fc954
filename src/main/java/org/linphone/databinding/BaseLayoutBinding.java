/*
 * Holds final references to thirteen views that a subclass passes in once through the constructor.
 * It also keeps nullable slots for four click listeners and a CallViewModel. The abstract setters
 * leave it to the concrete binding how those values reach the views. titleAlpha turns an enabled
 * flag into the title view's opacity by reading the current theme.
 */
package org.linphone.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import org.linphone.activities.main.dialer.viewmodels.CallViewModel;
import org.linphone.mediastream.video.capture.CaptureTextureView;

public abstract class BaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout toolsLayout;

  @NonNull
  public final FlexboxLayout tagsLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final RelativeLayout listLayout;

  @NonNull
  public final CaptureTextureView previewView;

  /**
   * Takes every view already found by the subclass, so none of the view fields changes afterwards.
   * _localFieldCount goes on to ViewDataBinding unchanged, along with the binding component and
   * root.
   */
  protected BaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, RelativeLayout headerLayout, LinearLayout footerLayout,
      TextView titleView, RelativeLayout contentLayout, LinearLayout toolsLayout,
      FlexboxLayout tagsLayout, ImageView iconView, RelativeLayout bottomLayout,
      ProgressBar progressBar, EditText searchField, RelativeLayout listLayout,
      CaptureTextureView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.titleView = titleView;
    this.contentLayout = contentLayout;
    this.toolsLayout = toolsLayout;
    this.tagsLayout = tagsLayout;
    this.iconView = iconView;
    this.bottomLayout = bottomLayout;
    this.progressBar = progressBar;
    this.searchField = searchField;
    this.listLayout = listLayout;
    this.previewView = previewView;
  }

  /** The title's opacity: whole while it is enabled, the theme's disabled alpha while not. */
  protected float titleAlpha(boolean enabled) {
    if (enabled) {
      return 1f;
    }
    // A fresh TypedValue receives the resolved attribute, and passing true lets resolveAttribute
    // follow references to the final value.
    android.util.TypedValue value = new android.util.TypedValue();
    boolean resolved = titleView.getContext().getTheme().resolveAttribute(android.R.attr.disabledAlpha, value, true);
    // If the theme does not define disabledAlpha, the disabled title stays fully opaque. Example:
    // enabled false with a theme resolving the attribute to 0.5 returns 0.5; with no such
    // attribute it returns 1.
    return resolved ? value.getFloat() : 1f;
  }

  /**
   * The four listener setters and setViewModel are left to the concrete binding, and the
   * annotations permit null for each of them.
   */
  public abstract void setOnBackClickListener(@Nullable OnClickListener onBackClickListener);

  public abstract void setOnAddClickListener(@Nullable OnClickListener onAddClickListener);

  public abstract void setOnSendClickListener(@Nullable OnClickListener onSendClickListener);

  public abstract void setOnCancelClickListener(@Nullable OnClickListener onCancelClickListener);

  public abstract void setViewModel(@Nullable CallViewModel viewModel);

  /**
   * Backing fields for those setters; each starts out null, so any code reading them must allow
   * for that.
   */
  @Nullable
  protected OnClickListener onBackClickListener;
  @Nullable
  protected OnClickListener onAddClickListener;
  @Nullable
  protected OnClickListener onSendClickListener;
  @Nullable
  protected OnClickListener onCancelClickListener;
  @Nullable
  protected CallViewModel viewModel;
}
