/*
 * Shows a draggable floating widget in the Activity's window that times turns of a circular
 * progress bar, counts completed circles and pays a reward once the count reaches its total.
 * Callers supply the numbers through initData and drive the widget with setDpStatus. Start runs a
 * CountDownTimer whose ticks fill the bar and whose finish adds a circle; pause keeps the time
 * left for the next start. At the last circle the end image and a looping Lottie animation appear,
 * and onReward comes from a click or, when switchOn is nonzero, from a 5-second countdown.
 * Dragging more than 20 px moves the window, and releasing it starts a background loop that slides
 * it to the nearer side edge; hideView keeps the view so it can be re-added, while onDestroy drops
 * it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.garrilix.common.bean.HomePageBean;
import com.garrilix.common.helper.ToastHelper;
import com.garrilix.common.widget.CustomCircleProgressBar;
import com.brivalio.v.show.R;

/**
 * The class is its own click listener, which initWindow sets on the content layout.
 */
public class DpRewardView implements View.OnClickListener {
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mLayoutParams;
    private int mScreenWidth; // 屏幕宽度
    private ImageView mRedPacketImg, mAnimationView;
    private CustomCircleProgressBar mProgressBar;
    private TextView mProgressNumTv, mTipsTextTv, mAddGoldAnimXTv;
    private ImageView mEndProgressIv;
    private View mRootView, mContentLay;
    /**
     * updateActivity replaces it, and every timer and animation callback checks it through
     * isActivityGone before it touches any view.
     */
    private Activity mContext;

    private CountDownTimer mHideCountDownTimer;
    /**
     * Apart from the initial 0, only setDpStatus and the progress timer's finish write it, and
     * onClick reads it to decide whether to pay out.
     */
    private int dpStatus; // 转盘状态 -1：重置 0：暂停 1：开始 2、3：加圈 4：重置视图

    private ObjectAnimator mRotateAnimator;
    private RewardCallback callback;

    /**
     * Multiplied by 1000 both for the full turn time in resetView and for the elapsed fraction in
     * startProgress.
     */
    private int totalTimeSec; // 总时间秒 -- 多少秒转一圈
    private int totalCircles; // 总圈数
    private int completedCircles; // 完成圈数（在外部赋值）
    /**
     * Updated on every 100 ms tick, so after a pause the next start counts down from the last
     * tick's value; resetView refills it.
     */
    private long remainingMillis; // 剩余时间
    private CountDownTimer progressTimer;
    private boolean isProgressRunning = false;
    /**
     * Set by initData; a value of 0 keeps startAutoHide from ever starting the automatic reward
     * countdown.
     */
    private int switchOn; // 是否需要自动隐藏


    public DpRewardView(Activity context, RewardCallback callback) {
        mContext = context;
        this.callback = callback;
        initViews();
    }


    /**
     * Clears the running flag before cancelling, so startProgress can create a new timer; when no
     * timer exists it only clears the flag.
     */
    private void stopProgressTimer() {
        isProgressRunning = false;
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
    }

    private float lastTouchX; // 上一个X坐标（按下的时候记录）
    private float lastTouchY; // 上一个Y坐标
    /**
     * Volatile because the slide loop reads it on a background thread, while the touch handler,
     * hideView and removeView clear it on the main thread.
     */
    private volatile boolean isSliding = false; // 动画是否在进行中
    private int slideStep = 0; // 步长（负数为左移，正数为右移）
    private float touchDownX; // 按下X坐标
    private float touchDownY; // 按下Y坐标
    /**
     * Last position reached by the slide loop; initWindow reuses it when it is positive, so a
     * window that is added again shows up where it was left.
     */
    private int savedX = 0, savedY = 0;

    /**
     * isAttachedToWindow needs API 19, hence the annotation; a null root counts as not attached.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private boolean isRootAttached() {
        if (mRootView == null) {
            return false;
        }
        return mRootView.isAttachedToWindow();
    }

    /**
     * Inflates with no parent because the root is added to the window manager directly. The order
     * matters: initGoldAnimator needs the gold text view and initWindow needs mRootView.
     */
    private void initViews() {
        if (mContext == null) {
            return;
        }
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.view_dp_reward_circle, null);
        mContentLay = mRootView.findViewById(R.id.contentLay);
        mRedPacketImg = mRootView.findViewById(R.id.red_packet_img);
        mAnimationView = mRootView.findViewById(R.id.animation_view);
        mProgressBar = mRootView.findViewById(R.id.progressbar);
        mProgressNumTv = mRootView.findViewById(R.id.progressNumTv);
        mTipsTextTv = mRootView.findViewById(R.id.tipsTextTv);
        mEndProgressIv = mRootView.findViewById(R.id.endProgressIv);
        mAddGoldAnimXTv = mRootView.findViewById(R.id.addGoldAnimXTv);
        // The tips string resource holds HTML markup; this fromHtml overload with
        // FROM_HTML_MODE_COMPACT needs API 24.
        mTipsTextTv.setText(Html.fromHtml(mContext.getString(R.string.home_reward_tips), Html.FROM_HTML_MODE_COMPACT));
        // The view starts paused (0), so a first reset (-1 or 4) runs and fills the turn's time.
        dpStatus = 0;
        initGoldAnimator();
        initWindow();
    }

    /**
     * 直接更新主进度
     */
    private void setProgress(int progress) {
        if (mProgressBar != null) {
            mProgressBar.setProgressNormal(progress);
        }
    }

    /**
     * 自动进度动画逻辑
     */
    private void startProgress() {
        // A second start while the timer runs is ignored, so starts do not stack timers.
        if (isProgressRunning) return;
        stopProgressTimer();
        isProgressRunning = true;

        // Counts down what is left of the current turn, ticking every 100 ms; a remainingMillis of
        // 0 makes CountDownTimer finish at once, which adds a circle.
        progressTimer = new CountDownTimer(remainingMillis, 100) {
            @Override
            public void onTick(long millis) {
                if(isActivityGone()){
                    return;
                }
                remainingMillis = millis;

                // Progress is the elapsed share of the full turn, not of the time left at start:
                // with totalTimeSec 30 and 12000 ms left, (30000 - 12000) / 30000 = 0.6, which
                // gives 60.
                float per = (totalTimeSec * 1000f - millis) / (totalTimeSec * 1000f);
                int progress = (int) (per * 100f);
                setProgress(progress);
            }

            @Override
            public void onFinish() {
                if(isActivityGone()){
                    return;
                }
                remainingMillis = 0;
                stopProgressTimer();
                // Setting -1 first makes dpStatus differ from 2, so the setDpStatus(2) below is
                // never dropped as a repeat and always reaches addCircle.
                dpStatus = -1;
                setDpStatus(2);
            }
        };
        progressTimer.start();
    }

    /**
     * Moves the gold text 80 px down over 600 ms at a constant speed; it is built once and starts
     * again from 0 on each playGoldAnimation.
     */
    private ObjectAnimator goldAnimator;

    private void initGoldAnimator() {
        if (goldAnimator == null) {
            goldAnimator = ObjectAnimator.ofFloat(mAddGoldAnimXTv, "translationY", 0f, 80f);
            goldAnimator.setDuration(600);
            goldAnimator.setInterpolator(new LinearInterpolator());
        }
        // The text is visible only while the slide runs and is hidden again when it ends.
        goldAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (isActivityGone() || mAddGoldAnimXTv == null) {
                    return;
                }
                mAddGoldAnimXTv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (isActivityGone() || mAddGoldAnimXTv == null) {
                    return;
                }
                mAddGoldAnimXTv.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    private void startCircleProgress() {
        AppLogger.d("DpRewardView", "---startCircleProgress---");
        // A start with no time left and every circle done goes straight to the completed state
        // instead of running an empty timer. dpStatus is already 1 here, so setDpStatus(2) runs
        // addCircle, which keeps the count at its total and shows the end display again.
        if (remainingMillis <= 0 && completedCircles == totalCircles) {
            setDpStatus(2);
            return;
        }
        startProgress();
    }

    private void pauseCircleProgress() {
        AppLogger.d("DpRewardView", "---pauseCircleProgress---");
        // Also cancels the 5-second reward countdown, so a pause from state 3 stops the automatic
        // onReward; from state 2, setDpStatus never reaches this method.
        stopProgressTimer();
        cancelAutoHide();
    }


    // 5秒倒计时结束后自动触发回调

    private void startAutoHide() {
        // Does nothing while a countdown is pending, so repeated completions keep the first
        // deadline, and does nothing when switchOn is 0.
        if (isHideCountDownTimerRunning || switchOn == 0) {
            return;
        }
        cancelAutoHide();
        isHideCountDownTimerRunning = true;
        // Only onFinish matters: after 5000 ms it calls onReward once, unless pause, onClick,
        // onDestroy or cancelAutoHide stopped it first.
        mHideCountDownTimer = new CountDownTimer(5 * 1000, 1000) {
            @Override
            public void onTick(long millis) {
            }

            @Override
            public void onFinish() {
                if(isActivityGone()){
                    return;
                }
                // Clearing the flag lets a later completion start a new countdown.
                cancelAutoHide();
                if (callback != null) {
                    callback.onReward();
                }
            }
        };
        mHideCountDownTimer.start();
    }

    private boolean isHideCountDownTimerRunning = false;

    private void cancelAutoHide() {
        isHideCountDownTimerRunning = false;
        if (mHideCountDownTimer != null) {
            mHideCountDownTimer.cancel();
            mHideCountDownTimer = null;
        }
    }

    /**
     * When the view is on screen, this also nulls mRootView, unlike hideView, so a later
     * initWindow returns early and the widget cannot be shown again.
     */
    private void removeView() {
        isSliding = false;
        if (mWindowManager != null && mRootView != null) {
            mWindowManager.removeViewImmediate(mRootView);
            mRootView = null;
            mWindowManager = null;
        }
    }

    // Lottie动画相关
    private LottieDrawable mLottieDrawable;
    /**
     * The shared Lottie listener reads this, so its callbacks follow the type of the latest
     * playLottie call.
     */
    private int animType = 0; // 0开红包动画 1 完成动画

    /**
     * Compositions load from assets asynchronously and are set on the shared drawable when ready,
     * so after clearComposition the drawable stays blank until loading ends. Type 0 plays once and
     * type 1 loops; any other type clears the drawable and loads nothing.
     */
    private void playLottie(int animType) {
        this.animType = animType;
        // 播放动画
        if (mAnimationView != null && mContext != null) {
            mAnimationView.setVisibility(View.VISIBLE);
            if (mLottieDrawable == null) {
                mLottieDrawable = new LottieDrawable();
            }
            // An animation that is still running is cancelled, so the new composition starts from
            // a stopped drawable.
            if (mLottieDrawable.isAnimating()) {
                mLottieDrawable.cancelAnimation();
            }
            mLottieDrawable.clearComposition();
            if (animType == 0) { // 中途开红包动画
                LottieCompositionFactory.fromAsset(mContext, "dp_reward.json").addListener(this::onStartComposition);
            } else if (animType == 1) {// 结束动画
                LottieCompositionFactory.fromAsset(mContext, "dp_reward_end.json").addListener(this::onEndComposition);
            }
            mAnimationView.setImageDrawable(mLottieDrawable);
            bindLottieListener();
        }
    }


    /**
     * Loops with no end, so onAnimationEnd does not fire while it plays and the red packet stays
     * hidden until resetView.
     */
    private void onEndComposition(LottieComposition composition) {
        mLottieDrawable.setComposition(composition);
        mLottieDrawable.setRepeatCount(LottieDrawable.INFINITE);
        mLottieDrawable.playAnimation();
    }

    /**
     * Plays once, so onAnimationEnd fires and brings the static red packet back.
     */
    private void onStartComposition(LottieComposition composition) {
        mLottieDrawable.setComposition(composition);
        mLottieDrawable.setRepeatCount(0);
        mLottieDrawable.playAnimation();
    }

    /**
     * Restores the in-progress look: the bar at 0, count text such as 1/3, the red packet shown,
     * and the animation, end image and tips hidden. It leaves completedCircles as it is; status -1
     * zeroes that first.
     */
    private void resetView() {
        AppLogger.d("DpRewardView", "---resetView---");
        setProgress(0);
        // The int product is widened to long; a totalTimeSec of 0 leaves no time, so the next
        // start adds a circle at once.
        remainingMillis = totalTimeSec * 1000;
        if (mProgressNumTv != null) {
            mProgressNumTv.setVisibility(View.VISIBLE);
            mProgressNumTv.setText(completedCircles + "/" + totalCircles);
        }
        if (mRedPacketImg != null) {
            mRedPacketImg.setVisibility(View.VISIBLE);
        }
        if (mLottieDrawable != null) {
            mLottieDrawable.pauseAnimation();
        }
        if (mAnimationView != null) {
            mAnimationView.setVisibility(View.GONE);
        }
        if (mEndProgressIv != null) {
            mEndProgressIv.setVisibility(View.INVISIBLE);
        }
        if (mTipsTextTv != null) {
            mTipsTextTv.setVisibility(View.INVISIBLE);
        }
    }

    // 加圈
    private void addCircle() {
        // Increments the field and then clamps it: with 3 circles in total, 2 becomes 3 and 3
        // stays 3, so an extra add only shows the end display again.
        completedCircles = Math.min(++completedCircles, totalCircles);
        if (mProgressNumTv != null) {
            mProgressNumTv.setText(completedCircles + "/" + totalCircles);
        }
        // On the last circle the bar is full, the end image replaces the count, the end animation
        // loops and the reward countdown starts.
        if (completedCircles == totalCircles) {
            setProgress(100);
            if (mProgressNumTv != null) {
                mProgressNumTv.setVisibility(View.GONE);
            }
            if (mEndProgressIv != null) {
                mEndProgressIv.setVisibility(View.VISIBLE);
            }
            if (mTipsTextTv != null) {
                mTipsTextTv.setVisibility(View.VISIBLE);
                // Hides the tips again after the 3000 delay passed to HandlerUtil, after first
                // checking that the activity is still alive.
                HandlerUtil.postDelayed(new DelayedTask() {
                    @Override
                    public void run() {
                        if(isActivityGone()){
                            return;
                        }
                        if(mTipsTextTv != null){
                            mTipsTextTv.setVisibility(View.INVISIBLE);
                        }
                    }
                },3000);
            }
            playLottie(1); // 播放完成动画
            startAutoHide();
        } else {
            // onCircleAdded fires for every circle except the last, which is reported only through
            // onReward.
            if (callback != null) {
                callback.onCircleAdded();
            }
        }
    }

    /**
     * Both animation types share this listener; its callbacks branch on animType as it is when
     * they fire, not as it was when the listener was bound.
     */
    private void bindLottieListener() {
        LottieDrawable lottieDrawable = mLottieDrawable;
        if (lottieDrawable == null) {
            return;
        }
        // One listener at a time: each playLottie binds it again.
        lottieDrawable.removeAllAnimatorListeners();
        lottieDrawable.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if(isActivityGone()){
                    return;
                }
                // Either type hides the static red packet while it plays; only type 0 also floats
                // the gold text.
                if (mRedPacketImg != null) {
                    mRedPacketImg.setVisibility(View.GONE);
                }

                if (animType == 0) {
                    playGoldAnimation();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if(isActivityGone()){
                    return;
                }
                // Only the one-shot type 0 brings the static red packet back; type 1 keeps the
                // completed look.
                if (animType == 0) {
                    if (mAnimationView != null && mLottieDrawable != null) {
                        mLottieDrawable.pauseAnimation();
                        mAnimationView.setVisibility(View.GONE);
                    }
                    if (mRedPacketImg != null) {
                        mRedPacketImg.setVisibility(View.VISIBLE);
                    }
                }
            }


            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }


    /**
     * 自动吸附到左右边
     */
    private void snapToEdge(int currentX) {
        // Chooses the side from the finger's raw x at release compared with half the screen width:
        // on a 1080 px screen, a release at x 400 moves left and one at 600 moves right, 80 px per
        // step.
        if (currentX < mScreenWidth / 2) {
            // 贴到左边
            slideStep = -80; // 每次移动 80px
        } else {
            // 贴到右边
            slideStep = 80; // 每次移动 80px
        }
        // Runs on a background thread with window updates posted to the root view; a loop still
        // running takes the new step, so only one moves the window. The loop ends at x = 0 or
        // x = mScreenWidth, when a new touch, removeView or hideView clears isSliding, or when the
        // root or window manager is null.
        boolean running = isSliding;
        isSliding = true;
        // The runnable is built once and reused by every new thread.
        if (slideRunnable == null) {
            slideRunnable = new Runnable() {
                @Override
                public void run() {
                    while (isSliding) {
                        // Example moving left from x 360: 280, 200, 120, 40, then -40 is clamped
                        // to 0 and the loop stops.
                        mLayoutParams.x += slideStep;
                        // 防止越界
                        if (mLayoutParams.x <= 0) {
                            mLayoutParams.x = 0;
                            isSliding = false;
                        } else if (mLayoutParams.x >= mScreenWidth) {
                            mLayoutParams.x = mScreenWidth;
                            isSliding = false;
                        }

                        if (mRootView != null && mWindowManager != null) {
                            if (!isRootAttached()) {
                                mWindowManager.addView(mRootView, mLayoutParams);
                            }
                            mRootView.post(new Runnable() {
                                @Override
                                public void run() {
                                    // The view may have been hidden or removed since this was posted.
                                    if (mWindowManager != null && isRootAttached()) {
                                        mWindowManager.updateViewLayout(mRootView, mLayoutParams);
                                    }
                                }
                            });
                            // Saved on every step, so the final edge position is what initWindow
                            // reuses; a left snap saves 0, which initWindow treats as unset and
                            // replaces with a thirtieth of the width.
                            savedX = mLayoutParams.x;
                            savedY = mLayoutParams.y;
                        } else {
                            break;
                        }
                        try {
                            Thread.sleep(10); // 控制动画速度
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
        }
        if (!running) {
            new Thread(slideRunnable).start();
        }
    }

    private Runnable slideRunnable;


    private void playGoldAnimation() {
        // Skipped until showGold has supplied non-empty text, which is shown with a leading +.
        if (mAddGoldAnimXTv != null && !TextUtils.isEmpty(goldText) && goldAnimator != null) {
            mAddGoldAnimXTv.setText("+" + goldText);
            goldAnimator.start();
        }
    }

    private String goldText;


    @SuppressLint("ClickableViewAccessibility")
    private void initWindow() {
        // Returns early while a window manager is held, or after removeView dropped the root;
        // after hideView, neither holds, so the same view is added again.
        if (mWindowManager != null || mRootView == null) {
            return;
        }
        mScreenWidth = DeviceHelper.getScreenWidth(mContext); // 屏幕宽度（像素）
        mLayoutParams = new WindowManager.LayoutParams();
        // mContext is declared as Activity, so any non-null context takes the first branch; every
        // branch picks TYPE_BASE_APPLICATION.
        if (mContext instanceof Activity) {
            mWindowManager = mContext.getWindowManager();
            mLayoutParams.type = WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
        } else {
            mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mLayoutParams.type = WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mLayoutParams.type = WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                mLayoutParams.type = WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
            } else {
                mLayoutParams.type = WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
            }
        }
        mLayoutParams.format = PixelFormat.RGBA_8888;
        // The window is not focusable, so key input stays with the activity window; with top-left
        // gravity, x and y are plain pixel offsets from that corner.
        mLayoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        // Example on a 1080 x 2400 screen with nothing saved: x = 1080 / 30 = 36 and y = 2400 / 2
        // = 1200.
        mLayoutParams.x = savedX <= 0 ? mScreenWidth / 30 : savedX;//起始位置 距离左边 是 整个屏幕宽度的 1/30
        mLayoutParams.y = savedY <= 0 ? DeviceHelper.getScreenHeight(mContext) / 2 : savedY;//起始位置 距离顶部 是 整个屏幕高度的 1/2;
        mLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 添加View之前先测量
        mRootView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The size measured just above lets the touch handler centre the view on the finger. If
        // addView fails, the failure is logged and the touch listener is still installed.
        try {
            Log.e("DpRewardView", "initView addView mRootLay mContext = " + mContext);
            mWindowManager.addView(mRootView, mLayoutParams);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("DpRewardView", "initView addView Exception  e = " + e.getMessage());
        }
        mContentLay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float x = event.getRawX();
                float y = event.getRawY();
                // Computed on every event so the view centres under the finger and sits 25 px
                // above it: a touch at (500, 900) on a 200 x 200 view gives x 400 and y 775. Only
                // a MOVE past the threshold applies it.
                mLayoutParams.x = ((int) event.getRawX()) - mRootView.getMeasuredWidth() / 2;// 更新浮动窗口位置参数
                mLayoutParams.y = ((int) event.getRawY()) - mRootView.getMeasuredHeight() / 2 - 25;// 更新浮动窗口位置参数
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 刚开始触摸; a snap still running stops, so only the finger moves the window.
                        isSliding = false;
                        lastTouchX = x;
                        lastTouchY = y;
                        touchDownX = x;
                        touchDownY = y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // 记录刚刚触摸的位置
                        lastTouchX = x;
                        lastTouchY = y;

                        // Moves that stay within 20 px of the down point on both axes count as a
                        // tap and leave the window where it is.
                        if (Math.abs(lastTouchX - touchDownX) > 20 || Math.abs(lastTouchY - touchDownY) > 20) {
                            if (mRootView == null) {
                                return false;
                            }
                            // A detached root is added back before the update, since
                            // updateViewLayout needs a view that is attached.
                            if (!isRootAttached()) {
                                mWindowManager.addView(mRootView, mLayoutParams);
                            }
                            mWindowManager.updateViewLayout(mRootView, mLayoutParams);
                        }

                        break;
                    case MotionEvent.ACTION_UP:
                        if (Math.abs(lastTouchX - touchDownX) < 20 && Math.abs(lastTouchY - touchDownY) < 20) { // 不需要吸附
                            return false;
                        }
                        // The raw finger x, not the window's left edge, decides the side.
                        snapToEdge((int) x);
                        break;
                }
                // Returning false leaves every event to the view's own handling, which is what
                // still delivers taps to onClick.
                return false;
            }
        });
        mContentLay.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Clicks rejected by ClickGuard.isValidClick are dropped before any state is checked.
        if (!ClickGuard.isValidClick()) return;
        // Pays out only in state 2 or 3 (a circle added) with all circles done. The auto-reward
        // countdown is cancelled first so onReward is not called a second time when it ends.
        if ((dpStatus == 2 || dpStatus == 3) && completedCircles == totalCircles) {
            if (callback != null) {
                cancelAutoHide();
                callback.onReward();
            }
        } else {
            ToastHelper.show("转满3圈即可领取高额奖励哦～");
        }
    }


    /**
     * Stops the progress and reward timers, then releases the orientation listener and rotate
     * animator if they were set. Errors while removing the view are caught and printed.
     */
    public void onDestroy() {
        stopProgressTimer();
        cancelAutoHide();
        if (mOrientationEventListener != null) {
            mOrientationEventListener.disable();
            mOrientationEventListener = null;
        }
        if (mRotateAnimator != null) {
            mRotateAnimator.cancel();
            mRotateAnimator = null;
        }

        try {
            removeView();
            AppLogger.i("DpRewardView", "onDestroy removeView mRootLay ");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Swaps the host activity and adds the window again; this has effect only after hideView,
     * since initWindow returns while a window manager is held or after onDestroy dropped the view.
     */
    public void updateActivity(FragmentActivity mainActivity) {
        try {
            mContext = mainActivity;
            initWindow();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private OrientationEventListener mOrientationEventListener;

    public int getDpStatus() {
        return dpStatus;
    }

    /**
     * 设置转盘状态
     *
     * @param status -1：重置 0：暂停 1：开始 2、3：加圈 4：重置视图
     */

    public void setDpStatus(int status) {
        // A repeat of the current status is ignored, so two 3s in a row add one circle, while 2
        // followed by 3 adds two.
        if (dpStatus == status) {
            return;
        }
        // From 2, any value other than 0, 1 and 2 is accepted, for example 3, -1 or 4.
        if (dpStatus == 2 && (status == 0 ||
                status == 1)) {
            // 当前是状态2， 如果要修改为暂停或开始，则忽略
            return;
        }
        AppLogger.d("DpRewardView", "---setDpStatus---" + "status==" + status);
        // Stored before acting; a value outside the cases below is kept but does nothing.
        this.dpStatus = status;
        switch (status) {
            case 0: // 暂停
                pauseCircleProgress();
                break;
            case 1: // 开始
                startCircleProgress();
                break;
            case 2: // 加圈
                addCircle();
                break;
            case 3: // 加圈
                addCircle();
                break;
            // -1 zeroes the count before resetView, so the text reads 0 over the total; 4 keeps
            // the count.
            case -1: // 重置圈数
                completedCircles = 0;
                resetView();
                break;
            case 4: // 重置视图
                resetView();
                break;
        }
    }

    /**
     * The text is stored before playback because the Lottie listener reads it when the animation
     * starts, which comes after the asynchronous load.
     */
    public void showGold(String gold) {
        this.goldText = gold;
        playLottie(0); // 显示开红包动画+金币动画
    }

    /**
     * Takes the view off screen and clears only mWindowManager, keeping mRootView so
     * updateActivity can add it back; clearing isSliding ends a running slide loop. The timers
     * keep running.
     */
    public void hideView() {
        try {
            Log.e("DpRewardView", "hideView  mWindowManager = " + mWindowManager + " mRootView = " + mRootView);
            isSliding = false;
            if (mWindowManager != null && mRootView != null) {
                mWindowManager.removeViewImmediate(mRootView);
                mWindowManager = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("DpRewardView", "hideView Exception = " + e.getMessage());
        }
    }


    // 初始化数据
    public void initData(HomePageBean bean) {
        // Only sets the numbers and redraws nothing; it should run before a reset so that
        // remainingMillis picks up totalTimeSec.
        AppLogger.d("DpRewardView", "---initData---");
        totalTimeSec = bean.getZqj_time();
        totalCircles = bean.getZqj_num();
        completedCircles = bean.getCircles_num();
        switchOn = bean.getZj_kai_guan();
    }

    /**
     * True when the activity is null, finishing or destroyed; timer and animation callbacks return
     * early on it so no view work runs for a dead activity.
     */
    private boolean isActivityGone(){
        if(mContext == null || mContext.isFinishing() || mContext.isDestroyed()){
            return true;
        }
        return false;
    }
}
