/*
 * Edits a daily comment's text and attaches one image, from the camera or the gallery, then hands
 * both to EditDailyCommentViewModel to send. onCreate binds the layout to the view model, restores
 * the camera file path, registers the observers and the send button listener, sets up the toolbar
 * and seeds the text from the "comment" extra. A picked or captured image is drawn into
 * binding.image by Picasso, and the drawn bitmap becomes a multipart "image" part stored in
 * viewModel.imagePart. The view model reports back through hasBeenCreated, callError and loader,
 * which close the screen, show an error and re-enable the button, or toggle the progress bar.
 */
package com.solnobex.fitzcheck.modules.home.daily_comment.edit_comment

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.ralritec.app.helpers.extensions.capitalizeWords
import com.solnobex.fitzcheck.App
import com.solnobex.fitzcheck.R
import com.solnobex.fitzcheck.databinding.ActivityEditDailyCommentBinding
import com.solnobex.fitzcheck.databinding.DialogDeleteTaskBinding
import com.solnobex.fitzcheck.databinding.DialogPictureSourceBinding
import com.solnobex.fitzcheck.helpers.CameraUtils
import com.solnobex.fitzcheck.helpers.RequestCodes
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class EditDailyCommentActivity : AppCompatActivity() {

    private lateinit var binding: ActivityEditDailyCommentBinding
    private lateinit var viewModel: EditDailyCommentViewModel

    /**
     * Request code for the camera intent. onActivityResult uses it to tell the camera result apart
     * from RequestCodes.PICK_IMAGE_GALLERY.
     */
    val REQUEST_TAKE_PHOTO = 1

    private lateinit var pictureSourceDialogBinding: DialogPictureSourceBinding
    private lateinit var pictureSourceDialog: Dialog
    /**
     * Set by createImageFile before the camera starts, and read when the camera result arrives. It
     * is lateinit, so reading it before any capture throws.
     */
    private lateinit var currentPhotoPath: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_daily_comment)
        // ViewModelProvider returns the same view model after a configuration change, so the text
        // and the image part outlive the activity instance.
        viewModel = ViewModelProvider(this).get(EditDailyCommentViewModel::class.java)

        binding.editDailyCommentViewModel = viewModel
        binding.lifecycleOwner = this
        // Exposes this activity to the layout's binding expressions.
        binding.activity = this
        viewModel.context = this
        // The camera's file, when the activity was recreated while the camera was open.
        savedInstanceState?.getString("currentPhotoPath")?.let { currentPhotoPath = it }
        initObservers()
        initListeners()

        this.configToolbar()

        // Runs on every onCreate, recreation included, so dailyCommentString is set again from the
        // extra each time.
        getIntentData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The isInitialized check is needed because the lateinit field stays unset until a camera
        // capture is started.
        if (this::currentPhotoPath.isInitialized) outState.putString("currentPhotoPath", currentPhotoPath)
    }

    /**
     * Makes the toolbar's up arrow behave like the back button. Returning true marks the
     * navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // PICK_IMAGE_GALLERY carries a picked content Uri in data; it is resolved to a file path so Picasso
        // can load it the same way as a camera photo.
        if (requestCode == RequestCodes.PICK_IMAGE_GALLERY) {
            if (resultCode == Activity.RESULT_OK) {
                val path = getPathFromData(this, data?.data!!)

                // A pick with no file path (cloud or newer pickers) is read through its content Uri.
                val creator: RequestCreator = if (path != null) Picasso.get().load(File(path)) else Picasso.get().load(data?.data)

                // Fits the picture inside the view's current pixel box while keeping its aspect
                // ratio. Because the part is later built from the drawn bitmap, the uploaded image
                // is scaled to the view, not kept at the file's full resolution.
                creator.resize(binding.image.width, binding.image.height).centerInside()

                creator.into(binding.image, object : Callback {
                    override fun onSuccess() {
                        // Reads back the bitmap Picasso has just shown, so the part holds exactly
                        // the displayed image.
                        val bitmap: Bitmap = (binding.image.drawable as BitmapDrawable).bitmap
                        setImageToPart(bitmap)
                    }

                    override fun onError(e: Exception) {

                        // No part from an earlier pick is sent with the image no longer shown.
                        viewModel.imagePart.value = null

                    }
                })
            }


        } else if (requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            // The camera writes to the file made by createImageFile, so the path stored there is
            // posted; the imagePath observer then loads it and builds the upload part. A cancelled
            // camera leaves the file empty, so nothing is loaded.
            viewModel.imagePath.postValue(currentPhotoPath)
        }

    }

    /**
     * With no extra, the text starts as an empty string, so the counter reads "0/2500".
     */
    private fun getIntentData() {
        if (this.intent.hasExtra("comment")) {
            viewModel.dailyCommentString.value = intent.getStringExtra("comment")
        } else {
            viewModel.dailyCommentString.value = ""
        }
    }

    /**
     * Asks the content resolver for the MediaStore DATA column of the Uri and returns that file
     * path, or null.
     */
    private fun getPathFromData(context: Context, data: Uri): String? {
        val filePathColumn = arrayOf(MediaStore.MediaColumns.DATA)

        // Get the cursor
        val cursor: Cursor = contentResolver.query(data, filePathColumn, null, null, null)!!
        // Move to first row; an empty cursor, a missing column or a null value gives no path.
        val hasRow = cursor.moveToFirst()

        val columnIndex = cursor.getColumnIndex(filePathColumn[0])
        val path = if (hasRow && columnIndex >= 0) cursor.getString(columnIndex) else null
        // The string has already been copied out of the cursor, so closing it before returning is
        // safe for the result.
        cursor.close()
        return path
    }

    private fun configToolbar() {
        // The title comes from the stored selectedRestaurant, lowercased with the device locale
        // and passed through capitalizeWords. With no restaurant selected, the title is null.
        binding.toolbarTitle = App.preferences.selectedRestaurant?.toLowerCase(Locale.getDefault())?.capitalizeWords()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true);
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The default title is hidden because the layout shows binding.toolbarTitle instead.
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun initListeners() {
        binding.buttonCreateTask.setOnClickListener {
            // Disabled to stop repeated submissions while setComment runs; an error enables it
            // again, and the screen closes once hasBeenCreated is true.
            binding.buttonCreateTask.isEnabled = false
            viewModel.setComment()
        }
    }

    private fun initObservers() {
        viewModel.dailyCommentString.observe(this, { comment ->
            binding.descriptionCount.text = "${comment.length}/2500"
        })

        viewModel.hasBeenCreated.observe(this) { created ->
            if (created) {
                this.finish()
            }
        }

        viewModel.imagePath.observe(this) { path ->
            if (!path.isNullOrEmpty()) {
                loadImageLocal(path)
            }
        }

        viewModel.callError.observe(this) { error ->
            if (!error.isNullOrEmpty()) {
                // Re-enables the button that the click listener disabled, so the user can send
                // again after the error.
                binding.buttonCreateTask.isEnabled = true
                showCallErrorDialog(error)
            }
        }

        viewModel.loader.observe(this) { loader ->
            if (loader) binding.progressBar.visibility = View.VISIBLE
            else binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * Reuses the delete-task dialog layout with a new title and message. The cancel text is
     * hidden, so "Aceptar" is the only button.
     */
    fun showCallErrorDialog(description: String) {

        val dialogBinding = DataBindingUtil.inflate<DialogDeleteTaskBinding>(
            LayoutInflater.from(this), R.layout.dialog_delete_task, null, false
        )

        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setGravity(Gravity.CENTER)

        dialogBinding.textTitle.text = "Error al enviar"
        dialogBinding.textSubtitle.text = description
        dialogBinding.textDelete.text = "Aceptar"
        dialogBinding.textCancel.visibility = View.GONE

        // The layout is set after setContentView so the dialog window spans the full screen width.
        dialog.window?.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        dialogBinding.textCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialogBinding.textDelete.setOnClickListener {
            dialog.dismiss()
        }

        // Overrides the earlier setCancelable(true). Back presses and taps outside no longer close
        // the dialog; only "Aceptar" does.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    fun showPictureSourceDialog() {

        // When a permission is missing, this call only requests permissions and no dialog appears.
        // Nothing here reopens the dialog after a grant, so the user must tap again.
        if (requestStoragePermissionsIfNeed(this)) {

            // Each call builds a new binding and a new dialog and overwrites both lateinit fields.
            pictureSourceDialogBinding = DataBindingUtil.inflate<DialogPictureSourceBinding>(
                LayoutInflater.from(this), R.layout.dialog_picture_source, null, false
            )

            pictureSourceDialog = Dialog(this)
            pictureSourceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            pictureSourceDialog.setCancelable(true)
            pictureSourceDialog.setContentView(pictureSourceDialogBinding.root)
            pictureSourceDialog.window?.setGravity(Gravity.CENTER)

            pictureSourceDialogBinding.cameraButton.setOnClickListener {
                openCamera()
                pictureSourceDialog.dismiss()
            }

            pictureSourceDialogBinding.galleryButton.setOnClickListener {
                openGallery()
                pictureSourceDialog.dismiss()
            }

            pictureSourceDialog.show()
        }

    }

    /**
     * Returns true only when both read and write storage are already granted. Otherwise it
     * requests read, write and camera under code 2000 and returns false; the camera permission is
     * not part of the true check.
     */
    private fun requestStoragePermissionsIfNeed(activity: Activity): Boolean {

        val writePermission = ActivityCompat.checkSelfPermission(
            activity,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        val readPermission = ActivityCompat.checkSelfPermission(
            activity,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )

        return if (writePermission != PackageManager.PERMISSION_GRANTED || readPermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ),
                2000
            )
            false
        } else {
            true
        }

    }

    /**
     * Loads a file path the same way as the gallery branch. On failure it clears imagePart, so no
     * stale part is sent.
     */
    private fun loadImageLocal(path: String) {
        val creator: RequestCreator = Picasso.get()
            .load(File(path))

        creator.resize(binding.image.width, binding.image.height).centerInside()

        creator.into(binding.image, object : Callback {
            override fun onSuccess() {
                val bitmap: Bitmap = (binding.image.drawable as BitmapDrawable).bitmap
                setImageToPart(bitmap)
            }

            override fun onError(e: Exception) {
                viewModel.imagePart.value = null
            }
        })
    }

    private fun openGallery() {
        CameraUtils.openCamera_Gallery(this)
    }

    private fun openCamera() {
        dispatchTakePictureIntent()
    }

    /**
     * The name is JPEG_ plus a yyyyMMdd_HHmmss timestamp. createTempFile adds a unique part, so
     * two captures in the same second still get different files in the app's external Pictures
     * directory.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            // Storing the path here is the side effect the camera result depends on, since the
            // result intent is not used to find the file.
            currentPhotoPath = absolutePath
        }
    }

    /**
     * Launches only when some app resolves ACTION_IMAGE_CAPTURE and the file could be created. In
     * every other case nothing happens and the user sees no message.
     */
    private fun dispatchTakePictureIntent() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Ensure that there's a camera activity to handle the intent
            takePictureIntent.resolveActivity(packageManager)?.also {
                // Create the File where the photo should go
                val photoFile: File? = try {
                    createImageFile()
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                    null
                }
                // Continue only if the File was successfully created
                photoFile?.also {
                    // The authority string must match the FileProvider declared for the app, or
                    // getUriForFile throws.
                    val photoURI: Uri = FileProvider.getUriForFile(
                        this,
                        "com.solnobex.fitzcheck.fileprovider",
                        it
                    )
                    // With EXTRA_OUTPUT set, the camera writes the photo into this file. That is
                    // why the result is read from currentPhotoPath and not from the returned
                    // intent.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
                }
            }
        }
    }

    private fun setImageToPart(image: Bitmap) {
        val requestBody = CameraUtils.bitmapToFile(image).asRequestBody("image/*".toMediaTypeOrNull())
        viewModel.imagePart.value = MultipartBody.Part.createFormData("image", "image${System.currentTimeMillis()}.jpg", requestBody)
    }


}
