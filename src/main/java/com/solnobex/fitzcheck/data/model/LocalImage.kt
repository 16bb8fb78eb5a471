/*
 * Holds one device photo three ways: as a path, as a File and as a multipart part; all start null.
 */
package com.solnobex.fitzcheck.data.model

import java.io.File
import okhttp3.MultipartBody

/**
 * A proof photo taken or picked on the device; imagePart is the upload built from it once shown.
 */
class LocalImage {
    var path: String? = null
    var file: File? = null
    var imagePart: MultipartBody.Part? = null
}
