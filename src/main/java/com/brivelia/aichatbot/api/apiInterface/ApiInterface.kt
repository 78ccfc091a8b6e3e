/*
 * Declares the endpoints that every client built in ApiClient and CreateBookApiClient implements;
 * one interface is shared by all four base URLs. Each method returns an unexecuted Call, which the
 * caller runs with execute or enqueue, and Gson parses the reply into the named model. Paths are
 * relative, so which server is reached depends only on the client that built the proxy. The first
 * few endpoints send form fields; the rest send a caller-built JsonObject as the JSON body, and
 * most also carry an Authorization header.
 */
package com.brivelia.aichatbot.api.apiInterface

import android.net.Uri
import com.google.gson.JsonObject
import com.brivelia.aichatbot.api.models.allLimitModel.AllLimitModel
import com.brivelia.aichatbot.api.models.bookPaymentDetailModel.BookPaymentDetailsModel
import com.brivelia.aichatbot.api.models.bookPaymentHistoryModel.BookPaymentHistoryModel
import com.brivelia.aichatbot.api.models.bookPaymentModel.BookPaymentModel
import com.brivelia.aichatbot.api.models.browseHistoryModel.BrowseHistoryModel
import com.brivelia.aichatbot.api.models.checkConfigModel.CheckConfigModel
import com.brivelia.aichatbot.api.models.chatModel.ChatModel
import com.brivelia.aichatbot.api.models.checkLimitModel.CheckLimitModel
import com.brivelia.aichatbot.api.models.createBookModel.CreateBookModel
import com.brivelia.aichatbot.api.models.createPostModel.CreatePostModel
import com.brivelia.aichatbot.api.models.editProfile.EditProfileModel
import com.brivelia.aichatbot.api.models.generateImageModel.GenerateImageModel
import com.brivelia.aichatbot.api.models.likeAndDislikeModel.LikeAndDislikeModel
import com.brivelia.aichatbot.api.models.myBooksModel.MyBooksModel
import com.brivelia.aichatbot.api.models.profileModel.ProfileModel
import com.brivelia.aichatbot.api.models.saveDietPlanModel.SaveDietPlanModel
import com.brivelia.aichatbot.api.models.settingKeyModel.SettingKeyModel
import com.brivelia.aichatbot.api.models.showSettingKeyModel.ShowSettingKeyModel
import com.brivelia.aichatbot.api.models.signInModel.SignInModel
import com.brivelia.aichatbot.api.models.transactionModel.TransactionModel
import com.brivelia.aichatbot.api.models.userPaymentDetailsModel.UserPaymentDetailsModel
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Streaming

interface ApiInterface {

    /**
     * Retrofit turns the non-String Uri into its toString() text, so the Image field carries the
     * URI string, not file bytes.
     */
    @FormUrlEncoded
    @POST("User_Ragistrastion.php")
    fun signInGoogle(
        @Header("Authorization") Authorization:String,
        @Field("Name") name:String,
        @Field("Email") email:String,
        @Field("Image") image:Uri,
        @Field("DeviceToken") DeviceToken:String,
        @Field("UserType") UserType:String,
        @Field("LoginType") LoginType:String,
    ): Call<SignInModel>

    /**
     * Posts only the user id and parses the reply with EditProfileModel, the same model
     * editProfile uses.
     */
    @FormUrlEncoded
    @POST("Last_Login_check.php")
    fun mLoginStatusUpdate(
        @Header("Authorization") Authorization:String,
        @Field("id") id:String,
    ): Call<EditProfileModel>

    @FormUrlEncoded
    @POST("UserProfile.php")
    fun getProfile(
        @Header("Authorization") Authorization:String,
        @Field("id") id:String,
    ): Call<ProfileModel>

    /**
     * All arguments are non-null Strings, so an empty value is still sent as an empty field rather
     * than left out.
     */
    @FormUrlEncoded
    @POST("EditUserProfile.php")
    fun editProfile(
        @Header("Authorization") Authorization:String,
        @Field("user_id") user_id:String,
        @Field("Name") name:String,
        @Field("Email") email:String,
        @Field("Phone") phone:String,
        @Field("City") city:String,
        @Field("Image") image:String,
    ): Call<EditProfileModel>

    @FormUrlEncoded
    @POST("ShowSettingKey.php")
    fun getSettingKey(
        @Field("user_id") user_id:String?,
    ): Call<ShowSettingKeyModel>

    /**
     * Sends the key text under the form field Key alongside user_id, with no Authorization header.
     */
    @FormUrlEncoded
    @POST("SettingKey.php")
    fun sendSettingKey(
        @Field("user_id") user_id:String,
        @Field("Key") key:String,
    ): Call<SettingKeyModel>

    /**
     * The JsonObject is serialized by the building client's Gson as the whole body; unlike most
     * JSON endpoints here, no Authorization header is attached.
     */
    @Headers("Content-Type: application/json")
    @POST("Chat.php")
    fun sendQuery(
        @Body jsonObject: JsonObject
    ): Call<ChatModel>

    /**
     * This method and socialLikeAndDislikeApi post to the same AnswerStatus.php path with
     * identical types, so they differ only in the JsonObject each caller builds.
     */
    @Headers("Content-Type: application/json")
    @POST("AnswerStatus.php")
    fun likeAndDislikeApi(
        @Header("Authorization") Authorization:String,
        @Body jsonObject: JsonObject
    ): Call<LikeAndDislikeModel>



    /**
     * Shares the UserFeedBack.php path and types with socialDislikeFeedbackApi.
     */
    @Headers("Content-Type: application/json")
    @POST("UserFeedBack.php")
    fun dislikeFeedbackApi(
        @Header("Authorization") Authorization:String,
        @Body jsonObject: JsonObject
    ): Call<LikeAndDislikeModel>

    /**
     * The contact reply is parsed with LikeAndDislikeModel, the same model as the like and
     * feedback replies.
     */
    @Headers("Content-Type: application/json")
    @POST("Contact_Us.php")
    fun contactUsApi(
        @Header("Authorization") Authorization:String,
        @Body jsonObject: JsonObject
    ): Call<LikeAndDislikeModel>

    @Headers("Content-Type: application/json")
    @POST("AnswerStatus.php")
    fun socialLikeAndDislikeApi(
        @Header("Authorization") Authorization:String,
        @Body jsonObject: JsonObject
    ): Call<LikeAndDislikeModel>

    @Headers("Content-Type: application/json")
    @POST("UserFeedBack.php")
    fun socialDislikeFeedbackApi(
        @Header("Authorization") Authorization:String,
        @Body jsonObject: JsonObject
    ): Call<LikeAndDislikeModel>

    //transaction History
    @Headers("Content-Type: application/json")
    @POST("Transaction_history.php")
    fun transactionApi(
        @Header("Authorization") Authorization:String,
        @Body jsonObject: JsonObject
    ): Call<TransactionModel>

    /**
     * Reads the details path into BookPaymentHistoryModel, while transactionApi reads the history
     * path into TransactionModel.
     */
    @Headers("Content-Type: application/json")
    @POST("Transaction_history_details.php")
    fun paymentHistoryApi(
        @Header("Authorization") Authorization:String,
        @Body jsonObject: JsonObject
    ): Call<BookPaymentHistoryModel>

    @Headers("Content-Type: application/json")
    @POST("BookCreatorTransaction_history.php")
    fun bookTransactionApi(
        @Header("Authorization") Authorization:String,
        @Body jsonObject: JsonObject
    ): Call<BookPaymentModel>

    /**
     * This method and userPaymentDetailsApi post to the same payment_details.php path but parse
     * the reply into different models. Gson leaves fields that are absent from the JSON unset in
     * whichever model is used.
     */
    @Headers("Content-Type: application/json")
    @POST("payment_details.php")
    fun mGetUserDetailsApi(
        @Header("Authorization") Authorization:String,
        @Body jsonObject: JsonObject
    ): Call<BookPaymentDetailsModel>


    @Headers("Content-Type: application/json")
    @POST("payment_details.php")
    fun userPaymentDetailsApi(
        @Header("Authorization") Authorization:String,
        @Body jsonObject: JsonObject
    ): Call<UserPaymentDetailsModel>

    @Headers("Content-Type: application/json")
    @POST("bookCreator_payment_details.php")
    fun mBookPaymentDetailsApi(
        @Header("Authorization") Authorization:String,
        @Body jsonObject: JsonObject
    ): Call<BookPaymentDetailsModel>


    @Headers("Content-Type: application/json")
    @POST("AllBrowseHistory.php")
    fun browseAllHistoryApi(
        @Header("Authorization") Authorization:String,
        @Body jsonObject: JsonObject
    ): Call<BrowseHistoryModel>

    @Headers("Content-Type: application/json")
    @POST("Social_Post.php")
    fun createPostApi(
        @Header("Authorization") Authorization:String,
        @Body jsonObject: JsonObject
    ): Call<CreatePostModel>

    @Headers("Content-Type: application/json")
    @POST("CheckConfig.php")
    fun checkConfigApi(
        @Header("Authorization") Authorization:String
    ): Call<CheckConfigModel>

    /**
     * The three save calls here all parse their reply as SaveDietPlanModel and sit under the
     * openai/ prefix of the building client's base URL.
     */
    @Headers("Content-Type: application/json")
    @POST("openai/streamchatsave.php")
    fun saveStreamChatApi(
        @Header("Authorization") Authorization:String,
        @Body jsonObject: JsonObject
    ): Call<SaveDietPlanModel>

    @Headers("Content-Type: application/json")
    @POST("openai/streamdietplansearchsave.php")
    fun saveDietPlanApi(
        @Header("Authorization") Authorization:String,
        @Body jsonObject: JsonObject
    ): Call<SaveDietPlanModel>

    @Headers("Content-Type: application/json")
    @POST("openai/streamsocialchatsave.php")
    fun saveGenerateImageApi(
        @Header("Authorization") Authorization:String,
        @Body jsonObject: JsonObject
    ): Call<SaveDietPlanModel>

    @Headers("Content-Type: application/json")
    @POST("chat/completions")
    @Streaming
    fun mChatStream(
        @Header("Authorization") Authorization:String,
        @Body jsonObject: JsonObject
    ): Call<ResponseBody>


    /**
     * Like the save calls, both limit endpoints resolve under openai/ on the building client's
     * base URL.
     */
    @Headers("Content-Type: application/json")
    @POST("openai/AllLimitApi.php")
    fun allLimitApi(
        @Header("Authorization") Authorization:String,
        @Body jsonObject: JsonObject
    ): Call<AllLimitModel>

    @Headers("Content-Type: application/json")
    @POST("openai/CheckLimitUser.php")
    fun checkLimitApi(
        @Header("Authorization") Authorization:String,
        @Body jsonObject: JsonObject
    ): Call<CheckLimitModel>

    @Headers("Content-Type: application/json")
    @POST("images/generations")
    fun mGenerateImage(
        @Header("Authorization") Authorization:String,
        @Body jsonObject: JsonObject
    ): Call<GenerateImageModel>

    //CreateBook project below apis

    //Create Book
    @Headers("Content-Type: application/json")
    @POST("generateBook")
    fun mCreateBookApi(
        @Header("Authorization") Authorization:String,
        @Body jsonObject: JsonObject
    ): Call<CreateBookModel>

    //Save Book
    @Headers("Content-Type: application/json")
    @POST("BookCreator.php")
    fun mSaveBookApi(
        @Header("Authorization") Authorization:String,
        @Body jsonObject: JsonObject
    ): Call<BookPaymentModel>

    //Show my Books
    @Headers("Content-Type: application/json")
    @POST("BookCreatorShow.php")
    fun showMyBooks(
        @Header("Authorization") Authorization:String,
        @Body jsonObject: JsonObject
    ): Call<MyBooksModel>

}
