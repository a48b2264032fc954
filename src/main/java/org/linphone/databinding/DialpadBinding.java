/*
 * Wires a twelve-key dial pad so that taps and long presses reach a CallStatus item view model as
 * key characters. The constructor takes the views found by mapBindings and builds one click and
 * one long-click listener per key, each carrying its own integer id. executeBindings attaches them
 * on the first full rebind. When a key is used, the listener calls back into handleClick or
 * handleLongClick with that id, and a switch turns the id into a character. The handlers read the
 * current itemViewModel at event time and do nothing when it is null.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import org.linphone.activities.main.dialer.CallStatus;
import org.linphone.listeners.ClickListener;
import org.linphone.listeners.LongClickListener;

/**
 * Acts as its own click and long-click handler, so each listener only needs this binding plus an
 * id to route an event back to the right key.
 */
public class DialpadBinding extends TagsLayoutBinding implements LongClickListener.LongClickHandler, ClickListener.ClickHandler {
    /**
     * Both are null, so mapBindings is told there are no included layouts and no views located by
     * id alone; every view comes from its position in the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * One field per key, filled from bindings indexes 1 to 12: digits one to nine at 1 to 9, star
     * at 10, zero at 11, hash at 12.
     */
    private final ImageView buttonEight;

    private final ImageView buttonFive;

    private final ImageView buttonFour;

    private final ImageView buttonHash;

    private final ImageView buttonNine;

    private final ImageView buttonOne;
    private final ImageView buttonSeven;
    private final ImageView buttonSix;
    private final ImageView buttonStar;
    private final ImageView buttonThree;
    private final ImageView buttonTwo;
    private final ImageView buttonZero;
    /**
     * Long-click listeners carry even ids 2 to 24, and each key's long-click id is its click id
     * plus one. For example, key eight clicks with 15 and long-clicks with 16.
     */
    private final View.OnLongClickListener eightLongClickListener;
    private final View.OnLongClickListener fiveLongClickListener;
    private final View.OnLongClickListener fourLongClickListener;
    private final View.OnLongClickListener hashLongClickListener;
    private final View.OnLongClickListener nineLongClickListener;
    private final View.OnLongClickListener oneLongClickListener;
    private final View.OnLongClickListener sevenLongClickListener;
    private final View.OnLongClickListener sixLongClickListener;
    private final View.OnLongClickListener starLongClickListener;
    private final View.OnLongClickListener threeLongClickListener;
    private final View.OnLongClickListener twoLongClickListener;
    private final View.OnLongClickListener zeroLongClickListener;
    /**
     * Click listeners carry odd ids 1 to 23 in key order one to nine, then star, zero and hash.
     */
    private final View.OnClickListener eightClickListener;
    private final View.OnClickListener fiveClickListener;
    private final View.OnClickListener fourClickListener;
    private final View.OnClickListener hashClickListener;
    private final View.OnClickListener nineClickListener;
    private final View.OnClickListener oneClickListener;
    private final View.OnClickListener sevenClickListener;
    private final View.OnClickListener sixClickListener;
    private final View.OnClickListener starClickListener;
    private final View.OnClickListener threeClickListener;
    private final View.OnClickListener twoClickListener;
    private final View.OnClickListener zeroClickListener;
    // Bit 1: item view model changed, bit 2: full rebind requested.
    private long mDirtyFlags;

    /**
     * Asks mapBindings for 13 views: index 0 is the FlexboxLayout container, and indexes 1 to 12
     * are the keys.
     */
    public DialpadBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DialpadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the container up as the layout held by TagsLayoutBinding. The 0 means this
        // binding watches no observable fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0, (FlexboxLayout) bindings[0]);
        // This value never reaches a rebind, because invalidateAll at the end of the constructor
        // overwrites it with 2.
        this.mDirtyFlags = -1;
        // Each view's tag is cleared once the view is stored in its field.
        this.buttonOne = (ImageView) bindings[1];
        this.buttonOne.setTag(null);
        this.buttonStar = (ImageView) bindings[10];
        this.buttonStar.setTag(null);
        this.buttonZero = (ImageView) bindings[11];
        this.buttonZero.setTag(null);
        this.buttonHash = (ImageView) bindings[12];
        this.buttonHash.setTag(null);
        this.buttonTwo = (ImageView) bindings[2];
        this.buttonTwo.setTag(null);
        this.buttonThree = (ImageView) bindings[3];
        this.buttonThree.setTag(null);
        this.buttonFour = (ImageView) bindings[4];
        this.buttonFour.setTag(null);
        this.buttonFive = (ImageView) bindings[5];
        this.buttonFive.setTag(null);
        this.buttonSix = (ImageView) bindings[6];
        this.buttonSix.setTag(null);
        this.buttonSeven = (ImageView) bindings[7];
        this.buttonSeven.setTag(null);
        this.buttonEight = (ImageView) bindings[8];
        this.buttonEight.setTag(null);
        this.buttonNine = (ImageView) bindings[9];
        this.buttonNine.setTag(null);
        // tagsLayout is the inherited field set from bindings[0] by the super call.
        this.tagsLayout.setTag(null);
        setRootTag(root);
        // The numbers here must match the case labels in handleClick and handleLongClick. A
        // mismatch would send a key's events to another key's character, or to no case at all.
        this.eightClickListener = new ClickListener(this, 15);
        this.fiveClickListener = new ClickListener(this, 9);
        this.fourClickListener = new ClickListener(this, 7);
        this.hashClickListener = new ClickListener(this, 23);
        this.nineClickListener = new ClickListener(this, 17);
        this.oneClickListener = new ClickListener(this, 1);
        this.sevenClickListener = new ClickListener(this, 13);
        this.sixClickListener = new ClickListener(this, 11);
        this.starClickListener = new ClickListener(this, 19);
        this.threeClickListener = new ClickListener(this, 5);
        this.twoClickListener = new ClickListener(this, 3);
        this.zeroClickListener = new ClickListener(this, 21);
        // Long-click listeners are built here but stay detached until executeBindings runs with
        // the full-rebind bit set.
        this.eightLongClickListener = new LongClickListener(this, 16);
        this.fiveLongClickListener = new LongClickListener(this, 10);
        this.fourLongClickListener = new LongClickListener(this, 8);
        this.hashLongClickListener = new LongClickListener(this, 24);
        this.nineLongClickListener = new LongClickListener(this, 18);
        this.oneLongClickListener = new LongClickListener(this, 2);
        this.sevenLongClickListener = new LongClickListener(this, 14);
        this.sixLongClickListener = new LongClickListener(this, 12);
        this.starLongClickListener = new LongClickListener(this, 20);
        this.threeLongClickListener = new LongClickListener(this, 6);
        this.twoLongClickListener = new LongClickListener(this, 4);
        this.zeroLongClickListener = new LongClickListener(this, 22);
        // Sets the full-rebind flag so that the first executeBindings attaches all 24 listeners.
        invalidateAll();
    }

    /**
     * Reports pending work while any dirty bit is set. The read is under the same lock that
     * executeBindings uses to clear the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces any existing flags with the full-rebind bit alone, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Only variable id 56 is accepted, and its value is cast to CallStatus; an object of another
     * type would throw ClassCastException. Any other id returns false without touching state.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (56 != variableId) {
            return false;
        }
        setItemViewModel((CallStatus) variable);
        return variableSet;
    }

    /**
     * Stores the new model and marks bit 1 dirty. executeBindings only acts on bit 2, so listeners
     * are not reattached. They need no reattaching, because the handlers read this.itemViewModel
     * when each event arrives.
     */
    @Override
    public void setItemViewModel(CallStatus ItemViewModel) {
        this.itemViewModel = ItemViewModel;
        synchronized (this) {
            // The flag update is made under the lock so it cannot be lost while executeBindings is
            // reading and clearing the flags.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * The return value is Android's consumed flag for the long press. It is whatever
     * onKeyLongClick returns, or false when there is no model or the id is not an even key id.
     */
    @Override
    public final boolean handleLongClick(int sourceViewId, View callbackArg_0) {
        boolean z;
        CallStatus callStatus;
        boolean z2 = false;
        CallStatus itemViewModel2;
        // Each case copies the field into a local first, so the null check and the call use the
        // same reference even if the model is replaced in between.
        switch (sourceViewId) {
            // Id 2 is key one's long-click listener, so this forwards '1'. A null model yields
            // false, which leaves the long press unconsumed.
            case 2:
                itemViewModel2 = this.itemViewModel;
                if (itemViewModel2 == null) {
                    z2 = true;
                }
                if (!z2) {
                    return itemViewModel2.onKeyLongClick('1');
                }
                return false;
            case 4:
                itemViewModel2 = this.itemViewModel;
                if (itemViewModel2 == null) {
                    z2 = true;
                }
                if (!z2) {
                    return itemViewModel2.onKeyLongClick('2');
                }
                return false;
            case 6:
                itemViewModel2 = this.itemViewModel;
                if (itemViewModel2 == null) {
                    z2 = true;
                }
                if (!z2) {
                    return itemViewModel2.onKeyLongClick('3');
                }
                return false;
            case 8:
                itemViewModel2 = this.itemViewModel;
                if (itemViewModel2 == null) {
                    z2 = true;
                }
                if (!z2) {
                    return itemViewModel2.onKeyLongClick('4');
                }
                return false;
            case 10:
                itemViewModel2 = this.itemViewModel;
                if (itemViewModel2 == null) {
                    z2 = true;
                }
                if (!z2) {
                    return itemViewModel2.onKeyLongClick('5');
                }
                return false;
            case 12:
                itemViewModel2 = this.itemViewModel;
                if (itemViewModel2 == null) {
                    z2 = true;
                }
                if (!z2) {
                    return itemViewModel2.onKeyLongClick('6');
                }
                return false;
            case 14:
                itemViewModel2 = this.itemViewModel;
                if (itemViewModel2 == null) {
                    z2 = true;
                }
                if (!z2) {
                    return itemViewModel2.onKeyLongClick('7');
                }
                return false;
            case 16:
                itemViewModel2 = this.itemViewModel;
                if (itemViewModel2 == null) {
                    z2 = true;
                }
                if (!z2) {
                    return itemViewModel2.onKeyLongClick('8');
                }
                return false;
            case 18:
                itemViewModel2 = this.itemViewModel;
                if (itemViewModel2 == null) {
                    z2 = true;
                }
                if (!z2) {
                    return itemViewModel2.onKeyLongClick('9');
                }
                return false;
            case 20:
                itemViewModel2 = this.itemViewModel;
                if (itemViewModel2 == null) {
                    z = true;
                } else {
                    z = false;
                }
                if (!z) {
                    callStatus = itemViewModel2;
                    return callStatus.onKeyLongClick('*');
                }
                return false;
            // Id 22 is the zero key's long click, and it sends '+' rather than '0'. A short tap on
            // zero (id 21) sends '0'.
            case 22:
                itemViewModel2 = this.itemViewModel;
                if (itemViewModel2 == null) {
                    z = true;
                } else {
                    z = false;
                }
                if (!z) {
                    return itemViewModel2.onKeyLongClick('+');
                }
                return false;
            case 24:
                itemViewModel2 = this.itemViewModel;
                if (itemViewModel2 == null) {
                    z = true;
                } else {
                    z = false;
                }
                if (!z) {
                    return itemViewModel2.onKeyLongClick('#');
                }
                return false;
        }
        // Reached for any id that is not an even value from 2 to 24, such as a click id routed
        // here.
        return false;
    }

    /**
     * Forwards the tapped key's character to onKeyClick. It ignores the event when the model is
     * null or the id is not an odd key id, since a click has nothing to report back.
     */
    @Override
    public final void handleClick(int sourceViewId, View callbackArg_0) {
        boolean z;
        CallStatus callStatus;
        boolean z2 = false;
        CallStatus itemViewModel2;
        boolean z3;
        // Odd ids map in key order. For example, id 13 is the seventh click id after 1, 3, 5, 7, 9
        // and 11, so it sends '7'.
        switch (sourceViewId) {
            case 1:
                itemViewModel2 = this.itemViewModel;
                if (itemViewModel2 == null) {
                    z2 = true;
                }
                if (!z2) {
                    itemViewModel2.onKeyClick('1');
                }
                return;
            case 3:
                itemViewModel2 = this.itemViewModel;
                if (itemViewModel2 == null) {
                    z2 = true;
                }
                if (!z2) {
                    itemViewModel2.onKeyClick('2');
                }
                return;
            case 5:
                itemViewModel2 = this.itemViewModel;
                if (itemViewModel2 == null) {
                    z2 = true;
                }
                if (!z2) {
                    itemViewModel2.onKeyClick('3');
                }
                return;
            case 7:
                itemViewModel2 = this.itemViewModel;
                if (itemViewModel2 == null) {
                    z2 = true;
                }
                if (!z2) {
                    itemViewModel2.onKeyClick('4');
                }
                return;
            case 9:
                itemViewModel2 = this.itemViewModel;
                if (itemViewModel2 == null) {
                    z2 = true;
                }
                if (!z2) {
                    itemViewModel2.onKeyClick('5');
                }
                return;
            case 11:
                itemViewModel2 = this.itemViewModel;
                if (itemViewModel2 == null) {
                    z2 = true;
                }
                if (!z2) {
                    itemViewModel2.onKeyClick('6');
                }
                return;
            case 13:
                itemViewModel2 = this.itemViewModel;
                if (itemViewModel2 == null) {
                    z2 = true;
                }
                if (!z2) {
                    itemViewModel2.onKeyClick('7');
                }
                return;
            case 15:
                itemViewModel2 = this.itemViewModel;
                if (itemViewModel2 == null) {
                    z2 = true;
                }
                if (!z2) {
                    itemViewModel2.onKeyClick('8');
                }
                return;
            case 17:
                itemViewModel2 = this.itemViewModel;
                if (itemViewModel2 == null) {
                    z2 = true;
                }
                if (!z2) {
                    itemViewModel2.onKeyClick('9');
                }
                return;
            case 19:
                itemViewModel2 = this.itemViewModel;
                if (itemViewModel2 == null) {
                    z = true;
                } else {
                    z = false;
                }
                if (!z) {
                    callStatus = itemViewModel2;
                    callStatus.onKeyClick('*');
                    return;
                }
                return;
            // Id 21 is the zero key's tap, and it sends the digit '0'.
            case 21:
                itemViewModel2 = this.itemViewModel;
                if (itemViewModel2 == null) {
                    z3 = true;
                } else {
                    z3 = false;
                }
                if (!z3) {
                    itemViewModel2.onKeyClick('0');
                }
                return;
            case 23:
                itemViewModel2 = this.itemViewModel;
                if (itemViewModel2 == null) {
                    z3 = true;
                } else {
                    z3 = false;
                }
                if (!z3) {
                    itemViewModel2.onKeyClick('#');
                }
                return;
            // Even ids and unknown values fall through here without effect.
            default:
                return;
        }
    }

    /**
     * Takes a snapshot of the flags and clears them in one locked step. Any flag set by another
     * thread while the views are being updated survives for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind (bit 2). After invalidateAll, one pass sets
        // a click and a long-click listener on each of the twelve keys. A pass with only bit 1 set
        // changes nothing here.
        if ((dirtyFlags & 2) != 0) {
            this.buttonOne.setOnClickListener(this.oneClickListener);
            this.buttonOne.setOnLongClickListener(this.oneLongClickListener);
            this.buttonStar.setOnClickListener(this.starClickListener);
            this.buttonStar.setOnLongClickListener(this.starLongClickListener);
            this.buttonZero.setOnClickListener(this.zeroClickListener);
            this.buttonZero.setOnLongClickListener(this.zeroLongClickListener);
            this.buttonHash.setOnClickListener(this.hashClickListener);
            this.buttonHash.setOnLongClickListener(this.hashLongClickListener);
            this.buttonTwo.setOnClickListener(this.twoClickListener);
            this.buttonTwo.setOnLongClickListener(this.twoLongClickListener);
            this.buttonThree.setOnClickListener(this.threeClickListener);
            this.buttonThree.setOnLongClickListener(this.threeLongClickListener);
            this.buttonFour.setOnClickListener(this.fourClickListener);
            this.buttonFour.setOnLongClickListener(this.fourLongClickListener);
            this.buttonFive.setOnClickListener(this.fiveClickListener);
            this.buttonFive.setOnLongClickListener(this.fiveLongClickListener);
            this.buttonSix.setOnClickListener(this.sixClickListener);
            this.buttonSix.setOnLongClickListener(this.sixLongClickListener);
            this.buttonSeven.setOnClickListener(this.sevenClickListener);
            this.buttonSeven.setOnLongClickListener(this.sevenLongClickListener);
            this.buttonEight.setOnClickListener(this.eightClickListener);
            this.buttonEight.setOnLongClickListener(this.eightLongClickListener);
            this.buttonNine.setOnClickListener(this.nineClickListener);
            this.buttonNine.setOnLongClickListener(this.nineLongClickListener);
        }
    }

    /**
     * Always returns false: with no observable fields registered, there is no field change that
     * could require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
