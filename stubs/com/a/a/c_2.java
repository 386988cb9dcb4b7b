// Stand-in for the image loader: decodes the image, or takes a frame of a video, into the ImageView.
package com.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.widget.ImageView;

import java.io.File;

public class c_2 {
    private String path;

    public static c_2 b(Context context) {
        return new c_2();
    }

    public c_2 a(String path) {
        this.path = path;
        return this;
    }

    public c_2 a(File file) {
        return a(file.getPath());
    }

    public void a(ImageView imageView) {
        Bitmap image = BitmapFactory.decodeFile(path);
        imageView.setImageBitmap(image != null ? image : ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND));
    }
}
