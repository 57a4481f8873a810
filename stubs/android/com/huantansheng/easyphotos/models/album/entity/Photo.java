/*
 * Stand-in for EasyPhotos' Photo (com.huantansheng.easyphotos, EasyPhotos 3.x, JitPack; not on
 * Maven Central), written from the project's callers: one picked or taken image as the result
 * list under "keyOfEasyPhotosResult" carries it (see EasyPhotosActivity).
 */
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class Photo implements Parcelable {
    /** The image as the picker or the camera gave it. */
    public Uri uri;
    /** A readable file of the image. */
    public String path;
    /** Bytes. */
    public long size;
    public int width;
    public int height;
    /** The user asked to send the original: the system picker has no such choice, so false. */
    public boolean selectedOriginal;

    public Photo(Uri uri, String path, long size, int width, int height) {
        this.uri = uri;
        this.path = path;
        this.size = size;
        this.width = width;
        this.height = height;
    }

    protected Photo(Parcel in) {
        uri = in.readParcelable(Uri.class.getClassLoader());
        path = in.readString();
        size = in.readLong();
        width = in.readInt();
        height = in.readInt();
        selectedOriginal = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
        dest.writeString(path);
        dest.writeLong(size);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeByte((byte) (selectedOriginal ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
}
