/*
 * Lists the user's books and shows a download button for each book that has a download link. A tap
 * routes by the MIME type guessed from the link's file extension. HTML links are fetched as text
 * on a one-off background thread and, on Android 10 and later, written into the Downloads
 * collection through MediaStore. Other links, and HTML links on older versions, are opened with an
 * ACTION_VIEW intent. Network reads stay off the main thread, and toasts, ContentResolver writes
 * and intents are posted back to it through a main-looper Handler.
 */
package com.brivelia.aichatbot.adapter

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.methods.HttpGet
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.client.HttpClientBuilder
import com.brivelia.aichatbot.R
import com.brivelia.aichatbot.api.models.myBooksModel.DataItem
import com.brivelia.aichatbot.databinding.MyBooksLayoutBinding
import com.brivelia.aichatbot.util.hide
import com.brivelia.aichatbot.util.show
import com.brivelia.aichatbot.util.showToast
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.concurrent.Executors

class ShowMyBooksAdapter(private val myBookList: ArrayList<DataItem>?) : RecyclerView.Adapter<ShowMyBooksAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.my_books_layout,parent,false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return myBookList!!.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
       holder.binding.apply {
           // A missing title is shown as empty text, so a recycled row does not keep the previous
           // book's name.
           if (myBookList!![position].bookTitle!=null){
               sTvBookName.text=  myBookList[position].bookTitle
           } else {
               sTvBookName.text = ""
           }
          // The icon is shown or hidden on every bind, so a recycled row for a book with no link
          // does not keep another book's button.
          if (myBookList[position]?.bookdownloadLink!=null){
               sIvDownloadIcon.show()
           sIvDownloadIcon.setOnClickListener{
               // Only the extension is looked at: a link ending in book.html maps to text/html and
               // is downloaded here, while one ending in .pdf, or with no recognised extension,
               // goes to the viewer intent.
               if (getMimeType(myBookList[position]?.bookdownloadLink).equals("text/html")){
                  mDownloadBookHtml(myBookList[position]?.bookdownloadLink?:null,myBookList[position].bookTitle,it.context);
               }
               else{
                   val intent = Intent(Intent.ACTION_VIEW)
                   intent.data = Uri.parse(myBookList[position]?.bookdownloadLink?:null)
                   it.context.startActivity(intent)
               }
            }
           }

           else{
               sIvDownloadIcon.hide()

           }
       }
    }
    /**
     * Reads the whole page at url on a new single-thread executor, then either saves it under
     * title or falls back to a view intent. A failed read only shows the default error toast.
     */
    private fun mDownloadBookHtml(url: String?, title: String?, context: Context) {
        val executor = Executors.newSingleThreadExecutor()
        val handler = Handler(Looper.getMainLooper())
        executor.execute {
            val httpClient = HttpClientBuilder.create().build()
            // fileContent holds the whole body. The catch returns early, so the save step below
            // runs only after a successful read.
            val fileContent = try {
                val get = HttpGet(url)
                val response = httpClient.execute(get)
                val entity = response.entity
                val inputStream = entity.content
                // convert input stream to string
                val reader = BufferedReader(InputStreamReader(inputStream))
                val stringBuilder = StringBuilder()
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    stringBuilder.append(line).append('\n')
                }
                inputStream.close()
                stringBuilder.toString()
            } catch (e: IOException) {
                // Offline, a timeout or a dropped connection: nothing is saved.
                e.printStackTrace()
                handler.post { context.showToast(context.getString(R.string.error_default_msg)) }
                return@execute
            } finally {
                // Closing the client also releases the response's connection.
                httpClient.close()
            }
            // save to Downloads, or open the link on older versions, on the main thread
            handler.post {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val contentValues = ContentValues()
                    // A null title becomes the text "null" here, and that text is used as the file
                    // name.
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME,title.toString())

                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE,"text/html")
                    // While IS_PENDING is 1 the new entry stays hidden from other apps as its
                    // bytes are written. It is reset to 0 after the stream closes, which makes the
                    // file visible.
                    contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1)
                    val resolver = context.contentResolver
                    val collectionUri =
                        MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                    // insert can return null; in that case nothing is written and no toast
                    // appears.
                    val bookUri = resolver.insert(collectionUri, contentValues)
                    if (bookUri != null) {
                        val oStream = resolver.openOutputStream(bookUri)
                        oStream!!.write(fileContent.toByteArray())
                        oStream.close()
                        contentValues.clear()
                        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                        resolver.update(bookUri, contentValues, null, null)
                        context.showToast("Book Saved in download")
                    }
                }
                else{
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    context.startActivity(intent)
                }


            }
        }
        // The thread ends once this one download is done.
        executor.shutdown()
    }
    /**
     * Returns null when the extension is not known to the platform's MIME map.
     */
    private fun getMimeType(url: String?): String? {
        var type: String? = null
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        }
        return type
    }
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = MyBooksLayoutBinding.bind(itemView)
    }
}
