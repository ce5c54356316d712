/*
 * Holds the views of one parking fine slide, each looked up once by id. Every lookup is asserted
 * non-null, so a layout missing any of these ids throws when the holder is built.
 */
package com.garvorix.weight.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ft.sdk.FTAutoTrack
import com.makeramen.roundedimageview.RoundedImageView
import com.garvorix.R

class ParkingFineViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    init {
        // Hands the item view to FTAutoTrack's click tracking once per holder. This runs before
        // the view lookups below.
        FTAutoTrack.trackViewOnClick(ParkingFineViewHolder::class.java,view)
    }
    var timeView: TextView = view.findViewById<TextView>(R.id.tvTime)!!
    var deviceIdView: TextView = view.findViewById<TextView>(R.id.tvDeviceID)!!
    var photoView: RoundedImageView = view.findViewById<RoundedImageView>(R.id.ivPhoto)!!
    var photoFlagView: ImageView = view.findViewById<ImageView>(R.id.ivPhotoFlag)!!
    var containerView: ViewGroup = view.findViewById<ViewGroup>(R.id.clContainer)!!
}
