/*
 * Abstract binding for a text input row that keeps an icon, a Material TextInputEditText and its
 * TextInputLayout from the subclass constructor. It stores label, hint and error strings, an
 * enabled flag, an input type and an ActionHandler in protected fields, each with an abstract
 * setter for the subclass to implement.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.linphone.activities.main.settings.ActionHandler;

public abstract class TextInputFormBinding extends ViewDataBinding {
    // views
    public final ImageView icon;
    public final TextInputEditText editText;
    public final TextInputLayout inputLayout;
    // variables
    protected String labelText;
    /**
     * The boxed Boolean and Integer allow null, so a subclass setter may receive no value as well
     * as true, false or an input type.
     */
    protected Boolean enabled;
    protected String hintText;
    protected String errorText;
    protected Integer inputType;
    protected ActionHandler formViewModel;

    protected TextInputFormBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView icon,
            TextInputEditText editText,
            TextInputLayout inputLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.editText = editText;
        this.inputLayout = inputLayout;
    }

    public abstract void setLabelText(String labelText);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setInputType(Integer inputType);

    public abstract void setFormViewModel(ActionHandler viewModel);

    public abstract void setHintText(String hintText);

    public abstract void setErrorText(String errorText);
}
