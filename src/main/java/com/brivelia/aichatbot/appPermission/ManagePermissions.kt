/*
 * Checks a fixed list of runtime permissions for an activity and, when any is missing, either
 * shows a settings dialog with a toast or asks the system for all of them. checkPermissions is the
 * entry point: it sums the grant results. Only when that sum shows a denial does
 * requestPermissions take the first denied permission and choose between the rationale path and a
 * direct request. The request result arrives back in the activity under the given code.
 */
package com.brivelia.aichatbot.appPermission

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class ManagePermissions(val activity: Activity,val list: List<String>, val code:Int) {

    fun checkPermissions() {

        if (isPermissionsGranted() != PackageManager.PERMISSION_GRANTED) {

            requestPermissions()
        }
    }


    /**
     * PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when all are
     * granted; for example, two permissions with one denied give -1.
     */
    private fun isPermissionsGranted(): Int {

        var counter = 0;
        for (permission in list) {

            counter += ContextCompat.checkSelfPermission(activity, permission)
        }
        return counter;
    }


    private fun deniedPermission(): String {

        for (permission in list) {

            if (ContextCompat.checkSelfPermission(
                    activity,
                    permission
                ) == PackageManager.PERMISSION_DENIED
            ) return permission
        }
        // Returns an empty result when nothing is denied; requestPermissions is only reached after
        // a denial.
        return ""
    }

    private fun showAlert() {

        val builder = AlertDialog.Builder(activity)
        builder.setTitle("My Guru : OpenAI ChatBot")
        builder.setMessage("Some permissions are required")

        builder.setPositiveButton("OK"){ _, _ ->
            // Send user to the settings of their device
            // so that they can grant the permission.
            val intent = Intent(
                ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:com.brivelia.aichatbot")
            )
            activity.startActivity(intent)
        }

        builder.create().show()
    }

    private fun requestPermissions() {

        val permission = deniedPermission()
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            showAlert()
            Toast.makeText(
                activity,
                "You will need these permissions for app to work properly",
                Toast.LENGTH_SHORT
            )
                .show()
        } else {

            // Requests every permission in the list, not only the denied one.
            ActivityCompat.requestPermissions(activity, list.toTypedArray(), code)
        }
    }
}
