/*
 * Callback that writes a received address string into tvThree of the parking photo dialog binding;
 * invoke just forwards to setAddressText.
 */
package com.garvorix.weight.dialog

import com.garvorix.databinding.DialogMapPolygonParkingPhotoBinding

internal class AddressTextSetter(
    private val binding: DialogMapPolygonParkingPhotoBinding,
) : Function1<String, Unit> {
    override fun invoke(address: String) {
        setAddressText(address)
    }

    fun setAddressText(address: String) {
        binding.tvThree.text = address
    }
}
