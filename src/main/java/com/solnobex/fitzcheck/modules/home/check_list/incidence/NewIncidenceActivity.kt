/*
 * Collects an incidence for a checklist subtask. It loads the subtask, checklist, date, group and
 * hour from the launching intent into NewIncidenceViewModel. It observes that view model to fill
 * in the task name, the description counter and the send button state, and shows a success dialog
 * that returns the position and the created incidence to the caller. A photo comes from the
 * camera, written to a file whose path survives recreation in currentPhotoPath, or from the
 * gallery. In both cases onActivityResult passes the file to loadImage, which draws it with
 * Picasso and then stores the shown bitmap on the view model as a multipart "photo" part.
 */
package com.solnobex.fitzcheck.modules.home.check_list.incidence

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
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.solnobex.fitzcheck.data.model.CheckTask
import com.solnobex.fitzcheck.databinding.ActivityNewIncidenceBinding
import com.solnobex.fitzcheck.databinding.DialogDeleteTaskBinding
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
import java.util.Date
import java.util.Locale

class NewIncidenceActivity : AppCompatActivity() {

    /**
     * Request code for the camera capture started in dispatchTakePictureIntent and matched in
     * onActivityResult.
     */
    val REQUEST_TAKE_PHOTO = 1
    private lateinit var binding: ActivityNewIncidenceBinding
    private lateinit var viewModel: NewIncidenceViewModel
    private var subtaskPosition = -1

    //Images
    private lateinit var pictureSourceDialogBinding: DialogPictureSourceBinding
    private lateinit var pictureSourceDialog: Dialog
    /**
     * Set by createImageFile before the camera starts and read when the camera result arrives, so
     * it must be initialized by then.
     */
    private lateinit var currentPhotoPath: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_incidence)
        viewModel = ViewModelProvider(this).get(NewIncidenceViewModel::class.java)

        binding.activity = this
        binding.lifecycleOwner = this
        binding.newIncidenceViewModel = viewModel

        // Observers are attached before getIntentData fills the view model, so the first task and
        // description values reach the views.
        initObservers()
        configToolbar()
        getIntentData()
        // Restores the camera output path saved in onSaveInstanceState, so a result that arrives
        // after recreation still finds its file.
        savedInstanceState?.getString("currentPhotoPath")?.let { currentPhotoPath = it }
    }

    /**
     * The camera may return to a recreated screen, which then needs the path it writes to.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::currentPhotoPath.isInitialized) outState.putString("currentPhotoPath", currentPhotoPath)
    }

    /**
     * The toolbar up arrow behaves exactly like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // PICK_IMAGE_GALLERY is handled as a gallery pick. The returned content Uri is resolved to
        // a file path through the MediaStore DATA column, and a null path throws here.
        if (requestCode == RequestCodes.PICK_IMAGE_GALLERY) {
            data?.data?.let {
                val path = getPathFromData(this, it)!!
                if (resultCode == Activity.RESULT_OK) loadImage(File(path))
            }
        } else if (requestCode == REQUEST_TAKE_PHOTO) {
            // Loads the file that createImageFile reserved for the camera output.
            loadImage(File(currentPhotoPath))
        }
    }

    private fun setImageToPart(image: Bitmap) {
        val file = CameraUtils.bitmapToFile(image)
        // The picture is sent back through a new file made from the bitmap on screen, not through
        // the gallery or camera file, so it has the size Picasso gave it.
        val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
        // The file name is made unique by the current time in milliseconds: 1234 gives
        // "image1234.jpg", under the form field "photo".
        viewModel.imagePart = (
            MultipartBody.Part.createFormData(
                "photo", "image" + System.currentTimeMillis() + ".jpg", requestBody
            )
        )
        viewModel.checkValues()
    }

    fun showPictureSourceDialog() {
        // The dialog opens only when storage permissions are already granted. Otherwise this call
        // only asks for them, and the user has to tap again.
        if (requestStoragePermissionsIfNeed(this)) {
            pictureSourceDialogBinding = DataBindingUtil.inflate(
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

    private fun initObservers() {

        viewModel.task.observe(this, Observer {
            binding.taskName = it.title
        })

        viewModel.description.observe(this, Observer {
            viewModel.checkValues()
            // Shows the typed length against 500, for example 120 characters gives "120/500".
            binding.descriptionCount.text = it.length.toString() + "/500"
        })

        viewModel.haveAllValues.observe(this, Observer {
            binding.buttonCreateTask.isEnabled = it
            // A disabled button is drawn at half opacity, so its state is visible as well as
            // enforced.
            if (it) {
                binding.buttonCreateTask.alpha = 1f
            } else {
                binding.buttonCreateTask.alpha = 0.5f
            }
        })


        viewModel.incidenceCreated.observe(this, Observer {
            // A null incidence is ignored, so the dialog appears only once an incidence object
            // exists.
            it?.let { incidence ->
                //Mostramos el modal de aceptar
                val binding = DataBindingUtil.inflate(
                    LayoutInflater.from(this), R.layout.dialog_delete_task, null, false
                ) as DialogDeleteTaskBinding
                val dialog = Dialog(this)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCancelable(true)
                dialog.setContentView(binding.root)
                dialog.window?.setGravity(Gravity.CENTER)
                binding.textTitle.text = "Incidencia enviada"
                binding.textSubtitle.text = "¡Incidencia enviada con éxito!"
                binding.textDelete.text = "Aceptar"
                // The delete-task layout is reused as a one-button confirmation, so the cancel
                // option is hidden.
                binding.textCancel.visibility = View.GONE
                dialog.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )

                binding.textCancel.setOnClickListener {
                    dialog.dismiss()
                }

                binding.textDelete.setOnClickListener {
                    dialog.dismiss()
                    val intent = Intent()
                    // The position comes back from the launching intent, so the caller can match
                    // the result to the row it opened.
                    intent.putExtra("position", getIntent().getIntExtra("position", -1))
                    intent.putExtra("incidence_reference", incidence)
                    setResult(RESULT_OK, intent)
                    finish()
                }
                // Overrides the earlier setCancelable(true), so back presses and outside taps do
                // nothing and the result is set only through the accept button.
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()

            }
        })


        viewModel.incidenceError.observe(this, Observer {
            // Null or empty messages are skipped, so clearing the error shows no dialog.
            if (it.isNullOrEmpty()) return@Observer
            Utils.showErrorDialog(this, it);
        })
    }

    private fun getIntentData() {
        // The "subtask" extra must be a CheckTask and "groupId" must be present; a missing value
        // makes the cast or the !! throw.
        viewModel.task.postValue(intent.getSerializableExtra("subtask") as CheckTask)
        subtaskPosition = intent.getIntExtra("position", -1)
        viewModel.checklistID.value = intent.getStringExtra("checklist");
        viewModel.date.value = intent.getStringExtra("date");
        viewModel.groupId = intent.getStringExtra("groupId")!!
        if (intent.hasExtra("hour")) {
            val hour = intent.getStringExtra("hour")
            if (!hour.isNullOrBlank()) {
                // Keeps only the part before the first colon, for example "08:30" gives "08".
                val index = hour.indexOf(":")
                val hourReadable = hour.substring(0, index)
                viewModel.hour.value = hourReadable
            }
        }

    }

    private fun configToolbar() {
        // Lowercases the selected restaurant before capitalizeWords. The title is null when no
        // restaurant is selected.
        binding.toolbarTitle = App.preferences.selectedRestaurant?.lowercase(Locale.getDefault())?.capitalizeWords()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The built-in title is turned off because the name is shown through the bound
        // toolbarTitle.
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun openGallery() {
        CameraUtils.openCamera_Gallery(this)

    }

    private fun openCamera() {
        dispatchTakePictureIntent()
    }

    private fun requestStoragePermissionsIfNeed(activity: Activity): Boolean {
        val writePermission = ActivityCompat.checkSelfPermission(
            activity,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val readPermission = ActivityCompat.checkSelfPermission(
            activity,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        // Read and write access are checked, and all three permissions, camera included, are
        // requested together with request code 2000.
        if (writePermission != PackageManager.PERMISSION_GRANTED || readPermission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                activity, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ), 2000
            )
            return false
        }
        return true
    }

    private fun getPathFromData(context: Context, data: Uri): String? {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        // Asks the MediaStore DATA column for the file path behind the content Uri. A null cursor
        // or a missing value gives null.
        val cursor = contentResolver.query(data, projection, null, null, null)
        cursor?.moveToFirst()
        val imagePath =
            cursor?.getColumnIndex(projection[0])?.let { cursor.getString(it) }
        cursor?.close()
        return imagePath
    }

    private fun loadImage(file: File) {
        // Picasso scales the image to fit inside the view's current size, keeping its aspect
        // ratio.
        val requestCreator = Picasso.get().load(file).resize(
            binding.incidenceImage.width, binding.incidenceImage.height
        ).centerInside()
        requestCreator.into(binding.incidenceImage, object : Callback {
            override fun onSuccess() {
                // Reads the bitmap back from the ImageView after Picasso has set it, so the
                // uploaded image matches what is shown.
                val imageBitmap = (binding.incidenceImage.drawable as BitmapDrawable).bitmap
                setImageToPart(imageBitmap)
            }

            override fun onError(e: Exception) {
                Log.e("Api errorType", e.toString())
                Log.e("Api message", e.toString())
            }

        })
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
                    // The file is shared with the camera app through a content Uri from
                    // FileProvider. The authority string must match the provider registered for
                    // the app.
                    val photoURI: Uri = FileProvider.getUriForFile(
                        this, "com.solnobex.fitzcheck.fileprovider", photoFile
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)

                    startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String =
            SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // Uses app-specific external storage under Pictures.
        val storageDir: File = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        // createTempFile adds a unique part between prefix and suffix, so two captures in the same
        // second still get different files.
        return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            // Records the path as a side effect, for onActivityResult and onSaveInstanceState.
            currentPhotoPath = absolutePath
        }
    }
}
