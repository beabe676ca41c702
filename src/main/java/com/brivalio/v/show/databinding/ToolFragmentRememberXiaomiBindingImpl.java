/*
 * Copies nine LiveData strings from ToolRememberXiaoMiViewModel into text views and forwards taps
 * on the action button to the listener's onRefresh. Setters and LiveData change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock, re-reads only the LiveData whose bits are set, re-registers observers for
 * them and writes the text. Each LiveData owns a local field id from 0 to 8 and the matching flag
 * bit. Bits 9 to 11 stand for the view model, the listener and a full invalidation, as the flag
 * mapping at the end lists.
 */
package com.brivalio.v.show.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.brivalio.v.show.BR;
import com.brivalio.v.show.R;

import unnamed.GeneratedClickListener;

/**
 * Implements ClickCallback so that the GeneratedClickListener built in the constructor can hand
 * taps back to onClick together with its source id.
 */
public class ToolFragmentRememberXiaomiBindingImpl extends ToolFragmentRememberXiaomiBinding implements GeneratedClickListener.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Puts views that carry no binding expression into fixed slots 10 to 16 of the bindings array.
   * Slots 0 to 9 are the views whose tags the constructor clears, which is why mapBindings is
   * asked for 17 slots.
   */
  private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
  static {
    VIEW_ID_MAP.put(R.id.flTranslucent, 10);
    VIEW_ID_MAP.put(R.id.tvTitle, 11);
    VIEW_ID_MAP.put(R.id.linearLayoutCompat, 12);
    VIEW_ID_MAP.put(R.id.shapeTextView, 13);
    VIEW_ID_MAP.put(R.id.shapeTextView2, 14);
    VIEW_ID_MAP.put(R.id.shapeTextView3, 15);
    VIEW_ID_MAP.put(R.id.shapeTextView4, 16);
  }

  /**
   * The root and the four text views known only to this class; executeBindings writes pinyin,
   * meaning, synonyms and antonyms into views 1 to 4.
   */
  private final ConstraintLayout mboundView0;

  private final TextView mboundView1;

  private final TextView mboundView2;

  private final TextView mboundView3;

  private final TextView mboundView4;

  private final View.OnClickListener mCallback1;

  /**
   * Pending-change bits, read and written only inside synchronized(this). It starts as all ones,
   * but the constructor's invalidateAll replaces it with 0x800 before any binding pass runs.
   */
  private long mDirtyFlags = -1L;

  public ToolFragmentRememberXiaomiBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root view and fills a 17-slot array, which the private constructor
    // then unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, VIEW_ID_MAP));
  }

  private ToolFragmentRememberXiaomiBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 9 is the number of LiveData local fields, matching ids 0 to 8 in updateLiveDataRegistration
    // and onFieldChange. Slots 5 to 8 become firstText to fourthText, and slot 9 becomes
    // actionButton.
    super(bindingComponent, root, 9
        , (android.widget.FrameLayout) bindings[10]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
        , (com.hjq.shape.view.ShapeTextView) bindings[13]
        , (com.hjq.shape.view.ShapeTextView) bindings[14]
        , (com.hjq.shape.view.ShapeTextView) bindings[15]
        , (com.hjq.shape.view.ShapeTextView) bindings[16]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (com.hjq.shape.view.ShapeTextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Each tagged view's tag is cleared once the view is captured in a field. setRootTag then
    // marks the root with this binding.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    this.thirdText.setTag(null);
    this.fourthText.setTag(null);
    this.actionButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new GeneratedClickListener(this, 1);
    // Runs last, after every field is assigned. The first executeBindings therefore sees 0x800,
    // fills every text view and attaches the click listener.
    invalidateAll();
  }

  /**
   * Assigns 0x800 instead of OR-ing it in. Every mask in executeBindings contains 0x800, so this
   * single bit forces all reads, observer registrations and setText calls. For example, 0x800 &
   * 0xa10 is non-zero, so pinyin is re-read and written.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2048L;
    }
    requestRebind();
  }

  /**
   * Any set bit counts as pending, including the listener bit 0x400 on its own, even though that
   * bit updates no view.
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
   * Dispatches by BR id. An unknown id returns false and changes nothing. A value of the wrong
   * type for a known id fails at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.brivalio.v.show.viewmodel.ToolRememberXiaoMiViewModel) variable);
    }
    else if (BR.listener == variableId) {
      setListener((com.brivalio.v.show.tool.fragment.ToolRememberXiaoMiFragment.ClickProxy) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x200 is part of every LiveData mask. A new view model therefore makes the next pass fetch
   * all nine LiveData objects again and move the observers to them, or drop the observers when the
   * view model is null.
   */
  @Override
  public void setViewModel(@Nullable com.brivalio.v.show.viewmodel.ToolRememberXiaoMiViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  /**
   * 0x400 lies outside 0xbff and outside every setText mask, so the pass this triggers writes no
   * view. The new listener still takes effect because onClick reads mListener on each tap.
   */
  @Override
  public void setListener(@Nullable com.brivalio.v.show.tool.fragment.ToolRememberXiaoMiFragment.ClickProxy Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index passed to updateLiveDataRegistration, from 0 for thirdChar to 8 for
    // nextText. Any other id returns false, so no rebind is scheduled.
    switch (localFieldId) {
      case 0 :
        return onLiveDataZeroChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onLiveDataOneChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onLiveDataTwoChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onLiveDataThreeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onLiveDataFourChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 5 :
        return onLiveDataFiveChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 6 :
        return onLiveDataSixChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 7 :
        return onLiveDataSevenChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 8 :
        return onLiveDataEightChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Each of the nine handlers marks only its own bit, and only when fieldId is BR._all. Returning
   * true tells the base class to schedule a rebind. For example, a new firstChar value sets 0x20,
   * and the next pass re-reads firstChar and writes only firstText.
   */
  private boolean onLiveDataZeroChanged(MutableLiveData<String> LiveDataThirdChar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onLiveDataOneChanged(MutableLiveData<String> LiveDataMeaning, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onLiveDataTwoChanged(MutableLiveData<String> LiveDataAntonyms, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onLiveDataThreeChanged(MutableLiveData<String> LiveDataSecondChar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onLiveDataFourChanged(MutableLiveData<String> LiveDataPinyin, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onLiveDataFiveChanged(MutableLiveData<String> LiveDataFirstChar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onLiveDataSixChanged(MutableLiveData<String> LiveDataSynonyms, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onLiveDataSevenChanged(MutableLiveData<String> LiveDataFourthChar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x100 drives the action button's label rather than one of the text fields.
   */
  private boolean onLiveDataEightChanged(MutableLiveData<String> LiveDataNextText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  /**
   * mDirtyFlags is copied and zeroed inside the lock. A change that arrives while views are being
   * written sets fresh bits and triggers another pass instead of being lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String liveDataNextTextGetValue = null;
    java.lang.String liveDataThirdCharGetValue = null;
    java.lang.String liveDataPinyinGetValue = null;
    // The view model is read once into a local, so every read in this pass uses the same instance
    // even if setViewModel runs meanwhile.
    com.brivalio.v.show.viewmodel.ToolRememberXiaoMiViewModel viewModel = mViewModel;
    java.lang.String liveDataMeaningGetValue = null;
    java.lang.String liveDataFourthCharGetValue = null;
    java.lang.String liveDataFirstCharGetValue = null;
    java.lang.String liveDataSynonymsGetValue = null;
    java.lang.String liveDataSecondCharGetValue = null;
    java.lang.String liveDataAntonymsGetValue = null;

    // 0xbff covers every bit except 0x400. When only the listener bit is set, all reads are
    // skipped and no setText mask below matches either.
    if ((dirtyFlags & 0xbffL) != 0) {


        // Each mask is 0x800 (invalidateAll) + 0x200 (viewModel) + the field's own bit. For thirdChar
        // that is 0x800 + 0x200 + 0x1 = 0xa01. The setText for a field below uses the same mask as
        // the read that feeds it.
        if ((dirtyFlags & 0xa01L) != 0) {
          // read viewModel != null ? viewModel.getThirdChar() : null
          androidx.lifecycle.LiveData<java.lang.String> liveDataThirdChar = null;
          if (viewModel != null) {
            liveDataThirdChar = viewModel.getThirdChar();
          }
          // Registration runs even when the LiveData is null, which releases the observer on the
          // previous object. A non-null LiveData is observed under id 0, so its later changes
          // reach onLiveDataZeroChanged.
          updateLiveDataRegistration(0, liveDataThirdChar);


          // With no view model or no LiveData, the local stays null, and null is what setText
          // receives for thirdText.
          if (liveDataThirdChar != null) {
            // read viewModel.getThirdChar().getValue()
            liveDataThirdCharGetValue = liveDataThirdChar.getValue();
          }
        }
        if ((dirtyFlags & 0xa02L) != 0) {
          // read viewModel != null ? viewModel.getMeaning() : null
          androidx.lifecycle.LiveData<java.lang.String> liveDataMeaning = null;
          if (viewModel != null) {
            liveDataMeaning = viewModel.getMeaning();
          }
          updateLiveDataRegistration(1, liveDataMeaning);


          if (liveDataMeaning != null) {
            // read viewModel.getMeaning().getValue()
            liveDataMeaningGetValue = liveDataMeaning.getValue();
          }
        }
        if ((dirtyFlags & 0xa04L) != 0) {
          // read viewModel != null ? viewModel.getAntonyms() : null
          androidx.lifecycle.LiveData<java.lang.String> liveDataAntonyms = null;
          if (viewModel != null) {
            liveDataAntonyms = viewModel.getAntonyms();
          }
          updateLiveDataRegistration(2, liveDataAntonyms);


          if (liveDataAntonyms != null) {
            // read viewModel.getAntonyms().getValue()
            liveDataAntonymsGetValue = liveDataAntonyms.getValue();
          }
        }
        if ((dirtyFlags & 0xa08L) != 0) {
          // read viewModel != null ? viewModel.getSecondChar() : null
          androidx.lifecycle.LiveData<java.lang.String> liveDataSecondChar = null;
          if (viewModel != null) {
            liveDataSecondChar = viewModel.getSecondChar();
          }
          updateLiveDataRegistration(3, liveDataSecondChar);


          if (liveDataSecondChar != null) {
            // read viewModel.getSecondChar().getValue()
            liveDataSecondCharGetValue = liveDataSecondChar.getValue();
          }
        }
        if ((dirtyFlags & 0xa10L) != 0) {
          // read viewModel != null ? viewModel.getPinyin() : null
          androidx.lifecycle.LiveData<java.lang.String> liveDataPinyin = null;
          if (viewModel != null) {
            liveDataPinyin = viewModel.getPinyin();
          }
          updateLiveDataRegistration(4, liveDataPinyin);


          if (liveDataPinyin != null) {
            // read viewModel.getPinyin().getValue()
            liveDataPinyinGetValue = liveDataPinyin.getValue();
          }
        }
        if ((dirtyFlags & 0xa20L) != 0) {
          // read viewModel != null ? viewModel.getFirstChar() : null
          androidx.lifecycle.LiveData<java.lang.String> liveDataFirstChar = null;
          if (viewModel != null) {
            liveDataFirstChar = viewModel.getFirstChar();
          }
          updateLiveDataRegistration(5, liveDataFirstChar);


          if (liveDataFirstChar != null) {
            // read viewModel.getFirstChar().getValue()
            liveDataFirstCharGetValue = liveDataFirstChar.getValue();
          }
        }
        if ((dirtyFlags & 0xa40L) != 0) {
          // read viewModel != null ? viewModel.getSynonyms() : null
          androidx.lifecycle.LiveData<java.lang.String> liveDataSynonyms = null;
          if (viewModel != null) {
            liveDataSynonyms = viewModel.getSynonyms();
          }
          updateLiveDataRegistration(6, liveDataSynonyms);


          if (liveDataSynonyms != null) {
            // read viewModel.getSynonyms().getValue()
            liveDataSynonymsGetValue = liveDataSynonyms.getValue();
          }
        }
        if ((dirtyFlags & 0xa80L) != 0) {
          // read viewModel != null ? viewModel.getFourthChar() : null
          androidx.lifecycle.LiveData<java.lang.String> liveDataFourthChar = null;
          if (viewModel != null) {
            liveDataFourthChar = viewModel.getFourthChar();
          }
          updateLiveDataRegistration(7, liveDataFourthChar);


          if (liveDataFourthChar != null) {
            // read viewModel.getFourthChar().getValue()
            liveDataFourthCharGetValue = liveDataFourthChar.getValue();
          }
        }
        // The nextText mask is 0x800 + 0x200 + 0x100 = 0xb00.
        if ((dirtyFlags & 0xb00L) != 0) {
          // read viewModel != null ? viewModel.getNextText() : null
          androidx.lifecycle.LiveData<java.lang.String> liveDataNextText = null;
          if (viewModel != null) {
            liveDataNextText = viewModel.getNextText();
          }
          updateLiveDataRegistration(8, liveDataNextText);


          if (liveDataNextText != null) {
            // read viewModel.getNextText().getValue()
            liveDataNextTextGetValue = liveDataNextText.getValue();
          }
        }
    }
    // All writes come after all reads. Each write is guarded by the same mask as the read that
    // fills its local; with a different mask the local could still be null when setText uses it.
    if ((dirtyFlags & 0xa10L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, liveDataPinyinGetValue);
    }
    if ((dirtyFlags & 0xa02L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, liveDataMeaningGetValue);
    }
    if ((dirtyFlags & 0xa01L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, liveDataThirdCharGetValue);
    }
    if ((dirtyFlags & 0xa04L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, liveDataAntonymsGetValue);
    }
    if ((dirtyFlags & 0xa20L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, liveDataFirstCharGetValue);
    }
    if ((dirtyFlags & 0xa08L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, liveDataSecondCharGetValue);
    }
    if ((dirtyFlags & 0xa40L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, liveDataSynonymsGetValue);
    }
    if ((dirtyFlags & 0xa80L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, liveDataFourthCharGetValue);
    }
    // Attached only on full invalidation because mCallback1 never changes. The listener it
    // forwards to is looked up at tap time.
    if ((dirtyFlags & 0x800L) != 0) {
      this.actionButton.setOnClickListener(mCallback1);
    }
    // nextText becomes the label of actionButton.
    if ((dirtyFlags & 0xb00L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, liveDataNextTextGetValue);
    }
  }
  // Listener Stub Implementations
  // callback impls
  @Override
  public final void onClick(int sourceId, android.view.View view) {
    // localize variables for thread safety
    // listener != null
    boolean listenerJavaLangObjectNull = false;
    // listener
    com.brivalio.v.show.tool.fragment.ToolRememberXiaoMiFragment.ClickProxy listener = mListener;



    // sourceId is not checked because mCallback1, id 1, is the only callback. mListener was copied
    // to a local first, so a setListener(null) landing between the check and the call cannot
    // throw.
    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {




      // With no listener set, a tap does nothing.
      listener.onRefresh();
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.thirdChar
      flag 1 (0x2L): viewModel.meaning
      flag 2 (0x4L): viewModel.antonyms
      flag 3 (0x8L): viewModel.secondChar
      flag 4 (0x10L): viewModel.pinyin
      flag 5 (0x20L): viewModel.firstChar
      flag 6 (0x40L): viewModel.synonyms
      flag 7 (0x80L): viewModel.fourthChar
      flag 8 (0x100L): viewModel.nextText
      flag 9 (0x200L): viewModel
      flag 10 (0x400L): listener
      flag 11 (0x800L): invalidateAll
    flag mapping end*/
}
