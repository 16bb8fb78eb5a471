/*
 * Runs an audit as a horizontally laid out list of questions that the user steps through with back
 * and next buttons, then sends. The activity reads the audit id and name from the intent and
 * passes them to CreateAuditoryViewModel. It then reacts to that view model's LiveData: the
 * question list feeds the adapter, the percentage drives the progress bar and button labels, and
 * finishedCalls or proofsError close the sending dialog. Photos for a question come from the
 * camera or the gallery. The question index and the camera file path are kept in fields, and saved
 * across recreation, so onActivityResult can attach the image to the right question.
 * checkIfOptionsAreSelected re-decides whether next is enabled after every move, list update and
 * image change.
 */
package com.solnobex.fitzcheck.modules.home.auditories

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ralritec.app.helpers.extensions.capitalizeWords
import com.solnobex.fitzcheck.App
import com.solnobex.fitzcheck.R
import com.solnobex.fitzcheck.adapters.AuditoryQuestionAdapter
import com.solnobex.fitzcheck.data.model.LocalImage
import com.solnobex.fitzcheck.databinding.ActivityCreateAuditoryBinding
import com.solnobex.fitzcheck.databinding.DialogDeleteTaskBinding
import com.solnobex.fitzcheck.databinding.DialogPictureSourceBinding
import com.solnobex.fitzcheck.databinding.DialogSendingAuditoryBinding
import com.solnobex.fitzcheck.helpers.CameraUtils
import com.solnobex.fitzcheck.helpers.RequestCodes
import com.solnobex.fitzcheck.helpers.Utils
import com.solnobex.fitzcheck.helpers.custom_views.CustomLinearLayoutManager
import com.solnobex.fitzcheck.modules.home.auditories.auditoriesDetail.AuditSummaryActivity
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Screen that walks through one audit's questions, gathers answers and photos, and asks the view
 * model to send them.
 */
class CreateAuditoryActivity : AppCompatActivity() {

    lateinit var viewModel: CreateAuditoryViewModel
    lateinit var binding: ActivityCreateAuditoryBinding
    /**
     * Index of the question on screen. Only the next and back buttons change it, and they keep it
     * between 0 and the list size minus one.
     */
    var position = 0
    lateinit var linearLayoutManager: CustomLinearLayoutManager
    lateinit var adapter: AuditoryQuestionAdapter

    /**
     * Index of the question that asked for a picture. onClickAddImage sets it before the source
     * dialog opens, and onActivityResult reads it to pick the question that receives the image.
     */
    var imagePositionAdapter = 0
    /**
     * Absolute path of the file the camera app writes into. createImageFile sets it before the
     * camera is launched.
     */
    private lateinit var currentPhotoPath: String
    /**
     * Assigned only when next is pressed on the last question. The finishedCalls observer depends
     * on that having happened first.
     */
    private lateinit var auditLoaderDialog: Dialog

    /**
     * This must stay distinct from RequestCodes.PICK_IMAGE_GALLERY, the gallery request code handled in onActivityResult.
     */
    val REQUEST_TAKE_PHOTO = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_auditory)
        viewModel = ViewModelProvider(this).get(CreateAuditoryViewModel::class.java)
        binding.lifecycleOwner = this
        // Exposes the activity to the layout, so the layout can call onClickButtonNext and
        // onClickButtonBack.
        binding.activity = this
        // Kept across a recreation while the camera is open, for onActivityResult.
        savedInstanceState?.getString("photo_path")?.let { currentPhotoPath = it }
        // Restores the question that was waiting for a photo; a fresh start uses 0.
        imagePositionAdapter = savedInstanceState?.getInt("photo_question") ?: 0

        //get the audit type and set it into the viewModel
        val auditId = intent.getStringExtra("audit_name_id")
        // The caller must pass audit_name_id; the !! throws if the extra is missing.
        viewModel.selectedAuditory = auditId!!

        configToolbar()
        // The adapter must exist before initObservers, because the questions observer calls
        // submitList on it.
        setAdapter()
        initObservers()
        initListeners()

        //load the list of auditories
        viewModel.getAuditories()
        // At position 0 this hides the back button and labels next as "Siguiente".
        setButtons()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Checked because the path is set only after the camera has been opened once.
        if (::currentPhotoPath.isInitialized) outState.putString("photo_path", currentPhotoPath)
        outState.putInt("photo_question", imagePositionAdapter)
    }

    private fun initListeners(){
        binding.recyclerQuestions.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                //load the next page when the last visible item is five items from the end
                if (linearLayoutManager.findLastVisibleItemPosition() == viewModel.questions.value?.size!! - 5 && !viewModel.refreshing.value!! && viewModel.page != 0) {
                    // With 20 questions loaded, this runs when item 15 is the last visible one. A
                    // refresh in progress or a page of 0 blocks it, so those view-model flags
                    // decide whether more are loaded.
                    viewModel.getAuditories()
                }
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    fun onClickButtonNext() {
        //when the user click in the button go to the next question
        if (position < viewModel.questions.value!!.size - 1) {
            // Example: with 5 questions, presses move position 0→1→2→3→4. A press at 4 takes the
            // send branch instead.
            position += 1
            binding.recyclerQuestions.scrollToPosition(position)
            checkIfOptionsAreSelected()
        } else if (position == viewModel.questions.value!!.size - 1) {
            // The loader is created and shown before the send starts, so the observers can dismiss
            // it when the send ends.
            auditLoaderDialog = showAuditoryLoaderDialog()
            auditLoaderDialog.show()
            viewModel.createAuditoryData(this)
        }
        // Runs on every press. Its percentage observer then calls setButtons, which keeps the
        // labels in step with position.
        viewModel.checkPercentage(position)
    }

    fun onClickButtonBack() {
        // At the first question nothing moves, but the percentage is still recomputed.
        if (position > 0) {
            position -= 1
            binding.recyclerQuestions.scrollToPosition(position)
            checkIfOptionsAreSelected()
        }
        viewModel.checkPercentage(position)
    }

    private fun configToolbar() {
        //set the name of the audit in the toolbar
        val auditName = intent.getStringExtra("audit_name")
        // The audit_name extra is also required; the !! throws without it.
        viewModel.auditName = auditName!!
        binding.auditName = viewModel.auditName
        // The stored restaurant name is lowercased, then word-capitalized for the title. A null
        // preference leaves the title null.
        binding.toolbarTitle = App.preferences.selectedRestaurant?.lowercase(Locale.getDefault())?.capitalizeWords()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun checkIfOptionsAreSelected() {
        //verify the options and the images of the current item and enable the next button
        val options = viewModel.questions.value?.get(position)?.options
        val images = viewModel.questions.value?.get(position)?.localImages
        // An "OP" question needs at least one selected option, and a "PR" question needs at least
        // one image. Any other category needs nothing; an "OP" question with no options leaves
        // the button state unchanged.
        if (viewModel.questions.value?.get(position)?.category == "OP") {
            if (!options.isNullOrEmpty()) {
                var enabled = false
                for (option in options) {
                    // The !! throws if an option carries a null isSelected.
                    if (option.isSelected!!) {
                        enabled = true
                        break
                    }
                }
                // Example: options with isSelected [false, true] stop the loop at the second
                // option and enable next; [false, false] disables it.
                enableButtonNext(enabled)
            }
        } else if (viewModel.questions.value?.get(position)?.category == "PR") {
            // A "PR" question is enabled as soon as its localImages list holds one image.
            enableButtonNext(!images.isNullOrEmpty())
        } else {
            enableButtonNext(true)
        }
    }

    private fun enableButtonNext(enabled: Boolean) {
        binding.buttonNext.isEnabled = enabled
        if (!enabled){
            // A disabled button is shown at half opacity, an enabled one at full.
            binding.buttonNext.alpha = .5f
        }else{
            binding.buttonNext.alpha = 1f
        }
    }

    private fun initObservers() {
        //observe the changes in the list of questions
        viewModel.questions.observe(this, Observer { list ->
            //Get the current item count of the adapter
            val actualPosition = adapter.itemCount
            //update the value in the adapter
            adapter.submitList(list)
            //validate if the list is empty
            if (!list.isNullOrEmpty()) {
                adapter.notifyItemRangeChanged(actualPosition,adapter.itemCount-1)
                // Once the list changes, the percentage and next button are recomputed for the
                // question already on screen.
                viewModel.checkPercentage(position)
                checkIfOptionsAreSelected()
            }
        })

        viewModel.percentage.observe(this, { percentage ->
            //update the progress bar and the value of the percentage
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.progressBar.setProgress(percentage, true)
            } else {
                binding.progressBar.setProgress(percentage)
            }
            // Example: a percentage of 40 is shown as "40%".
            binding.percetange = "$percentage%"
            setButtons()
        })

        //check when the api process is finished and handle the result
        viewModel.finishedCalls.observe(this, { finishedCalls->
            if (finishedCalls){
                // This relies on onClickButtonNext having created the loader before it called
                // createAuditoryData.
                auditLoaderDialog.dismiss()
                showAuditorySentDialog()
            }
        })

        // A failed send also takes the loader down, so the user can try again or leave.
        viewModel.proofsError.observe(this,{error->
            if (!error.isNullOrEmpty()){
                // The guard allows an error to arrive when no send has created the loader yet.
                if (::auditLoaderDialog.isInitialized) auditLoaderDialog.dismiss()
                Utils.showErrorDialog(this,error)
            }
        })
    }

    private fun setAdapter() {
        //initialize the recyclerview adapter, auditories adapter and the layoutmanager
        adapter = AuditoryQuestionAdapter(this, object : AuditoryQuestionAdapter.AuditoryQuestionInterface {
            override fun onClickAddImage(pos: Int) {
                // Stored before the dialog opens, because the camera or gallery result comes back
                // later in onActivityResult.
                imagePositionAdapter = pos
                showPictureSourceDialog()
            }

            override fun onClickOption(pos: Int) {
                // Choosing any option enables next straight away, without re-running the
                // per-category check.
                enableButtonNext(true)
            }

            override fun onRemoveImage(pos: Int) {
                // Removing a picture can empty a "PR" question's image list, so the button state
                // is decided again.
                checkIfOptionsAreSelected()
            }

        })
        linearLayoutManager = CustomLinearLayoutManager(this, false)
        // Horizontal orientation. The buttons move between questions with scrollToPosition rather
        // than by swiping through a paged view.
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        binding.recyclerQuestions.layoutManager = linearLayoutManager
        binding.recyclerQuestions.adapter = adapter
    }

    fun setButtons() {
        //update the button name of back and next
        if (position == 0) {
            binding.buttonBack.visibility = View.GONE
            binding.buttonNext.visibility = View.VISIBLE
            binding.buttonNext.text = "Siguiente"
        } else if (position == viewModel.totalCount - 1) {
            binding.buttonBack.visibility = View.VISIBLE
            binding.buttonNext.visibility = View.VISIBLE
            binding.buttonNext.text = "Envíar"

        } else {
            binding.buttonBack.visibility = View.VISIBLE
            binding.buttonNext.visibility = View.VISIBLE
            binding.buttonNext.text = "Siguiente"

        }
    }

    //dialogs
    private lateinit var pictureSourceDialogBinding: DialogPictureSourceBinding
    private lateinit var pictureSourceDialog: Dialog
    /**
     * The dialog opens only if storage permissions are already granted. Otherwise the permission
     * request is made and the user has to tap add image again.
     */
    fun showPictureSourceDialog() {
        if (requestStoragePermissionsIfNeed(this)) {
            pictureSourceDialogBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.dialog_picture_source,
                null,
                false
            )
            pictureSourceDialog = Dialog(this)
            pictureSourceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            pictureSourceDialog.setCancelable(true)
            pictureSourceDialog.setContentView(pictureSourceDialogBinding.root)
            pictureSourceDialog.window?.setGravity(Gravity.CENTER)
            pictureSourceDialogBinding.cameraButton.setOnClickListener {
                // Each choice launches its source first, then closes the chooser.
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

    private fun openGallery() {
        // The gallery result comes back through onActivityResult under
        // RequestCodes.PICK_IMAGE_GALLERY.
        CameraUtils.openCamera_Gallery(this)
    }

    private fun openCamera() {
        dispatchTakePictureIntent()
    }

    /**
     * Returns true only when both read and write storage are granted. CAMERA is asked for in the
     * same request but is not part of the check.
     */
    private fun requestStoragePermissionsIfNeed(activity: Activity): Boolean {
        val hasWritePermission = ActivityCompat.checkSelfPermission(
            activity,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val hasReadPermission = ActivityCompat.checkSelfPermission(
            activity,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        return if (hasWritePermission != PackageManager.PERMISSION_GRANTED || hasReadPermission != PackageManager.PERMISSION_GRANTED) {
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
        } else{
            true
        }
    }

    /**
     * Nothing is launched when no app can take pictures, or when the target file cannot be
     * created.
     */
    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
                Utils.showErrorDialog(this, "No se ha podido guardar la foto, intentelo mas tarde")
            }

            // Continue only if the File was successfully created
            photoFile?.also {
                // The authority string must match a FileProvider registered by the app, or
                // getUriForFile throws IllegalArgumentException.
                val photoURI: Uri = FileProvider.getUriForFile(
                    this,
                    "com.solnobex.fitzcheck.fileprovider",
                    it
                )
                // The camera app writes the full image into this Uri. The REQUEST_TAKE_PHOTO
                // branch therefore reads currentPhotoPath and not the returned intent.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // App-specific pictures directory; the !! throws if external storage is unavailable.
        val storageDir: File = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            // Keep the path to read the photo once it has been taken
            currentPhotoPath = absolutePath
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // For RequestCodes.PICK_IMAGE_GALLERY, data holds a content Uri. It is turned into a file path;
                // the call throws if no Uri comes back, and a Uri with no path adds nothing.
                RequestCodes.PICK_IMAGE_GALLERY -> {
                    val uri = data?.data!!
                    val path = getPathFromData(this, uri)
                    if (resultCode == Activity.RESULT_OK && path != null) {
                        val image = LocalImage()
                        image.path = path
                        // Both the path string and a File for it are stored on the image.
                        image.file = File(path)
                        viewModel.questions.value?.get(imagePositionAdapter)?.localImages?.add(image)
                        adapter.notifyItemChanged(imagePositionAdapter)
                        checkIfOptionsAreSelected()
                    }
                }
                REQUEST_TAKE_PHOTO -> {
                        // The photo is already on disk at currentPhotoPath. That path is restored
                        // in onCreate, so this still works if the activity was recreated while the
                        // camera was open.
                        val image = LocalImage()
                        image.file = File(currentPhotoPath)
                        image.path = currentPhotoPath
                        viewModel.questions.value?.get(imagePositionAdapter)?.localImages?.add(image)
                        adapter.notifyItemChanged(imagePositionAdapter)
                        checkIfOptionsAreSelected()

                }
            }
        }
    }

    /**
     * Returns null when the query yields no cursor, no row or no DATA column. Otherwise it reads
     * the DATA column of the first row.
     */
    private fun getPathFromData(context: Context, data: Uri): String? {
        // Asks MediaStore for the DATA column, which holds a file-system path for the content Uri.
        val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
        val cursor: Cursor? = contentResolver.query(data, filePathColumn, null, null, null)
        val hasRow = cursor?.moveToFirst() == true
        // getColumnIndex returns -1 when the column is absent, and the check below rejects that.
        val columnIndex = cursor?.getColumnIndex(filePathColumn[0])
        var picturePath: String? = null
        if (cursor != null && hasRow && columnIndex!! >= 0) {
            picturePath = cursor.getString(columnIndex)
        }
        // The cursor is closed on every path, including when no row was found.
        cursor?.close()
        return picturePath
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow goes through the same close-confirmation dialog as the back key.
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        // super is not called, so back never closes the screen directly; only the dialog's close
        // button calls finish.
        showCloseWithotSaveDialog()
    }


    /**
     * Reuses the delete-task dialog layout with close texts. Confirming finishes the activity, and
     * the answers held by this screen are not sent.
     */
    fun showCloseWithotSaveDialog(){
        val binding = DataBindingUtil.inflate<DialogDeleteTaskBinding>(
            LayoutInflater.from(this),
            R.layout.dialog_delete_task,
            null,
            false
        )
        val dialogDeleteTask = Dialog(this)
        dialogDeleteTask.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogDeleteTask.setCancelable(true)
        dialogDeleteTask.setContentView(binding.root)
        dialogDeleteTask.window?.setGravity(Gravity.CENTER)
        binding.textTitle.text = "Cerrar"
        binding.textSubtitle.text = "¿Seguro que quieres cerrar? Se perderán todos los cambios que hayas realizado en esta auditoría. "
        binding.textDelete.text = "Cerrar sin guardar"
        dialogDeleteTask.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        binding.textCancel.setOnClickListener {
            dialogDeleteTask.dismiss()
        }
        binding.textDelete.setOnClickListener {
            finish()
        }
        dialogDeleteTask.show()
    }

    /**
     * Success dialog reusing the same layout, with the cancel text hidden.
     */
    fun showAuditorySentDialog(){
        val binding = DataBindingUtil.inflate<DialogDeleteTaskBinding>(
            LayoutInflater.from(this),
            R.layout.dialog_delete_task,
            null,
            false
        )
        val sentDialog = Dialog(this)
        sentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        sentDialog.setCancelable(true)
        sentDialog.setContentView(binding.root)
        sentDialog.window?.setGravity(Gravity.CENTER)
        binding.textTitle.text = "Auditoría enviada"
        binding.textSubtitle.text = "¡Tu auditoría se ha enviado con éxito!"
        binding.textDelete.text = "Aceptar"
        binding.textCancel.visibility = View.GONE
        sentDialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        binding.textCancel.setOnClickListener {
            sentDialog.dismiss()
        }
        binding.textDelete.setOnClickListener {
            sentDialog.dismiss()
            // Reports RESULT_OK to the caller, opens AuditSummaryActivity with the created audit's
            // id and name, then closes this screen.
            setResult(Activity.RESULT_OK)
            val intent = Intent(this,AuditSummaryActivity::class.java)
            intent.putExtra("id",viewModel.createdAudit)
            intent.putExtra("name",viewModel.auditName)
            startActivity(intent)
            finish()
        }
        // This overrides the setCancelable(true) above, so only the accept text closes the dialog.
        sentDialog.setCancelable(false)
        sentDialog.setCanceledOnTouchOutside(false)
        sentDialog.show()
    }

    /**
     * Builds the sending dialog but does not show it; onClickButtonNext shows it.
     */
    fun showAuditoryLoaderDialog():Dialog{
        val binding = DataBindingUtil.inflate<DialogSendingAuditoryBinding>(
            LayoutInflater.from(this),
            R.layout.dialog_sending_auditory,
            null,
            false
        )
        val loaderDialog = Dialog(this)
        loaderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        loaderDialog.setCancelable(true)
        loaderDialog.setContentView(binding.root)
        loaderDialog.window?.setGravity(Gravity.CENTER)
        loaderDialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // Overrides the earlier setCancelable(true). The dialog stays up until the finishedCalls
        // or proofsError observer dismisses it.
        loaderDialog.setCancelable(false)
        loaderDialog.setCanceledOnTouchOutside(false)
        return loaderDialog
    }
}
