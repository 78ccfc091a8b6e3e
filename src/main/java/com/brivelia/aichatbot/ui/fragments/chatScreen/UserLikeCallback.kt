/*
 * Handles the like/dislike request result. The fragment is only told to mark answerId as disliked
 * when the response succeeds with a body whose status is "success" and likeStatus is "0". Any
 * other outcome, including network failure, leaves the fragment untouched.
 */
package com.brivelia.aichatbot.ui.fragments.chatScreen

import com.brivelia.aichatbot.api.models.likeAndDislikeModel.LikeAndDislikeModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserLikeCallback(
    private val likeStatus: String,
    private val fragment: ChatFragment,
    private val answerId: String
) : Callback<LikeAndDislikeModel?> {
    override fun onResponse(
        call: Call<LikeAndDislikeModel?>,
        response: Response<LikeAndDislikeModel?>
    ) {
        if (response.isSuccessful && response.body() != null) {
            val data = response.body()
            if (data?.status == "success" && likeStatus == "0") {
                fragment.userDisLike(answerId)
            }
        }
    }

    override fun onFailure(call: Call<LikeAndDislikeModel?>, t: Throwable) {}
}
