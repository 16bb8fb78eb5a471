/*
 * Shows one Document taken from the intent extra "document". The toolbar shows its name and the
 * selected restaurant. The PDF at its file URL is downloaded with PRDownloader into app storage
 * and then rendered in pdfView. onCreate must create the binding before configToolbar and loadPDF
 * run, because both use its views. loadPDF(true) would instead open the URL in a Google Docs
 * viewer page in webView.
 */
package com.solnobex.fitzcheck.modules.home.documentation.detail

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.ralritec.app.helpers.extensions.capitalizeWords
import com.solnobex.fitzcheck.App
import com.solnobex.fitzcheck.R
import com.solnobex.fitzcheck.data.model.Document
import com.solnobex.fitzcheck.databinding.ActivityDocumentDetailBinding
import java.io.File
import java.util.Locale

class DocumentDetailActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDocumentDetailBinding
    private lateinit var viewModel: DocumentDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_document_detail)
        viewModel = ViewModelProvider(this).get(DocumentDetailViewModel::class.java)
        binding.lifecycleOwner = this
        binding.documentDetailActivity = this
        binding.documentDetailViewModel = viewModel

        configToolbar()

        // Passing false picks the download-and-render path, so the webView branch is not reached
        // from here.
        loadPDF(false)

    }


    override fun onSupportNavigateUp(): Boolean {

        // The Up arrow acts like Back and closes this screen; returning true marks the navigation
        // as handled.
        onBackPressed()

        return true
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun loadPDF(googleViewer : Boolean){

        // Each branch sets both views, so only one of pdfView and webView is visible at a time.
        if(googleViewer){

            binding.pdfView.visibility = View.GONE
            binding.webView.visibility = View.VISIBLE

            binding.webView.settings.javaScriptEnabled = true

            val url: String = (intent.getSerializableExtra("document") as Document).file.toString()

            // The file URL is appended unencoded as the viewer's url query parameter.
            binding.webView.loadUrl("https://docs.google.com/viewer?url=$url")

        }else{

            binding.pdfView.visibility = View.VISIBLE
            binding.webView.visibility = View.GONE

            // PRDownloader must be initialized before download is called; here that happens on
            // every non-viewer load.
            PRDownloader.initialize(this)

            val url: String? = (intent.getSerializableExtra("document") as Document).file

            // A null file only logs an error, and the progress bar is never shown, so the screen
            // stays empty.
            url?.let {
                // PDF is present in Internet
                binding.progressBar.visibility = View.VISIBLE
                // The fixed name document.pdf means every download writes to the same path in the
                // chosen directory.
                downloadPdfFromInternet(it, getRootDirPath(this), "document.pdf")
            } ?: Log.e("PDF error message", "No PDF in intent")
        }
    }


    /**
     * Uses the first app-specific external files directory when external storage is mounted, and
     * otherwise the internal filesDir.
     */
    fun getRootDirPath(context: Context): String {

        return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {

            val file: File = ContextCompat.getExternalFilesDirs(context.applicationContext, null)[0]

            file.absolutePath
        } else {
            context.applicationContext.filesDir.absolutePath
        }
    }


    private fun downloadPdfFromInternet(url: String, dirPath: String, fileName: String) {
        // Both listener callbacks hide the progress bar; only completion renders the file, rebuilt
        // from dirPath and fileName.
        PRDownloader.download(url, dirPath, fileName)
                .build()
                .start(object : OnDownloadListener {
                    override fun onDownloadComplete() {
                        val downloadedFile = File(dirPath, fileName)
                        binding.progressBar.visibility = View.GONE
                        showPdfFromFile(downloadedFile)
                    }
                    override fun onError(error: com.downloader.Error?) {
                        binding.progressBar.visibility = View.GONE
                        Toast.makeText(this@DocumentDetailActivity, "Error in downloading file : $error", Toast.LENGTH_LONG).show()
                    }
                })
    }


    private fun showPdfFromFile(file: File) {
        // Opens at page 0 with vertical swipe and double-tap enabled and no password. A page that
        // fails to render shows a Toast with its index.
        binding.pdfView.fromFile(file)
                .password(null)
                .defaultPage(0)
                .enableSwipe(true) // allows to block changing pages using swipe
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .onPageError { page, _ ->
                    Toast.makeText(this@DocumentDetailActivity, "Error at page: $page", Toast.LENGTH_LONG).show()
                }
                .load()
    }


    private fun configToolbar(){

        binding.title.text = (intent.getSerializableExtra("document") as Document).name
        // The restaurant name is lowercased with the default locale and then passed to
        // capitalizeWords; a null preference leaves toolbarTitle null.
        binding.toolbarTitle = App.preferences.selectedRestaurant?.toLowerCase(Locale.getDefault())?.capitalizeWords()

        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Hides the action bar's own title, so only the bound title views show text.
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }
}
