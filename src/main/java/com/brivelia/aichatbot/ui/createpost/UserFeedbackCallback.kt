package com.brivelia.aichatbot.ui.createpost

import com.brivelia.aichatbot.api.models.likeAndDislikeModel.LikeAndDislikeModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The feedback reply changes nothing on screen; the dialog is already closed.
 */
class UserFeedbackCallback : Callback<LikeAndDislikeModel?> {
    override fun onResponse(
        call: Call<LikeAndDislikeModel?>,
        response: Response<LikeAndDislikeModel?>
    ) {}

    override fun onFailure(call: Call<LikeAndDislikeModel?>, t: Throwable) {}
}
