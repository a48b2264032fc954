/*
 * Declares the abstract base for a call screen binding. It holds the mapped views handed in by a
 * subclass and three nullable view model fields that subclasses fill through the abstract setters.
 */
package org.linphone.databinding;

public abstract class CallActivityBinding2 extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final org.linphone.contact.BigContactAvatarView avatarView;
    @androidx.annotation.NonNull
    public final org.linphone.databinding.CallControlsBinding3 avatarInfo;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout bottomBar;
    @androidx.annotation.NonNull
    public final org.linphone.databinding.CallActivityBinding controlsBar;
    @androidx.annotation.NonNull
    public final android.view.View divider;
    @androidx.annotation.NonNull
    public final android.widget.ImageView menuButton;
    @androidx.annotation.NonNull
    public final android.widget.Chronometer timer;

    /**
     * Protected and nullable, these model fields stay null until a setter stores a value.
     */
    @androidx.annotation.Nullable
    protected org.linphone.activities.call.encryption.CallViewModel callViewModel;
    @androidx.annotation.Nullable
    protected org.linphone.activities.call.encryption.CallViewModel2 statsViewModel;
    @androidx.annotation.Nullable
    protected org.linphone.activities.call.encryption.CallVideoViewModel videoViewModel;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout activeCallLayout;
    /**
     * Parameters map to fields by position, not by name: rootLayout becomes activeCallLayout,
     * chronometer becomes timer, bigContactAvatar becomes avatarView and statusIcon becomes
     * menuButton.
     */
    protected CallActivityBinding2(@androidx.annotation.Nullable java.lang.Object bindingComponent, @androidx.annotation.NonNull android.view.View root, int localFieldCount
        , android.widget.LinearLayout rootLayout, android.widget.Chronometer chronometer, org.linphone.contact.BigContactAvatarView bigContactAvatar, org.linphone.databinding.CallControlsBinding3 avatarInfo, android.widget.LinearLayout bottomBar, org.linphone.databinding.CallActivityBinding controlsBar, android.widget.ImageView statusIcon, android.view.View divider
    ) {
        // localFieldCount is forwarded so the base class sizes its table of observed fields for
        // the concrete subclass.
        super(bindingComponent, root, localFieldCount);
        this.activeCallLayout = rootLayout;
        this.timer = chronometer;
        this.avatarView = bigContactAvatar;
        this.avatarInfo = avatarInfo;
        this.bottomBar = bottomBar;
        this.controlsBar = controlsBar;
        this.menuButton = statusIcon;
        this.divider = divider;
    }
    /**
     * The three setters pair with the three protected fields: video to videoViewModel, stats to
     * statsViewModel and call to callViewModel.
     */
    public abstract void setVideoViewModel(@androidx.annotation.Nullable org.linphone.activities.call.encryption.CallVideoViewModel videoViewModel);
    public abstract void setStatsViewModel(@androidx.annotation.Nullable org.linphone.activities.call.encryption.CallViewModel2 StatsViewModel);
    public abstract void setCallViewModel(@androidx.annotation.Nullable org.linphone.activities.call.encryption.CallViewModel CallViewModel);

}
