/*
 * Shows picked proof photos in a RecyclerView and turns each loaded photo into a multipart form
 * part ready for upload. bind loads the LocalImage file with Picasso. Once the image is on screen,
 * setImageToPart writes the shown bitmap to a file through CameraUtils.bitmapToFile and stores the
 * resulting part on the item itself, so the LocalImage list carries both the preview and the
 * upload data. The delete area only reports the row position, and removing the image is left to
 * the callback owner.
 */
package com.solnobex.fitzcheck.adapters.auditories

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.solnobex.fitzcheck.data.model.LocalImage
import com.solnobex.fitzcheck.databinding.ItemAuditoriesProofImageBinding
import com.solnobex.fitzcheck.helpers.CameraUtils
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class AuditProofImagesAdapter(
    val context: Context,
    val onClickImage: onClickItem
) : ListAdapter<LocalImage, AuditProofImagesAdapter.ViewHolder>(
    CountryDiffCallback()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, context, onClickImage)
    }

    class ViewHolder private constructor(val binding: ItemAuditoriesProofImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        lateinit var context: Context

        fun bind(
            item: LocalImage,
            context: Context,
            onClickImage: onClickItem
        ) {

            // file must be non-null, or the !! below throws.
            val file = item.file
            // resize(800, 600).centerInside() fits the image inside 800×600 and keeps its aspect
            // ratio. A 4000×3000 photo becomes 800×600, and a 3000×4000 one becomes 450×600,
            // because the smaller factor (600/4000 = 0.15) wins.
            Picasso.get().load(file!!).resize(800, 600).centerInside().into(binding.imageProof, object : Callback {
                override fun onSuccess() {
                    // The part is built from the resized bitmap in the view, not from the original
                    // file, so the upload is at most 800×600. This runs on every successful bind,
                    // so scrolling a row back into view writes a new file and replaces imagePart.
                    item.imagePart = setImageToPart((binding.imageProof.drawable as BitmapDrawable).bitmap)
                }
                // A failed load is ignored: the view is not changed and imagePart is not set.
                override fun onError(e: java.lang.Exception?) {
                }
            })

            binding.linearDelete.setOnClickListener {
                // Passes adapterPosition as read at tap time, which is -1 (NO_POSITION) if the row
                // was already removed.
                onClickImage.onClick(adapterPosition)
            }


        }

        /**
         * Uses the form field name photo and a file name built from the current time in
         * milliseconds, so two parts built in the same millisecond share a name.
         */
        fun setImageToPart(image: Bitmap): MultipartBody.Part {
            val file: File = CameraUtils.bitmapToFile(image)
            val imageBody: RequestBody = file.asRequestBody("image/*".toMediaTypeOrNull())

            return MultipartBody.Part.createFormData(
                "photo",
                "image" + System.currentTimeMillis() + ".jpg",
                imageBody
            )
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemAuditoriesProofImageBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(
                    binding
                )
            }
        }
    }

    /**
     * Items and contents are both compared with LocalImage equals, so DiffUtil keeps a row only
     * when the new list holds an equal object.
     */
    class CountryDiffCallback : DiffUtil.ItemCallback<LocalImage>() {
        override fun areItemsTheSame(
            oldItem: LocalImage,
            newItem: LocalImage
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: LocalImage,
            newItem: LocalImage
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Only the position is passed, so the owner must look up the image in its own current list.
     */
    interface onClickItem {
        fun onClick(pos: Int)
    }
}
