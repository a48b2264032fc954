/*
 * Declares an abstract binding base that holds three nullable integer values. A concrete subclass
 * receives them through the three abstract setters and uses them when binding.
 */
package org.linphone.databinding;

public abstract class CounterBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.Nullable
    protected java.lang.Integer mFirstValue;
    @androidx.annotation.Nullable
    protected java.lang.Integer mSecondValue;
    @androidx.annotation.Nullable
    protected java.lang.Integer mThirdValue;

    /**
     * Maps no views of its own; only the observed field count is forwarded to the base class.
     */
    protected CounterBinding(@androidx.annotation.Nullable java.lang.Object bindingComponent, @androidx.annotation.NonNull android.view.View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setFirstValue(@androidx.annotation.Nullable Integer FirstValue);
    public abstract void setSecondValue(@androidx.annotation.Nullable Integer SecondValue);
    public abstract void setThirdValue(@androidx.annotation.Nullable Integer ThirdValue);

}
