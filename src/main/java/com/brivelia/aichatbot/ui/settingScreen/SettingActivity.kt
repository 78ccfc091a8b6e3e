/*
 * Shows and updates an API key kept on a server for the user id stored in SharedPreference. On
 * start it fetches the saved key: a non-empty key is shown in a locked field with an edit button,
 * otherwise the field stays editable with a submit button. Submitting sends the trimmed field
 * text, and after the exact success message it fetches again so the screen relocks around the
 * stored key. The field userId and the view binding are shared by every path, and userId must be
 * filled in onCreate before submit sends anything useful.
 */
package com.brivelia.aichatbot.ui.settingScreen

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.brivelia.aichatbot.R
import com.brivelia.aichatbot.api.apiClient.ApiClient
import com.brivelia.aichatbot.api.models.settingKeyModel.SettingKeyModel
import com.brivelia.aichatbot.api.models.showSettingKeyModel.ShowSettingKeyModel
import com.brivelia.aichatbot.databinding.ActivitySettingBinding
import com.brivelia.aichatbot.network.NetworkUtil
import com.brivelia.aichatbot.util.SharedPreference
import com.tapadoo.alerter.Alerter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SettingActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySettingBinding
    private lateinit var sharedPreference: SharedPreference
    /**
     * Stays empty unless onCreate copies the stored id, so submit would send an empty user id in
     * that case.
     */
    private var userId = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharedPreference= SharedPreference(this)
        // When the stored id equals the literal text "userId" no fetch runs and userId stays
        // empty, but the click listeners below are still set.
        if (sharedPreference.userId != "userId") {
            userId= sharedPreference.userId
            if (NetworkUtil(this).isNetworkAvailable){
                mShowSettingKeyApi(userId)
            }
            else{
                checkConnection()
            }
        }

        onClick()

    }
    /**
     * Shows the loading overlay and hides it again in every callback branch. A response whose
     * status is not "success" only hides the overlay, with no alert, leaving the field as the
     * layout set it.
     */
    private fun mShowSettingKeyApi(userId: String?) {
        binding.LoadingLayout.visibility = View.VISIBLE
        ApiClient.getClient.getSettingKey(userId)?.enqueue(object : Callback<ShowSettingKeyModel?> {
            override fun onResponse(
                call: Call<ShowSettingKeyModel?>,
                response: Response<ShowSettingKeyModel?>
            ) {
                if(response.isSuccessful){
                    if(response.body()!=null){
                        if(response.body()?.status.equals("success")){
                            binding.LoadingLayout.visibility = View.GONE
                            val key = response.body()?.key
                            // A null key also passes this test, because null != "" in Kotlin, so
                            // it takes the locked branch with an empty field.
                            if (key != ""){
                             binding.etKey.setText(key)
                                binding.etKey.isEnabled = false
                                binding.btnSubmit.visibility = View.GONE
                                binding.generateKey.visibility = View.GONE
                                binding.editSettingKey.visibility = View.VISIBLE
                            }
                            else{
                                binding.etKey.isEnabled = true
                                binding.btnSubmit.visibility = View.VISIBLE
                                binding.editSettingKey.visibility = View.GONE
                            }
                        }
                        else{
                            binding.LoadingLayout.visibility = View.GONE
                        }
                    }
                    else{
                        binding.LoadingLayout.visibility = View.GONE
                        showAlertDialog("Something went wrong")
                    }
                }
                else{
                    binding.LoadingLayout.visibility = View.GONE
                    showAlertDialog("Something went wrong")
                }
            }

            override fun onFailure(call: Call<ShowSettingKeyModel?>, t: Throwable) {
                binding.LoadingLayout.visibility = View.GONE
                showAlertDialog("We are facing some issue")
            }
        })
    }
    /**
     * Shares the loading and alert handling of mShowSettingKeyApi. Success is judged by the
     * message text rather than a status field.
     */
    private fun mSendSettingKeyApi(userId: String,key: String) {
        binding.LoadingLayout.visibility = View.VISIBLE
        ApiClient.getClient.sendSettingKey(userId,key)?.enqueue(object : Callback<SettingKeyModel?> {
            override fun onResponse(
                call: Call<SettingKeyModel?>,
                response: Response<SettingKeyModel?>
            ) {
                if(response.isSuccessful){
                    if(response.body()!=null){
                        // This needs an exact match, including the double space. Any other message
                        // only hides the overlay, with no alert and no re-fetch.
                        if(response.body()?.message.equals("Success, Your Key  has been update !")){
                            binding.LoadingLayout.visibility = View.GONE
                            binding.btnSubmit.visibility = View.VISIBLE
                            binding.editSettingKey.visibility = View.GONE
                            // The re-fetch decides the final state: with a non-empty key it
                            // overrides the visibility just set and locks the field again.
                            mShowSettingKeyApi(userId)
                        }
                        else{
                            binding.LoadingLayout.visibility = View.GONE
                        }
                    }
                    else{
                        binding.LoadingLayout.visibility = View.GONE
                        showAlertDialog("Something went wrong")
                    }
                }
                else{
                    binding.LoadingLayout.visibility = View.GONE
                    showAlertDialog("Something went wrong")
                }
            }

            override fun onFailure(call: Call<SettingKeyModel?>, t: Throwable) {
                binding.LoadingLayout.visibility = View.GONE
                showAlertDialog("We are facing some issue")
            }
        })
    }

    private fun onClick(){
        binding.sBack.setOnClickListener {
            finish()
        }
        binding.btnSubmit.setOnClickListener {
            if (checkAllFields()){
                val key = binding.etKey.text.toString().trim()
                if (NetworkUtil(this).isNetworkAvailable){
                    mSendSettingKeyApi(userId,key)
                }
                else{
                    checkConnection()
                }
            }
        }
        // Undoes the locked state from mShowSettingKeyApi, restoring the submit and generate
        // buttons and hiding itself.
        binding.editSettingKey.setOnClickListener {
            binding.etKey.isEnabled = true
            binding.btnSubmit.visibility = View.VISIBLE
            binding.generateKey.visibility = View.VISIBLE
            binding.editSettingKey.visibility = View.GONE
        }
        // Opens an external web page through ACTION_VIEW, only when the network check passes.
        binding.generateKey.setOnClickListener {
            if (NetworkUtil(this).isNetworkAvailable){
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://openai.com/api/")
                )
                startActivity(intent)
            }
            else{
                checkConnection()
            }
        }
    }
    /**
     * Returns false and shows an alert when the trimmed key is empty. For example, "   " fails, so
     * submit sends nothing.
     */
    private fun checkAllFields(): Boolean {
        // Whitespace-only input counts as empty.
        if (binding.etKey.text.toString().trim().isEmpty()){
            showAlertDialog("Enter Api Key")
            return false
        }
        return true
    }

    private fun toast(message: String) {
        Toast.makeText(this,message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Checks the network again itself and alerts only if it is still unavailable, so a connection
     * that returns between the two checks gives no message.
     */
    private fun checkConnection() {
        if (!NetworkUtil(this).isNetworkAvailable) {
            showAlertDialog("Please check your Internet connection and retry")
        }
    }
    /**
     * Every alert uses the app name as title and can be swiped away.
     */
    private fun showAlertDialog(text: String) {
            Alerter.create(this)
                .setTitle(R.string.app_name)
                .setText(text)
                .setBackgroundColorRes(R.color.alerter)
                .enableSwipeToDismiss()
                .show()
    }
}
