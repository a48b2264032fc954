/*
 * Declares an abstract binding base for a list row. It exposes two mapped views and keeps a click
 * handler and a ChatRoomDevicesViewModel, which a concrete subclass sets through the abstract
 * setters.
 */
package org.linphone.databinding;

public abstract class MainListItemBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.ImageView avatarImage;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout contentLayout;

    /**
     * Both protected fields start as null until their setters store a value.
     */
    @androidx.annotation.Nullable
    protected android.view.View.OnClickListener clickHandler;
    @androidx.annotation.Nullable
    protected org.linphone.activities.main.chat.security.ChatRoomDevicesViewModel itemViewModel;
    /**
     * The two views arrive already mapped from the layout and are stored as public final fields.
     */
    protected MainListItemBinding(@androidx.annotation.Nullable java.lang.Object bindingComponent, @androidx.annotation.NonNull android.view.View root, int localFieldCount
        , android.widget.ImageView avatarImage, android.widget.LinearLayout contentLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
    }
    public abstract void setClickHandler(@androidx.annotation.Nullable android.view.View.OnClickListener ClickHandler);
    public abstract void setItemViewModel(@androidx.annotation.Nullable org.linphone.activities.main.chat.security.ChatRoomDevicesViewModel ItemViewModel);

}
