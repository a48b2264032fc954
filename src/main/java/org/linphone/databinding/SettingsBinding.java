/*
 * Holds typed references to a switch, a text input with its layout and two marquee text views. It
 * also has protected fields for a title, subtitle, hint, value and label, enabled and visible
 * flags, and an action handler. No setters are declared here, so subclasses write the variable
 * fields, and the boxed Boolean fields may hold null as well as true or false.
 */
package org.linphone.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.linphone.views.MarqueeTextView;

public abstract class SettingsBinding extends ViewDataBinding {
  public final SwitchMaterial switchView;
  public final TextInputEditText inputEdit;
  public final TextInputLayout inputLayout;
  public final MarqueeTextView titleView;
  public final MarqueeTextView subtitleView;
  protected String title;
  protected String subtitle;
  protected String hint;
  protected String value;
  protected String label;
  protected Boolean enabled;
  protected Boolean visible;
  protected org.linphone.activities.main.settings.ActionHandler viewModel;
  /**
   * Passes setup to ViewDataBinding and stores the five view references.
   */
  protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial switchView, TextInputEditText inputEdit, TextInputLayout inputLayout,
      MarqueeTextView titleView, MarqueeTextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchView = switchView;
    this.inputEdit = inputEdit;
    this.inputLayout = inputLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
