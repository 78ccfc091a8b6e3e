/*
 * Receives the reply to a post's like or dislike request and keeps the vote and answer id it was
 * sent with. A dislike the server accepts calls activity.userDisLike(answerId). Likes, error
 * replies and failures change nothing on screen.
 */
package com.brivelia.aichatbot.ui.createpost

import com.brivelia.aichatbot.api.models.likeAndDislikeModel.LikeAndDislikeModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles the like/dislike request reply for a post.
 */
class UserLikeCallback(
    private val likeStatus: String,
    private val activity: CreatePostActivity,
    private val answerId: String
) : Callback<LikeAndDislikeModel?> {
    override fun onResponse(
        call: Call<LikeAndDislikeModel?>,
        response: Response<LikeAndDislikeModel?>
    ) {
        if (response.isSuccessful && response.body() != null) {
            val data = response.body()
            // Only a successful dislike ("0") opens the feedback dialog.
            if (data?.status == "success" && likeStatus == "0") {
                activity.userDisLike(answerId)
            }
        }
    }

    /**
     * A failed request is dropped without any message to the user.
     */
    override fun onFailure(call: Call<LikeAndDislikeModel?>, t: Throwable) {}
}
