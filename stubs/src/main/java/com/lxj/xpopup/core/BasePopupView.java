// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core.BasePopupView): inflates getImplLayoutId()
// into a full-screen android.app.Dialog, runs the onCreate/onShow/onDismiss hooks and is a LifecycleOwner.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.enums.PopupStatus;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final FrameLayout contentContainer;
    private Dialog dialog;
    private boolean isCreated;
    private LifecycleOwner host;
    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss();
            destroy();
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        contentContainer = new SizedContainer(context);
        addView(contentContainer);
    }

    /** The layout of the popup's own content. */
    protected int getImplLayoutId() {
        return -1;
    }

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    /** A fixed content width, 0 for the layout's own. */
    protected int getPopupWidth() {
        return 0;
    }

    int getContentGravity() {
        return Gravity.CENTER;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public View getPopupImplView() {
        return contentContainer.getChildAt(0);
    }

    public boolean isShow() {
        return popupStatus != PopupStatus.Dismiss;
    }

    public boolean isDismiss() {
        return popupStatus == PopupStatus.Dismiss;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public BasePopupView show() {
        if (popupStatus != PopupStatus.Dismiss) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        popupStatus = PopupStatus.Showing;
        if (!isCreated) {
            isCreated = true;
            addImplContent();
            if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
                lifecycleRegistry = new LifecycleRegistry(this);
            }
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            if (activity instanceof LifecycleOwner) {
                host = (LifecycleOwner) activity;
                host.getLifecycle().addObserver(hostObserver);
            }
            onCreate();
            // onCreate may have dismissed the popup already.
            if (popupStatus != PopupStatus.Showing) {
                return this;
            }
        }
        setBackgroundColor(popupInfo.shadowBgColor != 0 ? popupInfo.shadowBgColor : Color.parseColor("#7F000000"));
        if (dialog == null) {
            dialog = new PopupDialog(activity);
        }
        // Unlike XPopup, no show animation runs: the status becomes Show and onShow() is called at
        // once.
        dialog.show();
        popupStatus = PopupStatus.Show;
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        onShow();
        return this;
    }

    public void dismiss() {
        if (popupStatus == PopupStatus.Dismiss || popupStatus == PopupStatus.Dismissing) {
            return;
        }
        popupStatus = PopupStatus.Dismissing;
        if (dialog != null && dialog.isShowing()) {
            // Unlike XPopup, which animates out and runs onDismiss() after the animation, this
            // stub closes the dialog and calls onDismiss() straight away.
            dialog.dismiss();
        }
        popupStatus = PopupStatus.Dismiss;
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        onDismiss();
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
            destroy();
        }
    }

    public void destroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        popupStatus = PopupStatus.Dismiss;
        dialog = null;
        if (host != null) {
            host.getLifecycle().removeObserver(hostObserver);
            host = null;
        }
        if (isCreated) {
            isCreated = false;
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            contentContainer.removeAllViews();
        }
    }

    private void addImplContent() {
        if (contentContainer.getChildCount() > 0) {
            return;
        }
        int layoutId = getImplLayoutId();
        ViewGroup.LayoutParams implParams = null;
        if (layoutId > 0) {
            View impl = LayoutInflater.from(getContext()).inflate(layoutId, contentContainer, false);
            implParams = impl.getLayoutParams();
            // A fixed width above the cap is narrowed to it, so the content shows whole.
            if (getMaxWidth() > 0 && implParams.width > getMaxWidth()) {
                implParams.width = getMaxWidth();
            }
            contentContainer.addView(impl);
        }
        int width = getPopupWidth() > 0 ? getPopupWidth()
                : implParams != null && implParams.width == ViewGroup.LayoutParams.MATCH_PARENT
                ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = implParams != null && implParams.height == ViewGroup.LayoutParams.MATCH_PARENT
                ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        contentContainer.setLayoutParams(new LayoutParams(width, height, getContentGravity()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap that no content view took lands here: outside the content it may close the popup.
        if (event.getAction() == MotionEvent.ACTION_UP && isOutsideContent(event)
                && popupInfo != null && Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
            dismiss();
        }
        return true;
    }

    private boolean isOutsideContent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        return x < contentContainer.getLeft() || x > contentContainer.getRight()
                || y < contentContainer.getTop() || y > contentContainer.getBottom();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static int clamp(int spec, int max) {
        if (max <= 0) {
            return spec;
        }
        int mode = MeasureSpec.getMode(spec);
        if (mode == MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        return MeasureSpec.makeMeasureSpec(Math.min(max, MeasureSpec.getSize(spec)), mode);
    }

    /** Holds the content and keeps it within getMaxWidth()/getMaxHeight(). */
    private final class SizedContainer extends FrameLayout {
        SizedContainer(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(clamp(widthMeasureSpec, getMaxWidth()), clamp(heightMeasureSpec, getMaxHeight()));
        }
    }

    private final class PopupDialog extends Dialog {
        PopupDialog(Activity activity) {
            super(activity, android.R.style.Theme_Translucent_NoTitleBar);
            if (BasePopupView.this.getParent() != null) {
                ((ViewGroup) BasePopupView.this.getParent()).removeView(BasePopupView.this);
            }
            setContentView(BasePopupView.this, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            setCancelable(false);
            Window window = getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
            // Closed by the system (not through dismiss()): run the popup's own dismiss path.
            setOnDismissListener(d -> {
                if (!isShowing()) {
                    BasePopupView.this.dismiss();
                }
            });
        }

        @Override
        public void onBackPressed() {
            if (popupInfo != null && Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) {
                BasePopupView.this.dismiss();
            }
        }
    }
}
