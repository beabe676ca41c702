package unnamed;

import com.garrilix.common.event.RewardEvent;
import com.garrilix.common.event.WatchVideoEvent;
import com.garrilix.common.network.mvvm.ResultCallback;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

/**
 * Stand-in for the ad SDK: the reward-video callback.
 * Made for a request, it reports the reward and, once the report has answered, posts it with the
 * request's type and position and tells the request's own listener; subclassed without a request,
 * it is that listener.
 */
public class RewardAdListener {
    private RewardVideoRequest request;

    public RewardAdListener() {
    }

    public RewardAdListener(RewardVideoRequest request) {
        this.request = request;
    }

    public void onRewardEarned(String adPosition) {
        if (request == null) return;
        ApiRequest.from(null).requestRewardReport(request.getType(), request.getPosition(), new ResultCallback<>(
                r -> rewarded(adPosition), e -> rewarded(adPosition)));
    }

    /** Told once the report has answered, so pages that reload read what the server recorded. */
    private Unit rewarded(String adPosition) {
        EventBus.getDefault().post(new RewardEvent(request.getType(), request.getPosition(), request.getPosition()));
        EventBus.getDefault().post(new WatchVideoEvent(request.getPosition()));
        if (request.getListener() != null) request.getListener().onRewardEarned(adPosition);
        return Unit.INSTANCE;
    }

    public void onRewardProgress(float progressPercentage, String adPosition) {
    }
}
