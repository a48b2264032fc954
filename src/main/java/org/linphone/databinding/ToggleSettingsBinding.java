package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Six texts, each with an optional listener; four of them can also be hidden. Setter names do not
 * follow view order. Bits: 1 fifthText click, 2 fifthText visibility, 4 thirdText click, 8
 * firstText visibility, 16 fourthText click, 32 secondText visibility, 64 sixthText click, 128
 * firstText click, 256 secondText click, 512 fourthText visibility, 1024 full invalidate.
 */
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
        // 7 mapped views: the root at 0 and the six texts at 1 to 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ToggleSettingsBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        // No observed fields, so onFieldChange always returns false.
        super(bindingComponent, view, 0);
        LinearLayout linearLayout = (LinearLayout) os[0];
        this.root = linearLayout;
        linearLayout.setTag(null);
        TextView textView = (TextView) os[1];
        this.firstText = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) os[2];
        this.secondText = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) os[3];
        this.thirdText = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) os[4];
        this.fourthText = textView4;
        textView4.setTag(null);
        TextView textView5 = (TextView) os[5];
        this.fifthText = textView5;
        textView5.setTag(null);
        TextView textView6 = (TextView) os[6];
        this.sixthText = textView6;
        textView6.setTag(null);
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
            // Bit 1024 is part of every mask tested in executeBindings, so a full invalidate
            // reapplies all six views.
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
        this.addListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setFirstVisible(Boolean bool) {
        this.activeFlag = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setFourthClickListener(View.OnClickListener onClickListener) {
        this.saveListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public void setSecondVisible(Boolean bool) {
        this.selectedFlag = bool;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public void setFifthClickListener(View.OnClickListener onClickListener) {
        this.refreshListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public void setSecondClickListener(View.OnClickListener onClickListener) {
        this.editListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    public void setThirdClickListener(View.OnClickListener onClickListener) {
        this.deleteListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    public void setSixthVisible(Boolean bool) {
        this.editableFlag = bool;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    public void setSixthClickListener(View.OnClickListener onClickListener) {
        this.backListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    public void setThirdVisible(Boolean bool) {
        this.visibleFlag = bool;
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
            // The bits are cleared under the lock, so a setter running during binding triggers
            // another pass.
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener5 = this.addListener;
        Boolean bool4 = this.activeFlag;
        View.OnClickListener onClickListener6 = this.editListener;
        Boolean bool5 = this.visibleFlag;
        View.OnClickListener onClickListener7 = this.deleteListener;
        Boolean bool6 = this.selectedFlag;
        View.OnClickListener onClickListener8 = this.refreshListener;
        View.OnClickListener onClickListener9 = this.backListener;
        View.OnClickListener onClickListener10 = this.saveListener;
        Boolean bool7 = this.editableFlag;
        int i;
        int i4;
        int i5;
        // i6 stays 0 (VISIBLE) unless the editable flag is true.
        int i6 = 0;
        // A true flag hides the matching view
        if ((j & 1026) != 0) {
            // A null flag unboxes to false, so the view stays visible.
            boolean R = ViewDataBinding.safeUnbox(bool4);
            if ((j & 1026) != 0) {
                j |= R ? 262144L : 131072L;
            }
            if (R) {
                i = 8;
            } else {
                i = 0;
            }
        } else {
            i = 0;
        }
        // 1032 = 1024|8: a new visibleFlag or a full invalidate.
        if ((j & 1032) != 0) {
            boolean R2 = ViewDataBinding.safeUnbox(bool5);
            if ((j & 1032) != 0) {
                j |= R2 ? 4096L : 2048L;
            }
            if (R2) {
                i4 = 8;
            } else {
                i4 = 0;
            }
        } else {
            i4 = 0;
        }
        if ((j & 1056) != 0) {
            boolean R3 = ViewDataBinding.safeUnbox(bool6);
            if ((j & 1056) != 0) {
                j |= R3 ? 16384L : 8192L;
            }
            if (R3) {
                i5 = 8;
            } else {
                i5 = 0;
            }
        } else {
            i5 = 0;
        }
        // 1536 = 1024|512: a new editableFlag or a full invalidate.
        if ((j & 1536) != 0) {
            boolean R4 = ViewDataBinding.safeUnbox(bool7);
            if ((j & 1536) != 0) {
                j |= R4 ? 65536L : 32768L;
            }
            if (R4) {
                i6 = 8;
            }
        }
        if ((j & 1032) != 0) {
            this.firstText.setVisibility(i4);
        }
        // 1152 = 1024|128: a new back listener lands on firstText.
        if ((j & 1152) != 0) {
            this.firstText.setOnClickListener(onClickListener9);
        }
        if ((j & 1056) != 0) {
            this.secondText.setVisibility(i5);
        }
        if ((j & 1280) != 0) {
            this.secondText.setOnClickListener(onClickListener10);
        }
        if ((j & 1028) != 0) {
            this.thirdText.setOnClickListener(onClickListener6);
        }
        if ((j & 1536) != 0) {
            this.fourthText.setVisibility(i6);
        }
        if ((j & 1040) != 0) {
            this.fourthText.setOnClickListener(onClickListener7);
        }
        // For example, activeFlag true gives i=8, which hides fifthText.
        if ((j & 1026) != 0) {
            this.fifthText.setVisibility(i);
        }
        if ((j & 1025) != 0) {
            this.fifthText.setOnClickListener(onClickListener5);
        }
        if ((j & 1088) != 0) {
            this.sixthText.setOnClickListener(onClickListener8);
        }
    }
}
