package com.caldavel.fismobile.repository.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** A model that travels in a Bundle as Parcelable, written through its own serialization. */
interface SerializedParcelable : Parcelable, Serializable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(this)
}

/** The CREATOR of a SerializedParcelable class T. */
inline fun <reified T : SerializedParcelable> serializedCreator() = object : Parcelable.Creator<T> {
    override fun createFromParcel(source: Parcel): T = source.readSerializable() as T

    override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
}
