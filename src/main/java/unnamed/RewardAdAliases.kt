// Stand-in for the ad SDK: the Kotlin names of the reward-video builder and callback.
package unnamed

typealias RewardAdConfig = RewardVideoRequest
typealias RewardAdRequest = RewardVideoRequest
typealias AdCallback = RewardAdListener
