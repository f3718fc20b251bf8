/*
 * Binds the add-field-properties popup layout to typed view references and does nothing else at
 * runtime. The static table gives each view id a slot index. The public constructor has
 * mapBindings fill a 95-slot array from the inflated tree, and the private constructor casts each
 * slot into the superclass's fields, keeping slot 0, the NestedScrollView root, for itself. No
 * variables or observable fields are bound, so mDirtyFlags only records whether a rebind is
 * pending. invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.talnoren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnoren.R;

/**
 * Concrete binding for this layout; every view it exposes is set once in the constructor and never
 * reassigned.
 */
public class AddFieldPropertiesPopupLayoutBindingImpl extends AddFieldPropertiesPopupLayoutBinding {

    /**
     * Null because no included layouts are mapped, so mapBindings has only the id table below to
     * place views with.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the bindings array; index 0 is absent here and is
     * read by the constructor as the root NestedScrollView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every index must be distinct and below the array size passed to mapBindings; the highest
        // here is 94, so the size is 95, and a new view needs a fresh index and a larger size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addFieldPropertyBottomSheet, 1);
        sViewsWithIds.put(R.id.crossImg, 2);
        sViewsWithIds.put(R.id.fieldPropertyTitleTv, 3);
        sViewsWithIds.put(R.id.saveFieldData, 4);
        sViewsWithIds.put(R.id.choosePartyLayout, 5);
        sViewsWithIds.put(R.id.choosePartyTv, 6);
        sViewsWithIds.put(R.id.textView52, 7);
        sViewsWithIds.put(R.id.imageView27, 8);
        sViewsWithIds.put(R.id.linearLayout7, 9);
        sViewsWithIds.put(R.id.nameEmailLayout, 10);
        sViewsWithIds.put(R.id.editTextPersonEmail, 11);
        sViewsWithIds.put(R.id.textView54, 12);
        sViewsWithIds.put(R.id.nameWithoutBgLayout, 13);
        sViewsWithIds.put(R.id.editTextNameWithoutBg, 14);
        sViewsWithIds.put(R.id.editTextNameWithoutBgTv, 15);
        sViewsWithIds.put(R.id.defaultValueLayout, 16);
        sViewsWithIds.put(R.id.editTextDefaultValue, 17);
        sViewsWithIds.put(R.id.textView59, 18);
        sViewsWithIds.put(R.id.hyperlinkLayout, 19);
        sViewsWithIds.put(R.id.editTextHyperlink, 20);
        sViewsWithIds.put(R.id.hyperlinkTv, 21);
        sViewsWithIds.put(R.id.openYourHyperlinkTvLayout, 22);
        sViewsWithIds.put(R.id.openYourHyperlinkTv, 23);
        sViewsWithIds.put(R.id.descriptionLayout, 24);
        sViewsWithIds.put(R.id.editTextDescription, 25);
        sViewsWithIds.put(R.id.textView56, 26);
        sViewsWithIds.put(R.id.imageWidthLayout, 27);
        sViewsWithIds.put(R.id.editTextImageWidth, 28);
        sViewsWithIds.put(R.id.imageWidthTv, 29);
        sViewsWithIds.put(R.id.imageHeightLayout, 30);
        sViewsWithIds.put(R.id.editTextImageHeight, 31);
        sViewsWithIds.put(R.id.imageHeightTv, 32);
        sViewsWithIds.put(R.id.uploadImageLayout, 33);
        sViewsWithIds.put(R.id.characterToDisplayLayout, 34);
        sViewsWithIds.put(R.id.editTextcharacterToDisplay, 35);
        sViewsWithIds.put(R.id.characterToDisplay, 36);
        sViewsWithIds.put(R.id.checkBoxRadioBtnGroupLayout, 37);
        sViewsWithIds.put(R.id.editTextCheckBoxRadioBtnGroupName, 38);
        sViewsWithIds.put(R.id.checkBoxRadioBtnGroupNameTitle, 39);
        sViewsWithIds.put(R.id.checkBoxAndRadioRecyclerview, 40);
        sViewsWithIds.put(R.id.radioGroup, 41);
        sViewsWithIds.put(R.id.allowOnlyOneRadioBtn, 42);
        sViewsWithIds.put(R.id.allowMultipleRadioBtn, 43);
        sViewsWithIds.put(R.id.checkBoxRadioBtnGroupNameBtnTitle, 44);
        sViewsWithIds.put(R.id.dateFormatLayout, 45);
        sViewsWithIds.put(R.id.dateFormatTv, 46);
        sViewsWithIds.put(R.id.textView57, 47);
        sViewsWithIds.put(R.id.imageView28, 48);
        sViewsWithIds.put(R.id.alignmentSizeLayout, 49);
        sViewsWithIds.put(R.id.typeOfAlignment, 50);
        sViewsWithIds.put(R.id.alignTextTv, 51);
        sViewsWithIds.put(R.id.textRightAlignBtn, 52);
        sViewsWithIds.put(R.id.textCenterAlignBtn, 53);
        sViewsWithIds.put(R.id.textLeftAlignBtn, 54);
        sViewsWithIds.put(R.id.fontTv, 55);
        sViewsWithIds.put(R.id.selectedFontTv, 56);
        sViewsWithIds.put(R.id.imageView29, 57);
        sViewsWithIds.put(R.id.fontSizeLayout, 58);
        sViewsWithIds.put(R.id.fontTvsecond, 59);
        sViewsWithIds.put(R.id.selectedFontTvSecond, 60);
        sViewsWithIds.put(R.id.imageView55, 61);
        sViewsWithIds.put(R.id.typeOfEditingRecyclerview, 62);
        sViewsWithIds.put(R.id.valueMandatoryCheckBox, 63);
        sViewsWithIds.put(R.id.viewOnlyCheckBox, 64);
        sViewsWithIds.put(R.id.includeFileNameCheckBox, 65);
        sViewsWithIds.put(R.id.dropDownLayout, 66);
        sViewsWithIds.put(R.id.editTextDropDown, 67);
        sViewsWithIds.put(R.id.textView12, 68);
        sViewsWithIds.put(R.id.dropDownAddTv, 69);
        sViewsWithIds.put(R.id.addDropDownListRecyclerview, 70);
        sViewsWithIds.put(R.id.characterLimitLayout, 71);
        sViewsWithIds.put(R.id.characterLimitEt, 72);
        sViewsWithIds.put(R.id.textView1, 73);
        sViewsWithIds.put(R.id.numberFormatLayout, 74);
        sViewsWithIds.put(R.id.numberFormatTv, 75);
        sViewsWithIds.put(R.id.textView2, 76);
        sViewsWithIds.put(R.id.imageView3, 77);
        sViewsWithIds.put(R.id.fontColorLayout, 78);
        sViewsWithIds.put(R.id.selectedColorCard, 79);
        sViewsWithIds.put(R.id.selectColorTv, 80);
        sViewsWithIds.put(R.id.tabOrderLayout, 81);
        sViewsWithIds.put(R.id.tabOrderEt, 82);
        sViewsWithIds.put(R.id.markDependentFieldLayout, 83);
        sViewsWithIds.put(R.id.markDependentFieldCheckBox, 84);
        sViewsWithIds.put(R.id.selectParentFieldTvLayout, 85);
        sViewsWithIds.put(R.id.selectParentFieldTv, 86);
        sViewsWithIds.put(R.id.allowBlankContainsLayout, 87);
        sViewsWithIds.put(R.id.isBlankCheckBox, 88);
        sViewsWithIds.put(R.id.isAllowNullCheckBox, 89);
        sViewsWithIds.put(R.id.isContainsBox, 90);
        sViewsWithIds.put(R.id.selectTypeCheckOrRadioFieldLayout, 91);
        sViewsWithIds.put(R.id.selectTypeCheckOrRadioField, 92);
        sViewsWithIds.put(R.id.selectedTypeTextLayout, 93);
        sViewsWithIds.put(R.id.editTextSelectedTypeTex, 94);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView nestedScrollView;

    /**
     * Maps the inflated tree into an array sized 95, one more than the largest index in
     * sViewsWithIds, and hands it to the private constructor.
     */
    public AddFieldPropertiesPopupLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 95, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments are positional, so each cast must sit at the position of the matching superclass
     * field; swapping two lines of the same type would compile and silently swap the fields. The 0
     * means no observable local fields are tracked.
     */
    private AddFieldPropertiesPopupLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[51]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.RadioButton) bindings[43]
            , (android.widget.RadioButton) bindings[42]
            , (android.widget.EditText) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.CheckBox) bindings[44]
            , (android.widget.TextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.Spinner) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[69]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[67]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[94]
            , (android.widget.EditText) bindings[35]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.CheckBox) bindings[65]
            , (android.widget.CheckBox) bindings[89]
            , (android.widget.CheckBox) bindings[88]
            , (android.widget.CheckBox) bindings[90]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.CheckBox) bindings[84]
            , (android.widget.LinearLayout) bindings[83]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (android.widget.Spinner) bindings[75]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RadioGroup) bindings[41]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Spinner) bindings[80]
            , (android.widget.Spinner) bindings[86]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[85]
            , (android.widget.Spinner) bindings[92]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[91]
            , (androidx.cardview.widget.CardView) bindings[79]
            , (android.widget.Spinner) bindings[56]
            , (android.widget.Spinner) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[93]
            , (android.widget.EditText) bindings[82]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[81]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.CheckBox) bindings[63]
            , (android.widget.CheckBox) bindings[64]
            );
        // Slot 0 is the root view passed in, which sViewsWithIds never lists.
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's plain tag after mapping, before setRootTag stores this binding on the
        // root view.
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings, which here only clears the
        // flag.
        invalidateAll();
    }

    /**
     * Resets the flag to the single bit 1 rather than all ones, which is still non-zero and so
     * still counts as pending.
     */
    @Override
    public void invalidateAll() {
        // Takes the same lock as hasPendingBindings and executeBindings, so a flag write and a
        // read never interleave; requestRebind runs after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set; because mDirtyFlags starts at all ones, it is true from
     * construction until the first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports success for any id and value but stores nothing, since this binding has no variables
     * to hold.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable field is registered (the constructor passes 0), so no change ever asks for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a rebind only clears the flags under the lock; views keep
     * the values set by the layout or by other code.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
