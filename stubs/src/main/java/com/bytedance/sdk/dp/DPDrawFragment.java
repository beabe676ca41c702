// Part of the ByteDance content SDK stand-in: the draw feed as a plain fragment, a vertical pager of placeholder
// "video N" pages that reports refresh, page change, play, pause, continue and over to the IDPDrawListener.
package com.bytedance.sdk.dp;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.HashMap;
import java.util.Map;

public class DPDrawFragment extends Fragment {
    /**
     * Five fixed pages, where the SDK's feed pages through videos it loads from its server.
     */
    static final int VIDEO_COUNT = 5;
    private DPWidgetDrawParams params;
    private int current = -1;
    private boolean paused;

    private final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            play(position);
        }
    };

    void setParams(DPWidgetDrawParams params) {
        this.params = params;
    }

    private IDPDrawListener listener() {
        return params == null ? null : params.mListener;
    }

    /**
     * A fixed map for each index: index 2 gives group_id 1002 and title "video 3". The SDK reports
     * the played video's own data instead.
     */
    static Map<String, Object> video(int index) {
        Map<String, Object> map = new HashMap<>();
        map.put("group_id", 1000L + index);
        map.put("title", "video " + (index + 1));
        map.put("video_duration", 15);
        map.put("category_name", "hotsoon_video");
        return map;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        root.setBackgroundColor(Color.BLACK);
        ViewPager2 pager = new ViewPager2(requireContext());
        pager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        pager.setAdapter(new VideoAdapter());
        pager.registerOnPageChangeCallback(pageCallback);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (params != null && !params.mIsHideClose) {
            TextView close = new TextView(requireContext());
            close.setText("关闭");
            close.setTextColor(Color.WHITE);
            close.setPadding(30, 30, 30, 30);
            close.setOnClickListener(v -> {
                if (listener() != null) {
                    listener().onDPClose();
                }
                if (params != null && params.mCloseListener != null) {
                    params.mCloseListener.onClick(v);
                }
            });
            root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        }
        return root;
    }

    private void play(int position) {
        if (position == current) {
            return;
        }
        IDPDrawListener listener = listener();
        if (listener != null && current >= 0) {
            listener.onDPVideoOver(video(current));
        }
        current = position;
        paused = false;
        if (listener != null) {
            listener.onDPPageChange(position);
            listener.onDPVideoPlay(video(position));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        IDPDrawListener listener = listener();
        // This stub reports onDPRefreshFinish on the first resume without loading anything, then
        // plays page 0. The SDK reports it once its feed has loaded.
        if (current < 0) {
            if (listener != null) {
                listener.onDPRefreshFinish();
            }
            play(0);
        } else if (paused) {
            paused = false;
            if (listener != null) {
                listener.onDPVideoContinue(video(current));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (current >= 0 && !paused) {
            paused = true;
            if (listener() != null) {
                listener().onDPVideoPause(video(current));
            }
        }
    }

    private static final class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView page = new TextView(parent.getContext());
            page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            page.setGravity(Gravity.CENTER);
            page.setTextColor(Color.WHITE);
            page.setTextSize(24);
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText("video " + (position + 1));
        }

        @Override
        public int getItemCount() {
            return VIDEO_COUNT;
        }
    }
}
