/*
 * Abstract binding base pairing a spinner with two MarqueeTextView texts. Label, value, count,
 * selected, the spinner's item list and an ActionHandler filter are held in protected fields,
 * which subclasses set through the matching abstract setters.
 */
package org.linphone.databinding;

import android.view.View;

public abstract class SpinnerItemBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.Spinner spinner;
    public final org.linphone.views.MarqueeTextView firstText;
    public final org.linphone.views.MarqueeTextView secondText;
    protected java.lang.String label;
    protected java.lang.String value;
    /**
     * Count and selected are boxed types, so they are null until a setter provides a value.
     */
    protected java.lang.Integer count;
    protected Boolean selected;
    protected java.util.ArrayList<java.lang.String> items;
    protected org.linphone.activities.main.settings.ActionHandler filter;

    /**
     * The constructor takes the three views in the same order as the fields.
     */
    protected SpinnerItemBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
    ,android.widget.Spinner spinner
    ,org.linphone.views.MarqueeTextView firstText
    ,org.linphone.views.MarqueeTextView secondText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spinner = spinner;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public abstract void setLabel(java.lang.String label);
    public abstract void setValue(java.lang.String value);
    public abstract void setCount(java.lang.Integer count);
    public abstract void setSelected(Boolean selected);
    public abstract void setItems(java.util.ArrayList<java.lang.String> items);
    public abstract void setFilter(org.linphone.activities.main.settings.ActionHandler filter);
}
