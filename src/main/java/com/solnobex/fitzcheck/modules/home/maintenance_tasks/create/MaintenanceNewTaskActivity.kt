package com.solnobex.fitzcheck.modules.home.maintenance_tasks.create

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ralritec.app.helpers.extensions.capitalizeWords
import com.solnobex.fitzcheck.App
import com.solnobex.fitzcheck.R
import com.solnobex.fitzcheck.databinding.ActivityNewTaskBinding
import com.solnobex.fitzcheck.databinding.DialogPictureSourceBinding
import com.solnobex.fitzcheck.helpers.CameraUtils
import com.solnobex.fitzcheck.helpers.RequestCodes
import com.solnobex.fitzcheck.helpers.Utils
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Screen for creating a maintenance task. The title and description come from the view model,
 * which the layout reads through the binding. An optional photo comes from the camera or the
 * gallery and is turned into a multipart part, and the saved task is handed back to the caller as
 * the activity result.
 */
class MaintenanceNewTaskActivity : AppCompatActivity() {

    private lateinit var viewModel: MaintenanceNewTaskViewModel
    private lateinit var binding: ActivityNewTaskBinding
    private lateinit var  pictureSourceDialogBinding: DialogPictureSourceBinding
    private lateinit var pictureSourceDialog: Dialog
    /**
     * Request code passed to startActivityForResult for the camera and matched in
     * onActivityResult; the gallery uses RequestCodes.PICK_IMAGE_GALLERY instead.
     */
    val REQUEST_TAKE_PHOTO = 1
    /**
     * Absolute path of the file the camera writes into; it is set by createImageFile or restored
     * from saved state, and read when the camera returns.
     */
    private lateinit var currentPhotoPath: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_task)
        viewModel = ViewModelProvider(this).get(MaintenanceNewTaskViewModel::class.java)
        // The layout calls back into this activity and reads the view model through these
        // variables; lifecycleOwner lets bound LiveData refresh the views.
        binding.activity = this
        binding.lifecycleOwner = this
        binding.maintenanceNewTaskViewModel = viewModel
        // The camera's file, when the activity was recreated while the camera was open.
        savedInstanceState?.getString("currentPhotoPath")?.let { currentPhotoPath = it }

        setUpView()
        configToolbar()
        initListeners()
        initObservers()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Reading a lateinit property before it is assigned throws, so the path is saved only
        // after createImageFile has run.
        if (this::currentPhotoPath.isInitialized) outState.putString("currentPhotoPath", currentPhotoPath)
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow behaves like back; no result is set here, so the caller gets
        // RESULT_CANCELED.
        onBackPressed()
        return true
    }

    /**
     * PICK_IMAGE_GALLERY is treated as a gallery pick: its content URI is resolved to a file path.
     * REQUEST_TAKE_PHOTO is treated as a camera capture.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RequestCodes.PICK_IMAGE_GALLERY) {
            if (resultCode == Activity.RESULT_OK) {
                // Both the result Intent and its Uri are required here; getPathFromData turns the
                // Uri into a filesystem path when MediaStore has one.
                val path = getPathFromData(this, data!!.data!!)
                // A pick with no file path (cloud or newer pickers) is read through its content Uri.
                (if (path != null) Picasso.get().load(File(path)) else Picasso.get().load(data.data)).resize(binding.image.width, binding.image.height).centerInside()
                    .into(binding.image, object : Callback {
                        override fun onSuccess() {
                            // The bitmap taken from the view is the decoded, resized one, so the
                            // uploaded file is built from what is shown rather than from the
                            // original file.
                            val bitmap: Bitmap = (binding.image.drawable as BitmapDrawable).bitmap
                            setImageToPart(bitmap)
                        }

                        override fun onError(e: Exception) {
                            // No part from an earlier pick is sent with the image no longer shown.
                            viewModel.imagePart.value = null
                        }
                    })
            }
        } else
            if (requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
                // currentPhotoPath was set by createImageFile before the camera was launched; a
                // cancelled camera leaves the file empty, so nothing is loaded.
                // Posting it triggers the imagePath observer, which loads the image and builds the
                // upload part.
                viewModel.imagePath.postValue(currentPhotoPath)
            }
    }

    /**
     * ONCLICKS
     */

    fun createTask() {
        // The edited fields are copied into the task object before saving; title and description
        // must both hold a value, or the non-null assertions throw.
        viewModel.maintenanceTask.value!!.title = viewModel.title.value!!
        viewModel.maintenanceTask.value!!.description = viewModel.description.value!!
        viewModel.addTask()
        // The button is disabled at once so a second tap cannot start another save. Its enabled
        // state is also written by the calling and haveValues observers, and whichever runs last
        // wins.
        binding.buttonCreateTask.isEnabled = false
    }

    /**
     * PRIVATE METHODS
     */

    private fun initObservers() {
        viewModel.imagePath.observe(this, Observer {
            // Null and empty paths are ignored, so an initial or cleared value loads nothing.
            if (it.isNullOrEmpty().not()) {
                loadImageLocal(it)
            }
        })

        viewModel.description.observe(this, Observer {
            // Shows the length against the 500 limit, so 42 characters reads "42/500". checkValues
            // runs on every change of title or description.
            binding.setCount("${it.length}/500")
            viewModel.checkValues()
        })

        viewModel.title.observe(this, Observer {
            viewModel.checkValues()
        })

        viewModel.isAdded.observe(this, Observer {
            if (it) {
                // The result goes back in the Intent that started this screen, with the saved task
                // under "maintenance_subtask", and then the screen closes.
                intent.putExtra("maintenance_subtask", viewModel.maintenanceTask.value)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
        viewModel.calling.observe(this, Observer {
            // The button stays disabled while a request is in flight and is enabled again when
            // calling turns false.
            binding.buttonCreateTask.isEnabled = it.not()
        })
        // A failed save says why, once; calling has already enabled the button again.
        viewModel.taskError.observe(this, Observer {
            if (it.isNullOrEmpty()) return@Observer
            Utils.showErrorDialog(this, it)
            // Clearing to an empty string stops the dialog from showing again when the observer
            // re-attaches, such as after rotation, because the latest value is delivered again.
            viewModel.taskError.value = ""
        })
        viewModel.haveValues.observe(this, Observer {
            binding.buttonCreateTask.isEnabled = it
            // An incomplete form leaves the button disabled and drawn at half opacity; a complete
            // one leaves it enabled and fully opaque.
            if (it == true)
                binding.buttonCreateTask.alpha = 1f
            else
                binding.buttonCreateTask.alpha = 0.5f

        })

    }

    private fun setUpView() {
        setCurrentDate()
        // The counter starts at zero before any description is typed.
        binding.setCount("0/500")
    }

    private fun setCurrentDate() {
        val cal = Calendar.getInstance()
        val date = cal.time
        // Day, month and four-digit year separated by slashes, in the device locale; the Date goes
        // to date and the text to dateString.
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        viewModel.date.value = date
        viewModel.dateString.value = dateFormat.format(date)
    }

    private fun configToolbar() {
        // The selected restaurant name is required here. It is lowercased with the device locale
        // and then passed to capitalizeWords, so "NORTH SIDE" becomes "north side" before that
        // step.
        binding.toolbarTitle = App.preferences.selectedRestaurant!!.toLowerCase(Locale.getDefault()).capitalizeWords()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    fun showPictureSourceDialog() {
        // The dialog opens only when the storage permissions are already granted; otherwise this
        // tap only triggers the permission request.
        if (requestStoragePermissionsIfNeed(this)) {
            pictureSourceDialogBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.dialog_picture_source, null, false
            )
            // A new Dialog and binding are built on each call, so the lateinit fields always refer
            // to the latest one.
            pictureSourceDialog = Dialog(this)
            pictureSourceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            pictureSourceDialog.setCancelable(true)
            pictureSourceDialog.setContentView(pictureSourceDialogBinding.root)
            pictureSourceDialog.window?.setGravity(
                Gravity.CENTER
            )
            pictureSourceDialogBinding.cameraButton.setOnClickListener {
                openCamera()
                // Each choice launches its picker and then closes the dialog.
                pictureSourceDialog.dismiss()
            }
            pictureSourceDialogBinding.galleryButton.setOnClickListener {
                openGallery()
                pictureSourceDialog.dismiss()
            }
            pictureSourceDialog.show()
        }
    }

    private fun openGallery() {
        CameraUtils.openCamera_Gallery(this)
    }

    private fun openCamera() {
        dispatchTakePictureIntent()
    }

    private fun requestStoragePermissionsIfNeed(activity: Activity): Boolean {
        val permissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
        var hasWriteToStoragePermission = true
        // Only the two storage permissions are checked. If either is denied, all three permissions
        // in the array, camera included, are requested together under code 2000, and false is
        // returned.
        if (ActivityCompat.checkSelfPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_DENIED
            || ActivityCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_DENIED
        ) {
            ActivityCompat.requestPermissions(activity, permissions, 2000)
            return false
        }
        return hasWriteToStoragePermission
    }

    private fun loadImage(file: File) {
        Picasso.get().load(file).resize(binding.image.width, binding.image.height)
            .centerInside()
            .into(binding.image, object : Callback {
                override fun onSuccess() {
                    val bitmap: Bitmap = (binding.image.drawable as BitmapDrawable).bitmap
                    setImageToPart(bitmap)
                }

                override fun onError(e: Exception?) {
                    viewModel.imagePart.value = null
                }
            })
    }

    /**
     * Convert bitmap to multipartBodyPart and save in viewmodel
     */
    private fun setImageToPart(image: Bitmap) {
        // CameraUtils writes the bitmap to a file, which is then sent as the request body.
        val file: File = CameraUtils.bitmapToFile(image)
        // Parsing any Media type file

        val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
        // The form field is named "photo". The file name is built from the current milliseconds,
        // so each part gets a new name of the form "image", then the time, then ".jpg".
        viewModel.imagePart.value = MultipartBody.Part.createFormData(
            "photo",
            "image${System.currentTimeMillis()}.jpg",
            requestBody
        )
        // Runs again now that imagePart has changed, as it does after title and description edits.
        viewModel.checkValues()
    }

    private fun getPathFromData(context: Context, data: Uri): String? {
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        // Asks MediaStore for the DATA column of the picked Uri, which holds a file path when the
        // provider exposes one.
        val cursor = contentResolver.query(data, proj, null, null, null)
        val cursorIndex = cursor!!.getColumnIndex(proj[0])
        // An empty cursor, a missing column or a null value gives no path.
        val path = if (cursor!!.moveToFirst() && cursorIndex >= 0) cursor!!.getString(cursorIndex) else null
        cursor.close()
        return path
    }

    private fun loadImageLocal(path: String) {
        // Does the same load as the gallery branch, but from a plain path. The image is fitted
        // inside the ImageView's current size, keeping its aspect ratio, and on success the shown
        // bitmap becomes the upload part.
        Picasso.get().load(File(path)).resize(binding.image.width, binding.image.height)
            .centerInside()
            .into(binding.image, object : Callback {
                override fun onSuccess() {
                    val bitmap: Bitmap = (binding.image.drawable as BitmapDrawable).bitmap
                    setImageToPart(bitmap)
                }

                override fun onError(e: Exception) {
                    viewModel.imagePart.value = null
                }
            })
    }

    private fun initListeners() {
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        // createTempFile adds random characters between the prefix and the suffix, so two photos
        // taken in the same second still get different files. The file lives in the app-specific
        // external Pictures folder.
        return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            // Remember the path to show the photo once the camera returns
            currentPhotoPath = absolutePath
        }
    }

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
                    // The authority string must match the FileProvider declared for the app; the
                    // content Uri lets the camera app write into the file without direct file
                    // access.
                    val photoURI: Uri = FileProvider.getUriForFile(
                        this,
                        "com.solnobex.fitzcheck.fileprovider",
                        it
                    )
                    // With EXTRA_OUTPUT the camera writes the full image into the file, so
                    // onActivityResult uses the stored file path rather than the returned Intent.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
                }
            }
        }
    }
}
