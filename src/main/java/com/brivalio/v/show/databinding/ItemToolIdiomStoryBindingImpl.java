/*
 * Binds one ReadItem to a list row: a rounded image, a title, a description and a read count, with
 * the read button only mapped. setItem stores the item and raises bit 0x1, and invalidateAll sets
 * bit 0x2; both then request a rebind. executeBindings later takes and clears those bits under
 * synchronized(this), reads the item once and pushes its values to the views. mDirtyFlags is the
 * only state shared between the setters and the binding pass.
 */
package com.brivalio.v.show.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivalio.v.show.BR;
import com.brivalio.v.show.R;

public class ItemToolIdiomStoryBindingImpl extends ItemToolIdiomStoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the read button is looked up by id, into slot 5 of the six-slot array; the root and
        // the four bound views fill slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stv_read, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemToolIdiomStoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once into a six-entry array, and the private
        // constructor picks views out by index, so these indices must match the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemToolIdiomStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it.
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.readCountView.setTag(null);
        this.descriptionView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // invalidateAll comes last, so the first rebind runs only after every view field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit and replaces any earlier bits; executeBindings
                // treats it the same as an item change through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings takes and clears the flags; the field starts with
            // all bits set, so a new binding reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.item == variableId) {
            setItem((com.garrilix.common.bean.ToolReadBean.ReadItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.garrilix.common.bean.ToolReadBean.ReadItem Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 marks an item change; requestRebind schedules a pass instead of binding at
            // once, so several setItem calls before that pass end in one bind of the last item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made inside a ReadItem show only after
        // setItem or invalidateAll is called again.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass raises its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrilix.common.bean.ToolReadBean.ReadItem item = this.item;
        java.lang.String itemD_gu = null;
        java.lang.String descriptionView_Android_TextItemD_gu = null;
        int itemLiu_lan_numInt0 = 0;
        java.lang.String stringValueOfItemLiu_lan_num = null;
        java.lang.Integer itemLiu_lan_num = null;
        java.lang.String itemName = null;
        boolean itemD_guIsEmpty = false;
        java.lang.String itemImg = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every value at its default: null title and image, the
                // placeholder description and a read count of "0".
                if (item != null) {
                    // read item.D_gu
                    itemD_gu = item.getD_gu();
                    // read item.Liu_lan_num
                    itemLiu_lan_num = item.getLiu_lan_num();
                    // read item.name
                    itemName = item.getName();
                    // read item.img
                    itemImg = item.getImg();
                }


                // read item.D_gu.isEmpty()
                itemD_guIsEmpty = android.text.TextUtils.isEmpty(itemD_gu);
                // read item.Liu_lan_num
                itemLiu_lan_numInt0 = androidx.databinding.ViewDataBinding.safeUnbox(itemLiu_lan_num);
            // Bits 0x8 and 0x4 record which branch of the description choice applies; the output
            // below only checks the 0x3 mask.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemD_guIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read String.valueOf(item.Liu_lan_num)
                stringValueOfItemLiu_lan_num = java.lang.String.valueOf(itemLiu_lan_numInt0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read item.D_gu.isEmpty() ? "暂无典故故事" : item.D_gu
                descriptionView_Android_TextItemD_gu = itemD_guIsEmpty ? "暂无典故故事" : itemD_gu;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The default corner drawable is passed to the adapter on every bind, including when
            // itemImg is null.
            unnamed.ImageBindingAdapter.loadImage(this.imageView, itemImg, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.bg_default_corner_12));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readCountView, stringValueOfItemLiu_lan_num);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, descriptionView_Android_TextItemD_gu);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
