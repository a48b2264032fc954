/*
 * Binds a column of six TextViews to six click listeners and four hide flags, all held in fields
 * of the superclass. Each setter stores its value, raises its own mDirtyFlags bit (1 through 512)
 * under the instance lock, notifies its variable id and requests a rebind. invalidateAll raises
 * bit 1024, which every mask in executeBindings includes. executeBindings snapshots and clears the
 * bits, turns each hide flag into GONE or VISIBLE, then writes only the views whose bits were
 * raised. The pairing is crossed: the first listener goes to fifthText, the fourth to secondText,
 * and thirdHidden controls firstText.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToggleSettingsBinding extends ListenerFlagsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    private final LinearLayout root;
    private final TextView firstText;
    private final TextView secondText;
    private final TextView thirdText;
    private final TextView fourthText;
    private final TextView fifthText;
    private final TextView sixthText;

    public ToggleSettingsBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots: index 0 is the root, and 1 through 6 are the six text views in order.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ToggleSettingsBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, view, 0);
        this.root = (LinearLayout) os[0];
        this.root.setTag(null);
        this.firstText = (TextView) os[1];
        this.firstText.setTag(null);
        this.secondText = (TextView) os[2];
        this.secondText.setTag(null);
        this.thirdText = (TextView) os[3];
        this.thirdText.setTag(null);
        this.fourthText = (TextView) os[4];
        this.fourthText.setTag(null);
        this.fifthText = (TextView) os[5];
        this.fifthText.setTag(null);
        this.sixthText = (TextView) os[6];
        this.sixthText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1024 sits above the ten setter bits, so a full refresh is distinct from any
            // single variable change.
            this.mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Maps the variable ids to setters, in no numeric order; an id outside the ten listed
        // returns false.
        if (5 == i) {
            setFirstClickListener((View.OnClickListener) obj);
        } else if (6 == i) {
            setFirstVisible((Boolean) obj);
        } else if (41 == i) {
            setSecondClickListener((View.OnClickListener) obj);
        } else if (83 == i) {
            setThirdVisible((Boolean) obj);
        } else if (50 == i) {
            setThirdClickListener((View.OnClickListener) obj);
        } else if (30 == i) {
            setSecondVisible((Boolean) obj);
        } else if (34 == i) {
            setFifthClickListener((View.OnClickListener) obj);
        } else if (82 == i) {
            setSixthClickListener((View.OnClickListener) obj);
        } else if (29 == i) {
            setFourthClickListener((View.OnClickListener) obj);
        } else if (51 != i) {
            return false;
        } else {
            setSixthVisible((Boolean) obj);
        }
        return true;
    }

    public void setFirstClickListener(View.OnClickListener onClickListener) {
        this.firstClickListener = onClickListener;
        synchronized (this) {
            // Bit 1 joins 1024 in mask 1025, which puts this listener on fifthText.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setFirstVisible(Boolean bool) {
        // The value is stored in firstHidden, so true hides; bit 2, through mask 1026, applies it
        // to fifthText.
        this.firstHidden = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setFourthClickListener(View.OnClickListener onClickListener) {
        this.fourthClickListener = onClickListener;
        synchronized (this) {
            // Bit 256 joins 1024 in mask 1280, which puts this listener on secondText.
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public void setSecondVisible(Boolean bool) {
        // Stored as secondHidden; bit 32, through mask 1056, makes true hide secondText.
        this.secondHidden = bool;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public void setFifthClickListener(View.OnClickListener onClickListener) {
        this.fifthClickListener = onClickListener;
        synchronized (this) {
            // Bit 64 joins 1024 in mask 1088, which puts this listener on sixthText.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public void setSecondClickListener(View.OnClickListener onClickListener) {
        this.secondClickListener = onClickListener;
        synchronized (this) {
            // Bit 4 joins 1024 in mask 1028, which puts this listener on thirdText.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    public void setThirdClickListener(View.OnClickListener onClickListener) {
        this.thirdClickListener = onClickListener;
        synchronized (this) {
            // Bit 16 joins 1024 in mask 1040, which puts this listener on fourthText.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    public void setSixthVisible(Boolean bool) {
        // Stored as sixthHidden; bit 512, through mask 1536, makes true hide fourthText.
        this.sixthHidden = bool;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    public void setSixthClickListener(View.OnClickListener onClickListener) {
        this.sixthClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    public void setThirdVisible(Boolean bool) {
        // Stored as thirdHidden; bit 8 together with 1024 makes true hide firstText.
        this.thirdHidden = bool;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Clearing under the lock means a setter running mid-pass raises its bit again for a
            // later pass rather than being dropped.
            this.mDirtyFlags = 0;
        }
        View.OnClickListener firstClickListener = this.firstClickListener;
        Boolean firstHidden = this.firstHidden;
        View.OnClickListener secondClickListener = this.secondClickListener;
        Boolean thirdHidden = this.thirdHidden;
        View.OnClickListener thirdClickListener = this.thirdClickListener;
        Boolean secondHidden = this.secondHidden;
        View.OnClickListener fifthClickListener = this.fifthClickListener;
        View.OnClickListener sixthClickListener = this.sixthClickListener;
        View.OnClickListener fourthClickListener = this.fourthClickListener;
        Boolean sixthHidden = this.sixthHidden;
        int fifthTextVisibility;
        int firstTextVisibility;
        int secondTextVisibility;
        // fourthTextVisibility stays VISIBLE unless sixthHidden is true.
        int fourthTextVisibility = View.VISIBLE;
        // A true flag hides the matching view
        if ((j & 1026) != 0) {
            // safeUnbox maps a null flag to false, so an unset or null flag leaves the view
            // VISIBLE.
            boolean firstHide = ViewDataBinding.safeUnbox(firstHidden);
            if ((j & 1026) != 0) {
                j |= firstHide ? 262144L : 131072L;
            }
            if (firstHide) {
                fifthTextVisibility = View.GONE;
            } else {
                fifthTextVisibility = View.VISIBLE;
            }
        } else {
            fifthTextVisibility = View.VISIBLE;
        }
        // 1032 = 1024|8: a new thirdHidden or a full invalidate.
        if ((j & 1032) != 0) {
            // thirdHidden true gives GONE (8) for firstText; false or null gives VISIBLE (0).
            boolean thirdHide = ViewDataBinding.safeUnbox(thirdHidden);
            if ((j & 1032) != 0) {
                j |= thirdHide ? 4096L : 2048L;
            }
            if (thirdHide) {
                firstTextVisibility = View.GONE;
            } else {
                firstTextVisibility = View.VISIBLE;
            }
        } else {
            firstTextVisibility = View.VISIBLE;
        }
        if ((j & 1056) != 0) {
            // secondHidden is the only flag that controls its like-numbered view, secondText.
            boolean secondHide = ViewDataBinding.safeUnbox(secondHidden);
            if ((j & 1056) != 0) {
                j |= secondHide ? 16384L : 8192L;
            }
            if (secondHide) {
                secondTextVisibility = View.GONE;
            } else {
                secondTextVisibility = View.VISIBLE;
            }
        } else {
            secondTextVisibility = View.VISIBLE;
        }
        // 1536 = 1024|512: a new sixthHidden or a full invalidate.
        if ((j & 1536) != 0) {
            // Unlike the other three flags, a false value here assigns nothing and leaves the
            // VISIBLE default in place.
            boolean sixthHide = ViewDataBinding.safeUnbox(sixthHidden);
            if ((j & 1536) != 0) {
                j |= sixthHide ? 65536L : 32768L;
            }
            if (sixthHide) {
                fourthTextVisibility = View.GONE;
            }
        }
        if ((j & 1032) != 0) {
            // Visibility is written only for firstText, secondText, fourthText and fifthText;
            // thirdText and sixthText keep the visibility the layout gives them.
            this.firstText.setVisibility(firstTextVisibility);
        }
        // 1152 = 1024|128: a new sixth click listener lands on firstText.
        if ((j & 1152) != 0) {
            this.firstText.setOnClickListener(sixthClickListener);
        }
        if ((j & 1056) != 0) {
            this.secondText.setVisibility(secondTextVisibility);
        }
        if ((j & 1280) != 0) {
            // Listeners are set even when null, so a null value replaces the listener set earlier
            // on that view.
            this.secondText.setOnClickListener(fourthClickListener);
        }
        if ((j & 1028) != 0) {
            this.thirdText.setOnClickListener(secondClickListener);
        }
        if ((j & 1536) != 0) {
            this.fourthText.setVisibility(fourthTextVisibility);
        }
        if ((j & 1040) != 0) {
            this.fourthText.setOnClickListener(thirdClickListener);
        }
        // For example, firstHidden true gives fifthTextVisibility GONE, which hides fifthText.
        if ((j & 1026) != 0) {
            this.fifthText.setVisibility(fifthTextVisibility);
        }
        if ((j & 1025) != 0) {
            // Example: after setFirstClickListener alone, j is 1, and 1 & 1025 is the only nonzero
            // mask, so this is the only view write in that pass.
            this.fifthText.setOnClickListener(firstClickListener);
        }
        if ((j & 1088) != 0) {
            // A full pass, with j equal to 1024, matches every mask, so all ten values are applied
            // at once.
            this.sixthText.setOnClickListener(fifthClickListener);
        }
    }
}
