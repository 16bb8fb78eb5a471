/*
 * Holds two image helpers used by the picture screens: one starts the system image picker, and the
 * other turns a Bitmap into a JPEG file in the cache dir.
 */
package com.solnobex.fitzcheck.helpers

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import com.solnobex.fitzcheck.App
import java.io.File
import java.io.FileOutputStream

/**
 * Object CameraUtils with the image helpers shared by the picture screens
 */
object CameraUtils {

    /**
     * openCamera_Gallery
     * @param activity
     * Opens the gallery to pick an image; the result arrives in the activity's onActivityResult
     * with request code RequestCodes.PICK_IMAGE_GALLERY and the image's content Uri in data.
     */
    fun openCamera_Gallery(activity: Activity) {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        activity.startActivityForResult(intent, RequestCodes.PICK_IMAGE_GALLERY)
    }

    /**
     * bitmapToFile
     * @param bitmap
     * Writes the bitmap as a JPEG into a new file of the app's cache dir and returns it
     */
    fun bitmapToFile(bitmap: Bitmap): File {
        // createTempFile adds random characters to the prefix, so two calls in the same
        // millisecond still get different files. The file stays in the cache until something
        // deletes it.
        val file = File.createTempFile("image" + System.currentTimeMillis(), ".jpg", App.instance.cacheDir)
        FileOutputStream(file).use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
        return file
    }
}
