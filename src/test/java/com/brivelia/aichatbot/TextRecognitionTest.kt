/*
 * Exercises text recognition on an image chosen through the screen's gallery picker. recognise()
 * registers PNG bytes behind a content Uri and opens TextRecognitionActivity, which requests the
 * camera permission first. It then taps the picker button, optionally recreates the activity
 * before answering, returns the Uri with RESULT_OK, and taps extract. With readable text, the
 * copy, share and search actions must carry the recognised text, and search must open HomeActivity
 * and finish the screen. With a blank image, each action must only toast the no-text message. A
 * final test grants the camera permission and checks that the camera starts without a device and
 * the screen does not finish.
 */
package com.brivelia.aichatbot

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.brivelia.aichatbot.appAnalytics.BriveLiaAnalytics
import com.brivelia.aichatbot.ui.activity.homeScreen.HomeActivity
import com.brivelia.aichatbot.ui.textRecognition.TextRecognitionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

/** J15: a gallery image's text is recognised (tesseract), then copied, shared and searched. */
class TextRecognitionTest : AppTest() {

    /** The launcher (SplashActivity) readies analytics before any screen logs its events. */
    @Before
    fun analytics() = BriveLiaAnalytics.config()

    /**
     * Picks [png] (a gallery app's content Uri) through the gallery button and recognises its text;
     * the screen may be recreated while the gallery is open.
     */
    private fun recognise(png: ByteArray, recreatedWhilePicking: Boolean = false): TextRecognitionActivity {
        val image = Uri.parse("content://com.example.gallery/images/1")
        // Reads of this Uri through the content resolver are served these bytes.
        shadowOf(context.contentResolver).registerInputStream(image, png.inputStream())
        // The controller is kept, not just the activity, so the screen can be recreated mid-pick.
        val screen = Robolectric.buildActivity(TextRecognitionActivity::class.java).setup()
        var activity = screen.get()
        // No camera device here: the screen asks for the permission and runs without a preview.
        assertEquals("android.permission.CAMERA", shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
        // Clearing earlier starts makes the next read return the intent the picker button starts.
        shadowOf(activity).clearNextStartedActivities()
        activity.findViewById<View>(R.id.share).performClick()
        val pick = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_PICK, pick.action)
        // The result goes to the new instance, so the picked image must survive recreation.
        if (recreatedWhilePicking) activity = screen.recreate().get()
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(image))
        activity.findViewById<View>(R.id.extractTextButton).performClick()
        return activity
    }

    /**
     * Reads what the screen currently shows as the recognised text.
     */
    private fun text(activity: Activity) = activity.findViewById<TextView>(R.id.textInImage).text.toString()

    @Test
    fun pickedImageTextIsCopiedSharedAndSearched() {
        val activity = recognise(TextRecognitionTest::class.java.getResourceAsStream("hello_world.png")!!.readBytes(), recreatedWhilePicking = true)
        waitFor("recognised text", 30) { text(activity).contains("HELLO WORLD") }

        activity.findViewById<View>(R.id.copyToClipboard).performClick()
        // The clipboard's first item must match exactly what the screen shows.
        assertEquals(text(activity), context.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        activity.findViewById<View>(R.id.shareContent).performClick()
        // The started intent is a chooser, and the share intent itself travels inside it as
        // EXTRA_INTENT.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(text(activity), share.getStringExtra(Intent.EXTRA_TEXT))
        activity.findViewById<View>(R.id.search).performClick()
        // Search hands the text to HomeActivity in the "Message" extra and finishes this screen.
        val search = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, search.component!!.className)
        assertTrue(search.getStringExtra("Message")!!.contains("HELLO WORLD"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun imageWithoutTextShowsNoTextFoundAndOffersNothing() {
        // A 300 by 120 all-white bitmap encoded as PNG gives recognition an image with no text.
        val png = ByteArrayOutputStream()
        Bitmap.createBitmap(300, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
            .compress(Bitmap.CompressFormat.PNG, 100, png)
        val activity = recognise(png.toByteArray())
        val noText = context.getString(R.string.no_text_found)
        waitFor("recognition's answer", 30) { text(activity) == noText }

        for (id in listOf(R.id.copyToClipboard, R.id.shareContent, R.id.search)) {
            // Resetting before each click ensures the latest toast came from that click.
            ShadowToast.reset()
            activity.findViewById<View>(id).performClick()
            assertEquals(noText, ShadowToast.getTextOfLatestToast())
        }
        // Neither a clip nor a started activity shows that all three actions did nothing beyond
        // the toast.
        assertNull(context.getSystemService(ClipboardManager::class.java).primaryClip)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun permittedCameraStartsCameraXWithoutADevice() {
        // With the permission granted, the screen goes past the permission request and starts the
        // camera.
        shadowOf(context as android.app.Application).grantPermissions("android.permission.CAMERA")
        val activity = Robolectric.buildActivity(TextRecognitionActivity::class.java).setup().get()
        // CameraX finds its camera2 configuration in the manifest; with none it throws here.
        repeat(20) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertTrue(!activity.isFinishing)
    }
}
