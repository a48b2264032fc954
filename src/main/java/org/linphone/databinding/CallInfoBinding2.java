/*
 * Declares an abstract binding base with one nullable model field, detailsView, set through
 * setCallInfoViewModel. It maps no views of its own.
 */
package org.linphone.databinding;

public abstract class CallInfoBinding2 extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.Nullable
    protected org.linphone.activities.call.encryption.CallInfoViewModel detailsView;

    protected CallInfoBinding2(@androidx.annotation.Nullable java.lang.Object bindingComponent, @androidx.annotation.NonNull android.view.View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setCallInfoViewModel(@androidx.annotation.Nullable org.linphone.activities.call.encryption.CallInfoViewModel CallInfoViewModel);

}
