// Stand-in for the ByteDance content SDK draw-feed callbacks (com.bytedance.sdk.dp.IDPDrawListener): no-op defaults.
package com.bytedance.sdk.dp;

import java.util.Map;

public interface IDPDrawListener {
    default void onDPClose() {
    }

    default void onDPPageChange(int position) {
    }

    default void onDPRefreshFinish() {
    }

    default void onDPVideoPlay(Map<String, Object> map) {
    }

    default void onDPVideoPause(Map<String, Object> map) {
    }

    default void onDPVideoContinue(Map<String, Object> map) {
    }

    default void onDPVideoOver(Map<String, Object> map) {
    }

    default void onDPClickLike(boolean isLike, Map<String, Object> map) {
    }

    default void onDPClickComment(Map<String, Object> map) {
    }

    default void onDPClickAuthorName(Map<String, Object> map) {
    }

    default void onDPClickAvatar(Map<String, Object> map) {
    }
}
