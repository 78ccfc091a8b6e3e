/*
 * Robolectric tests of the book creator against the replacement server. One test follows a paid
 * order until it is a listed, downloadable HTML file and a payment-history row. The other checks
 * that an unpaid order leaves no book. newUser runs before each test and stores a new signed-in
 * user, so that user's books and payments start empty. The paid test moves between screens with
 * follow, then drives orderBook, the payment callback and the list rows in that order. Every wait
 * goes through waitFor, which runs the main looper while the app's network calls finish.
 */
package com.brivelia.aichatbot

import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivelia.aichatbot.adapter.ShowMyBooksAdapter
import com.brivelia.aichatbot.api.apiClient.ApiClient
import com.brivelia.aichatbot.api.models.myBooksModel.DataItem
import com.brivelia.aichatbot.constants.authorization
import com.brivelia.aichatbot.constants.loginType
import com.brivelia.aichatbot.constants.userType
import com.brivelia.aichatbot.ui.activity.fragmentContainerScreen.FragmentContainerActivity
import com.brivelia.aichatbot.ui.fragments.bookCreatorDashboard.CreateBookActivity
import com.brivelia.aichatbot.ui.fragments.bookCreatorDashboard.MyBooksActivity
import com.brivelia.aichatbot.util.SharedPreference
import com.razorpay.PaymentResultListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.UUID

/** J16: a book is priced, paid through the billing stand-in, generated, saved, listed and downloaded. */
class BookCreatorTest : AppTest() {

    /** Each test signs in a user of its own, so the server's books of other tests stay apart. */
    @Before
    fun newUser() {
        // The random address keeps this user apart from other tests' users. Saving its id is what
        // makes the screens act as this user.
        val id = ApiClient.getClient.signInGoogle(authorization, "Book Writer", "${UUID.randomUUID()}@example.com",
            Uri.parse("https://example.com/u.png"), "", userType, loginType).execute().body()!!.id!!
        SharedPreference(context).saveUserId(id)
    }

    @Suppress("UNCHECKED_CAST")
    private fun follow(from: Activity, click: Int): Activity {
        // Robolectric does not launch the activity on a click; it only records the intent. So the
        // next screen is built from that intent, extras included, and taken through setup.
        from.findViewById<View>(click).performClick()
        val next = shadowOf(from).nextStartedActivity
        // The intent names its target only as a class name string, so the class is loaded by name.
        return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
    }

    /** Waits for [screen]'s list and lays it out so its rows exist. */
    private fun rows(screen: Activity): List<View> {
        val list = screen.findViewById<RecyclerView>(R.id.sRvMyBooks)
        // Rows come from a network reply, so the main looper runs until the adapter has items.
        waitFor("the list") { (list.adapter?.itemCount ?: 0) > 0 }
        // Nothing lays the list out under Robolectric, and findViewHolderForAdapterPosition gives
        // null without a layout. A fixed 1080 by 1920 pass creates the holders for rows that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun orderBook(create: Activity, topic: String) {
        // The payment layout becomes visible only once the price reply has arrived, so the amount
        // is read after it.
        waitFor("the price") { create.findViewById<View>(R.id.paymentLayout).visibility == View.VISIBLE }
        assertEquals("$ 2.99", create.findViewById<TextView>(R.id.tvShowAmount).text.toString())
        create.findViewById<EditText>(R.id.tvBookTopic).setText(topic)
        // These are spinner indexes. The paid test's HTML check expects category 2, language 6 and
        // chapter choice 1 to come out as Science, Spanish and 5 chapters.
        create.findViewById<Spinner>(R.id.book_category_spinner).setSelection(2)
        create.findViewById<Spinner>(R.id.bookLanguageSpinner).setSelection(6)
        create.findViewById<Spinner>(R.id.chapter_count_spinner).setSelection(1)
        // HTML output, which the download later saves as "Honey bees.html".
        create.findViewById<RadioButton>(R.id.sRbHtml).isChecked = true
        create.findViewById<View>(R.id.btnSubmit).performClick()
    }

    @Test
    fun paidBookIsGeneratedSavedListedAndDownloaded() {
        val dashboard = Robolectric.buildActivity(FragmentContainerActivity::class.java,
            Intent(context, FragmentContainerActivity::class.java).putExtra("fragment", "bookCreator")).setup().get()
        // The dashboard stays alive and is the starting screen for each later follow.
        val create = follow(dashboard, R.id.sCreateBook)
        orderBook(create, "honey bees")
        // The billing stand-in answers unpaid; the payment then succeeds as the checkout would report it.
        waitFor("the unpaid answer") { texts(create).contains("Payment was not completed") }
        (create as PaymentResultListener).onPaymentSuccess("pay_book_1")
        // The confirmation text is the signal the test waits on after the reported success,
        // instead of a fixed delay.
        waitFor("the saved book") { texts(create).contains("Your book is ready in My Books") }

        val books = follow(dashboard, R.id.sMyBooks)
        // single also checks that this user has exactly one book.
        val book = rows(books).single()
        // The topic was typed as "honey bees", and the list shows it capitalised.
        assertEquals("Honey bees", book.findViewById<TextView>(R.id.sTvBookName).text.toString())
        book.findViewById<View>(R.id.sIvDownloadIcon).performClick()
        waitFor("the download") { ShadowToast.getTextOfLatestToast() == "Book Saved in download" }
        // The file lands in MediaStore's Downloads collection. It is looked up by display name,
        // which is the book name plus ".html".
        val downloads = MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        val id = context.contentResolver.query(downloads, arrayOf(MediaStore.MediaColumns._ID),
            "${MediaStore.MediaColumns.DISPLAY_NAME} = ?", arrayOf("Honey bees.html"), null)!!.use { it.moveToFirst(); it.getLong(0) }
        val html = context.contentResolver.openInputStream(ContentUris.withAppendedId(downloads, id))!!.reader().readText()
        // The heading and the first paragraph carry the topic and the three spinner choices picked
        // in orderBook.
        assertTrue(html.contains("<h1>Honey bees</h1><p>Category: Science. Language: Spanish. 5 chapters"))
        // Offline, the download says so and the app goes on.
        val offline = ShowMyBooksAdapter(arrayListOf(DataItem(noServer + "offline.html", "Offline")))
        // A lone adapter with one item whose URL points where no server listens. Creating and
        // binding the holder by hand gives a clickable download icon without any list.
        val holder = offline.onCreateViewHolder(FrameLayout(books), 0).also { offline.onBindViewHolder(it, 0) }
        holder.binding.sIvDownloadIcon.performClick()
        waitFor("the failed download") { ShadowToast.getTextOfLatestToast() == context.getString(R.string.error_default_msg) }

        // The payment history row shows the id passed to onPaymentSuccess and the price without
        // its "$ " prefix.
        val payment = rows(follow(dashboard, R.id.sPaymentHistory)).single()
        assertEquals("pay_book_1", payment.findViewById<TextView>(R.id.tvTransactionId).text.toString())
        assertEquals("2.99", payment.findViewById<TextView>(R.id.tvAmount).text.toString())
    }

    @Test
    fun unpaidBookStaysUngeneratedAndTheBookListStaysEmpty() {
        // Built directly, since this test needs only the order screen.
        val create = Robolectric.buildActivity(CreateBookActivity::class.java).setup().get()
        orderBook(create, "honey bees")
        // Read right after the click with no wait, so the unpaid answer must already be on screen
        // when orderBook returns.
        assertTrue(texts(create).contains("Payment was not completed"))
        // The loading overlay is gone as well, so an unpaid order leaves no spinner behind.
        assertEquals(View.GONE, create.findViewById<View>(R.id.LoadingLayout).visibility)

        val books = Robolectric.buildActivity(MyBooksActivity::class.java,
            Intent(context, MyBooksActivity::class.java).putExtra("message", "MyBooks")).setup().get()
        // With no books, the alert layout shows and the list stays GONE.
        waitFor("the empty list") { books.findViewById<View>(R.id.alertLayout).visibility == View.VISIBLE }
        assertEquals(context.getString(R.string.data_not_found), books.findViewById<TextView>(R.id.sTvDataNotFound).text.toString())
        assertEquals(View.GONE, books.findViewById<View>(R.id.sRvMyBooks).visibility)
    }
}
